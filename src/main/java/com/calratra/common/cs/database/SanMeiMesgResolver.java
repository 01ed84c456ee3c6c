/*
 * Create-if-absent SQL for table sanmeimesg: userId, title, content, sendTime as text.
 */
package com.calratra.common.cs.database;

public class SanMeiMesgResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS sanmeimesg( _id integer primary key autoincrement, userId text, title text, content text, sendTime text);";
}
