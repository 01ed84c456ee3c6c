/*
 * Create-if-absent SQL for table latest_video: videoId, userId, title, imgUrl, playTime, all text.
 */
package com.calratra.common.cs.database;

public class LatestVideoResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS latest_video( _id integer primary key autoincrement, videoId text, userId text, title text, imgUrl text, playTime text);";
}
