/*
 * Create-if-absent SQL for table action_sanmei: text actionId and title, plus integer sortIndex.
 */
package com.calratra.common.cs.database;

public class SanMeiActionIndexResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS action_sanmei( _id integer primary key autoincrement, actionId text, title text, sortIndex integer);";
}
