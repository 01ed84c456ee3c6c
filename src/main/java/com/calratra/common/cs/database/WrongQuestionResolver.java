/*
 * Create-if-absent SQL for table question_wrong: questionId, paperId, userId, answer, rightAnswer,
 * all text.
 */
package com.calratra.common.cs.database;

public class WrongQuestionResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS question_wrong( _id integer primary key autoincrement, questionId text, paperId text, userId text, answer text, rightAnswer text);";
}
