/*
 * Create-if-absent SQL for table attention_my_friends: userId, friendId, nickName, headUrl, all
 * text.
 */
package com.calratra.common.cs.database;

public class AttentionMyFriendResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS attention_my_friends( _id integer primary key autoincrement, userId text, friendId text, nickName text, headUrl text);";
}
