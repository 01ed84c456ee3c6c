/*
 * Create-if-absent SQL for table refresh_time, holding text keyName and keyValue pairs.
 */
package com.calratra.common.cs.database;

public class KeyValueResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS refresh_time( _id integer primary key autoincrement, keyName text, keyValue text);";
}
