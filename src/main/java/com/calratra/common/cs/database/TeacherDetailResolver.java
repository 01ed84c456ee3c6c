/*
 * Create-if-absent SQL for table teacher_detail: teacherId, name, intro, detail, all text.
 */
package com.calratra.common.cs.database;

public class TeacherDetailResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS teacher_detail( _id integer primary key autoincrement, teacherId text, name text, intro text, detail text);";
}
