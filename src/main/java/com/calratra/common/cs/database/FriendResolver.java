/*
 * Create-if-absent SQL for table friends: userId, friendId, nickName, headUrl as text.
 */
package com.calratra.common.cs.database;

public class FriendResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS friends( _id integer primary key autoincrement, userId text, friendId text, nickName text, headUrl text);";
}
