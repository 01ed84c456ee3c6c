/*
 * Table name plan_detail and the create-if-absent SQL built from it: text planId, detailId,
 * content, planDate, plus integer finishFlag.
 */
package com.calratra.common.cs.database;

public class PlanDetailResolver {
	public static final String TB_NAME = "plan_detail";
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS "+TB_NAME+"( _id integer primary key autoincrement, planId text, detailId text, content text, planDate text, finishFlag integer);";
}
