/*
 * Create-if-absent SQL for table attention_both_friends: _id key, userId, friendId, nickName,
 * headUrl, all text.
 */
package com.calratra.common.cs.database;

public class AttentionBothFriendResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS attention_both_friends( _id integer primary key autoincrement, userId text, friendId text, nickName text, headUrl text);";
}
