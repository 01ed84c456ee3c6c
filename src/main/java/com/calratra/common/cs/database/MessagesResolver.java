/*
 * Create-if-absent SQL for table messages: text userId, title, content, sendTime, plus integer
 * readFlag.
 */
package com.calratra.common.cs.database;

public class MessagesResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS messages( _id integer primary key autoincrement, userId text, title text, content text, sendTime text, readFlag integer);";
}
