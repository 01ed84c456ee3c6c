/*
 * Create-if-absent SQL for table video_teacher: videoId, teacherId, title, videoUrl, imgUrl, all
 * text.
 */
package com.calratra.common.cs.database;

public class VideoTeacherResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS video_teacher( _id integer primary key autoincrement, videoId text, teacherId text, title text, videoUrl text, imgUrl text);";
}
