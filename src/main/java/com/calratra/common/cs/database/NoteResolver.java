/*
 * Create-if-absent SQL for table note: noteId, videoId, userId, content, noteTime, all text.
 */
package com.calratra.common.cs.database;

public class NoteResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS note( _id integer primary key autoincrement, noteId text, videoId text, userId text, content text, noteTime text);";
}
