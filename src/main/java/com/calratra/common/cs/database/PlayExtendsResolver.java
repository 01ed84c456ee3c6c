/*
 * Create-if-absent SQL for table playextends: text videoId and userId, integer playPosition and
 * duration.
 */
package com.calratra.common.cs.database;

public class PlayExtendsResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS playextends( _id integer primary key autoincrement, videoId text, userId text, playPosition integer, duration integer);";
}
