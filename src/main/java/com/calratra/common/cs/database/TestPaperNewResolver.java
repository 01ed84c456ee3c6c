/*
 * Create-if-absent SQL for table testpaper_new: paperId, catalogId, title, paperUrl, all text.
 */
package com.calratra.common.cs.database;

public class TestPaperNewResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS testpaper_new( _id integer primary key autoincrement, paperId text, catalogId text, title text, paperUrl text);";
}
