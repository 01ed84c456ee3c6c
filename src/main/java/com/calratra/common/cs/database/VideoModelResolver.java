/*
 * Create-if-absent SQL for table video_model: videoId, catalogId, title, videoUrl, imgUrl, all
 * text.
 */
package com.calratra.common.cs.database;

public class VideoModelResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS video_model( _id integer primary key autoincrement, videoId text, catalogId text, title text, videoUrl text, imgUrl text);";
}
