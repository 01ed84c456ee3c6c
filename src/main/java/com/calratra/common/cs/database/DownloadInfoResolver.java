/*
 * Table name download_info and the create-if-absent SQL built from it: text downloadUrl,
 * localPath, fileName, plus integer fileSize and downloadStatus.
 */
package com.calratra.common.cs.database;

public class DownloadInfoResolver {
	public static final String TB_NAME = "download_info";
	public static final String SQL_NAME = "CREATE TABLE IF NOT EXISTS "+TB_NAME+"( _id integer primary key autoincrement, downloadUrl text, localPath text, fileName text, fileSize integer, downloadStatus integer);";
}
