/*
 * Create-if-absent SQL for table order_testpaper_new: paperId, orderId, userId, title, all text.
 */
package com.calratra.common.cs.database;

public class OrderTestPaperNewResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS order_testpaper_new( _id integer primary key autoincrement, paperId text, orderId text, userId text, title text);";
}
