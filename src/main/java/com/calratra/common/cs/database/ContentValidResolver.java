/*
 * Create-if-absent SQL for table content_valid: userId, keyId and currentTimes, stored as text.
 */
package com.calratra.common.cs.database;

public class ContentValidResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS content_valid( _id integer primary key autoincrement, userId text, keyId text, currentTimes text);";
}
