/*
 * Create-if-absent SQL for table collect_video: videoId, userId, title, imgUrl, collectTime, all
 * text.
 */
package com.calratra.common.cs.database;

public class CollectVideoResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS collect_video( _id integer primary key autoincrement, videoId text, userId text, title text, imgUrl text, collectTime text);";
}
