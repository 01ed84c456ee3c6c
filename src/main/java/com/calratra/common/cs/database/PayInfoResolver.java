/*
 * Create-if-absent SQL for table payinfo: text orderId, userId, price, payTime, plus integer
 * payStatus.
 */
package com.calratra.common.cs.database;

public class PayInfoResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS payinfo( _id integer primary key autoincrement, orderId text, userId text, price text, payTime text, payStatus integer);";
}
