/*
 * Create-if-absent SQL for table sanmtrainpaper: paperId, catalogId, title, paperUrl, all text.
 */
package com.calratra.common.cs.database;

public class SanMTrainPaperResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS sanmtrainpaper( _id integer primary key autoincrement, paperId text, catalogId text, title text, paperUrl text);";
}
