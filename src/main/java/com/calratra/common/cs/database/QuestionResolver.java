/*
 * Create-if-absent SQL for table question: questionId, userId, title, content, answer, all text.
 */
package com.calratra.common.cs.database;

public class QuestionResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS question( _id integer primary key autoincrement, questionId text, userId text, title text, content text, answer text);";
}
