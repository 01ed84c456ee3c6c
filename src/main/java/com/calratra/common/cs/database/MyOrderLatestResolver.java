/*
 * Create-if-absent SQL for table myorder_latest: orderId, userId, goodsName, price, orderTime;
 * price is text, not numeric.
 */
package com.calratra.common.cs.database;

public class MyOrderLatestResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS myorder_latest( _id integer primary key autoincrement, orderId text, userId text, goodsName text, price text, orderTime text);";
}
