/*
 * Create-if-absent SQL for table latest_model: videoId, userId, title, imgUrl, playTime, all text.
 */
package com.calratra.common.cs.database;

public class LatestModelResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS latest_model( _id integer primary key autoincrement, videoId text, userId text, title text, imgUrl text, playTime text);";
}
