/*
 * Table name date and the create-if-absent SQL built from it: text planId, userId, date.
 */
package com.calratra.common.cs.database;

public class DateResolver {
	public static final String TB_NAME = "date";
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS "+TB_NAME+"( _id integer primary key autoincrement, planId text, userId text, date text);";
}
