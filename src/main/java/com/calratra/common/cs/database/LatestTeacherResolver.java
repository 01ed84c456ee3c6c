/*
 * Create-if-absent SQL for table latest_teacher: teacherId, userId, name, headUrl, visitTime, all
 * text.
 */
package com.calratra.common.cs.database;

public class LatestTeacherResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS latest_teacher( _id integer primary key autoincrement, teacherId text, userId text, name text, headUrl text, visitTime text);";
}
