/*
 * Create-if-absent SQL for table teacher: teacherId, name, headUrl, intro as text.
 */
package com.calratra.common.cs.database;

public class TeacherResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS teacher( _id integer primary key autoincrement, teacherId text, name text, headUrl text, intro text);";
}
