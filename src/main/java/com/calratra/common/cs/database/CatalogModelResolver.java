/*
 * Create-if-absent SQL for table catalog_model: text catalogId, name, parentId, plus integer
 * sortNo.
 */
package com.calratra.common.cs.database;

public class CatalogModelResolver {
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS catalog_model( _id integer primary key autoincrement, catalogId text, name text, parentId text, sortNo integer);";
}
