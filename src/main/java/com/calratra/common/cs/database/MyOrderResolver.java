/*
 * Create-if-absent SQL for table myorder: orderId, userId, goodsName, price, orderTime, all text.
 */
package com.calratra.common.cs.database;

public class MyOrderResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS myorder( _id integer primary key autoincrement, orderId text, userId text, goodsName text, price text, orderTime text);";
}
