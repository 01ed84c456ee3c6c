/*
 * Table name remind_info and the create-if-absent SQL built from it: text planId, remindTime,
 * content, plus integer remindFlag.
 */
package com.calratra.common.cs.database;

public class RemindInfoResolver {
	public static final String TB_NAME = "remind_info";
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS "+TB_NAME+"( _id integer primary key autoincrement, planId text, remindTime text, content text, remindFlag integer);";
}
