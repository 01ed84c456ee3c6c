/*
 * Create-if-absent SQL for table nearby_friends: userId, friendId, nickName, headUrl, plus
 * distance, all text.
 */
package com.calratra.common.cs.database;

public class NearbyFriendResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS nearby_friends( _id integer primary key autoincrement, userId text, friendId text, nickName text, headUrl text, distance text);";
}
