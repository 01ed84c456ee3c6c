/*
 * Create-if-absent SQL for table anchor: _id key, anchorId, name, headUrl, roomId.
 */
package com.calratra.common.cs.database;

public class AnchorResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS anchor( _id integer primary key autoincrement, anchorId text, name text, headUrl text, roomId text);";
}
