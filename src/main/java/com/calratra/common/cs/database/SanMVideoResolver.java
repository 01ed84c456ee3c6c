/*
 * Create-if-absent SQL for table video_3m: videoId, catalogId, title, videoUrl, imgUrl, all text.
 */
package com.calratra.common.cs.database;

public class SanMVideoResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS video_3m( _id integer primary key autoincrement, videoId text, catalogId text, title text, videoUrl text, imgUrl text);";
}
