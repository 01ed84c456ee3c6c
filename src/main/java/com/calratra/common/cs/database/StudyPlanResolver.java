/*
 * Table name study_plan and the create-if-absent SQL built from it: planId, userId, title,
 * startDate, endDate, all text.
 */
package com.calratra.common.cs.database;

public class StudyPlanResolver {
	public static final String TB_NAME = "study_plan";
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS "+TB_NAME+"( _id integer primary key autoincrement, planId text, userId text, title text, startDate text, endDate text);";
}
