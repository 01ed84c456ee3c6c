/*
 * Create-if-absent SQL for table my_attention_friends: userId, friendId, nickName, headUrl, all
 * text.
 */
package com.calratra.common.cs.database;

public class MyAttentionFriendResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS my_attention_friends( _id integer primary key autoincrement, userId text, friendId text, nickName text, headUrl text);";
}
