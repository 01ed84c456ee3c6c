/*
 * Exposes one SQLite cache database as a content provider in which each URI path names one table.
 * A static block fills two matching registries: one from table name to CREATE statement, one from
 * path to match code. getType turns a matched URI back into the table name, and query, insert,
 * update and delete all pass that name to SQLiteDatabase. The private DatabaseHelper creates every
 * table from the shared statement map, and drops and recreates them all when the version rises.
 * Inserts replace conflicting rows, except content_valid, which goes through saveContentValid so
 * an existing row for the same user and key is updated instead.
 */
package com.calratra.common.cs.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.calratra.common.cs.utils.Utils;
import com.calratra.common.util.logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes notify observers of the affected URI through the content resolver, so observers
 * registered on a table URI hear of inserts, updates and deletes; query sets no notification URI
 * on the cursor it returns.
 */
public class CssContentProvider extends ContentProvider {
	
	public static final String AUTHORITY = "com.calratra.common.content.provider.com.calratra.edu.tuomashi2";
	
	/**
	 * Match codes serve only as switch labels in getType; each must be unique and registered with
	 * exactly one path in the static block.
	 */
	private static final int MESSAGE = 0;
	private static final int HTTP = 1;
	private static final int UPLOAD = 2;
	private static final int QUESTION = 3;
	private static final int CATALOG = 4;
	private static final int PAYINFO = 5;
	private static final int FRIEND = 6;
	private static final int ATTENTIONBOTH = 7;
	private static final int ATTENTIONMY = 8;
	private static final int MYATTENTION = 9;
	private static final int MESG_SANMEI = 10;
	private static final int MY_ORDER = 11;
	private static final int VIDEO_CLASSROOM= 12;
	private static final int VIDEO_SQUARE= 13;
	private static final int CATALOG_CLASS= 14;
	private static final int TEACHER= 15;
	private static final int VIDEO_TEACHER= 16;
	private static final int TESTPAPER= 17;
	private static final int DOWNLOAD = 18;
	private static final int SANMEI_CLASSIFY = 19;
	private static final int SANMEI_PAPER = 20;
	private static final int REFRESHTIME = 21;
	private static final int SANMEI_ACTION = 22;
	private static final int SANMEI_VIDEO = 23;
	private static final int CATALOG_TEST = 24;
	private static final int VIDEO_MODEL = 25;
	private static final int CATEGORY_MODEL = 26;
	private static final int SANMEI_TRAIN_PAPER = 27;
	private static final int NOTE = 28;
	private static final int COLLECT = 29;
	private static final int LATEST = 30;
	private static final int TESTPAPER_NEW = 31;
	private static final int LATEST_TEACHER = 32;
	private static final int LATEST_MYORDER = 33;
	private static final int LATEST_MODEL = 34;
	private static final int OPEN_NOTE = 35;
	private static final int ORDER_TESTPAPER = 36;
	private static final int ORDER_TESTPAPER_LAST = 37;
	private static final int CONTENT_VALID = 38;
	private static final int TEACHER_DETAIL = 39;
	private static final int ANCHOR = 40;
	private static final int PLAYEXTENDS = 41;
	private static final int WRONG_QUESTION = 42;
	private static final int DATE_INFO = 43;
	private static final int STUDY_PLAN = 44;
	private static final int PLAN_DETAIL = 45;
	private static final int REMIND_PLAN = 46;
	private static final int NEARBY_FRIEND = 47;
	
	private static final String CACHE_DB_NAME = "css3gdb";
	private static final String HttpCacheTableName = "httpcache";
	private static final String HttpCacheSQLNAME = "CREATE TABLE IF NOT EXISTS "+HttpCacheTableName+" "+
			" (_id integer primary key autoincrement, url text, parseResult text, cacheTime text,cacheType integer);";
	/**
	 * Raising this number makes DatabaseHelper.onUpgrade drop every table named in sqls and
	 * recreate it empty, so all cached rows are lost. It is also the only way a newly added table
	 * reaches an existing database file, because onCreate runs once per file.
	 */
	private int CACHE_DB_VERSION = 150;
	
	
	private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	
	/**
	 * Keys must be the exact table names their statements create, because onUpgrade drops tables
	 * by key; this same map instance is handed to DatabaseHelper.
	 */
	private static Map<String, String> sqls = new HashMap<String, String>(); 
	
	static {
		
		sqls.put(HttpCacheTableName, HttpCacheSQLNAME);
        sqls.put("messages", MessagesResolver.SQL_NAME.toString());
        sqls.put("videoUpload", "CREATE TABLE IF NOT EXISTS videoUpload( _id integer primary key autoincrement,userName text, uploadFileUrl text, uploadShowName text, uploadStatus text ,uploadProgress text, localPath text, videoTitle text, videoDesc text, videoTime text, userId text, userAccount text, predId text, ophoneFlag text);");
        sqls.put("question", QuestionResolver.SQL_NAME.toString());
        sqls.put("catalog_square", CatalogResolver.SQL_NAME.toString());
        sqls.put("payinfo", PayInfoResolver.SQL_NAME.toString());
        sqls.put("friends", FriendResolver.SQL_NAME.toString());
        sqls.put("attention_both_friends", AttentionBothFriendResolver.SQL_NAME.toString());
        sqls.put("attention_my_friends", AttentionMyFriendResolver.SQL_NAME.toString());
        sqls.put("my_attention_friends", MyAttentionFriendResolver.SQL_NAME.toString());
        sqls.put("sanmeimesg", SanMeiMesgResolver.SQL_NAME.toString());
        sqls.put("myorder", MyOrderResolver.SQL_NAME.toString());
        sqls.put("video_classroom", VideoClassResolver.SQL_NAME.toString());
        sqls.put("video_square", VideoSquareResolver.SQL_NAME.toString());
        sqls.put("catalog_classroom", CatalogVideoClassResolver.SQL_NAME.toString());
        sqls.put("teacher", TeacherResolver.SQL_NAME.toString());
        sqls.put("video_teacher", VideoTeacherResolver.SQL_NAME.toString());
        sqls.put("testpaper", TestPaperResolver.SQL_NAME.toString());
        sqls.put(DownloadInfoResolver.TB_NAME, DownloadInfoResolver.SQL_NAME.toString());
        sqls.put("catalog_sanmei", CatalogSanMeiResolver.SQL_NAME.toString());
        sqls.put("sanmtestpaper", SanMTestPaperResolver.SQL_NAME.toString());
        sqls.put("refresh_time", KeyValueResolver.SQL_NAME.toString());
        sqls.put("action_sanmei", SanMeiActionIndexResolver.SQL_NAME.toString());
        sqls.put("video_3m", SanMVideoResolver.SQL_NAME.toString());
        sqls.put("catalog_test", CatalogTestResolver.SQL_NAME.toString());
        sqls.put("video_model", VideoModelResolver.SQL_NAME.toString());
        sqls.put("catalog_model", CatalogModelResolver.SQL_NAME.toString());
        sqls.put("sanmtrainpaper", SanMTrainPaperResolver.SQL_NAME.toString());
        sqls.put("note", NoteResolver.SQL_NAME.toString());
        sqls.put("collect_video", CollectVideoResolver.SQL_NAME.toString());
        sqls.put("latest_video", LatestVideoResolver.SQL_NAME.toString());
        sqls.put("testpaper_new", TestPaperNewResolver.SQL_NAME.toString());
        sqls.put("latest_teacher", LatestTeacherResolver.SQL_NAME.toString());
        sqls.put("myorder_latest", MyOrderLatestResolver.SQL_NAME.toString());
        sqls.put("latest_model", LatestModelResolver.SQL_NAME.toString());
        sqls.put("opennote", OpenNoteResolver.SQL_NAME.toString());
        sqls.put("order_testpaper", OrderTestPaperResolver.SQL_NAME.toString());
        sqls.put("order_testpaper_new", OrderTestPaperNewResolver.SQL_NAME.toString());
        sqls.put("content_valid", ContentValidResolver.SQL_NAME.toString());
        sqls.put("teacher_detail", TeacherDetailResolver.SQL_NAME.toString());
        sqls.put("anchor", AnchorResolver.SQL_NAME.toString());
        sqls.put("playextends", PlayExtendsResolver.SQL_NAME.toString());
        sqls.put("question_wrong", WrongQuestionResolver.SQL_NAME.toString());
        sqls.put(DateResolver.TB_NAME, DateResolver.SQL_NAME.toString());
        sqls.put(StudyPlanResolver.TB_NAME, StudyPlanResolver.SQL_NAME.toString());
        sqls.put(PlanDetailResolver.TB_NAME, PlanDetailResolver.SQL_NAME.toString());
        sqls.put(RemindInfoResolver.TB_NAME, RemindInfoResolver.SQL_NAME.toString());
        sqls.put("nearby_friends", NearbyFriendResolver.SQL_NAME.toString());
        
        // Each path equals its table name, and getType must return that same name for the code, so
        // a new table needs an entry in sqls, an addURI line here and a case in getType.
        uriMatcher.addURI(AUTHORITY, "messages", MESSAGE);
        uriMatcher.addURI(AUTHORITY, HttpCacheTableName, HTTP);
        uriMatcher.addURI(AUTHORITY, "videoUpload", UPLOAD);
        uriMatcher.addURI(AUTHORITY, "question", QUESTION);
        uriMatcher.addURI(AUTHORITY, "catalog_square", CATALOG);
        uriMatcher.addURI(AUTHORITY, "payinfo", PAYINFO);
        uriMatcher.addURI(AUTHORITY, "friends", FRIEND);
        uriMatcher.addURI(AUTHORITY, "attention_both_friends", ATTENTIONBOTH);
        uriMatcher.addURI(AUTHORITY, "attention_my_friends", ATTENTIONMY);
        uriMatcher.addURI(AUTHORITY, "my_attention_friends", MYATTENTION);
        uriMatcher.addURI(AUTHORITY, "sanmeimesg", MESG_SANMEI);
        uriMatcher.addURI(AUTHORITY, "myorder", MY_ORDER);
        uriMatcher.addURI(AUTHORITY, "video_classroom", VIDEO_CLASSROOM);
        uriMatcher.addURI(AUTHORITY, "video_square", VIDEO_SQUARE);
        uriMatcher.addURI(AUTHORITY, "catalog_classroom", CATALOG_CLASS);
        uriMatcher.addURI(AUTHORITY, "teacher", TEACHER);
        uriMatcher.addURI(AUTHORITY, "video_teacher", VIDEO_TEACHER);
        uriMatcher.addURI(AUTHORITY, "testpaper", TESTPAPER);
        uriMatcher.addURI(AUTHORITY, DownloadInfoResolver.TB_NAME, DOWNLOAD);
        uriMatcher.addURI(AUTHORITY, "catalog_sanmei", SANMEI_CLASSIFY);
        uriMatcher.addURI(AUTHORITY, "sanmtestpaper", SANMEI_PAPER);
        uriMatcher.addURI(AUTHORITY, "refresh_time", REFRESHTIME);
        uriMatcher.addURI(AUTHORITY, "action_sanmei", SANMEI_ACTION);
        uriMatcher.addURI(AUTHORITY, "video_3m", SANMEI_VIDEO);
        uriMatcher.addURI(AUTHORITY, "catalog_test", CATALOG_TEST);
        uriMatcher.addURI(AUTHORITY, "video_model", VIDEO_MODEL);
        uriMatcher.addURI(AUTHORITY, "catalog_model", CATEGORY_MODEL);
        uriMatcher.addURI(AUTHORITY, "sanmtrainpaper", SANMEI_TRAIN_PAPER);
        uriMatcher.addURI(AUTHORITY, "note", NOTE);
        uriMatcher.addURI(AUTHORITY, "collect_video", COLLECT);
        uriMatcher.addURI(AUTHORITY, "latest_video", LATEST);
        uriMatcher.addURI(AUTHORITY, "testpaper_new", TESTPAPER_NEW);
        uriMatcher.addURI(AUTHORITY, "latest_teacher", LATEST_TEACHER);
        uriMatcher.addURI(AUTHORITY, "myorder_latest", LATEST_MYORDER);
        uriMatcher.addURI(AUTHORITY, "latest_model", LATEST_MODEL);
        uriMatcher.addURI(AUTHORITY, "opennote", OPEN_NOTE);
        uriMatcher.addURI(AUTHORITY, "order_testpaper", ORDER_TESTPAPER);
        uriMatcher.addURI(AUTHORITY, "order_testpaper_new", ORDER_TESTPAPER_LAST);
        uriMatcher.addURI(AUTHORITY, "content_valid", CONTENT_VALID);
        uriMatcher.addURI(AUTHORITY, "teacher_detail", TEACHER_DETAIL);
        uriMatcher.addURI(AUTHORITY, "anchor", ANCHOR);
        uriMatcher.addURI(AUTHORITY, "playextends", PLAYEXTENDS);
        uriMatcher.addURI(AUTHORITY, "question_wrong", WRONG_QUESTION);
        uriMatcher.addURI(AUTHORITY, DateResolver.TB_NAME, DATE_INFO);
        uriMatcher.addURI(AUTHORITY, StudyPlanResolver.TB_NAME, STUDY_PLAN);
        uriMatcher.addURI(AUTHORITY, PlanDetailResolver.TB_NAME, PLAN_DETAIL);
        uriMatcher.addURI(AUTHORITY, RemindInfoResolver.TB_NAME, REMIND_PLAN);
        uriMatcher.addURI(AUTHORITY, "nearby_friends", NEARBY_FRIEND);
	}
	
	private DatabaseHelper dbHelper;

	@Override
	public boolean onCreate() {
		// Creating the helper opens nothing yet; the file is created or upgraded on the first
		// getReadableDatabase or getWritableDatabase call made by a provider method.
		dbHelper = new DatabaseHelper(getContext(), CACHE_DB_NAME, null, CACHE_DB_VERSION , sqls);
		return dbHelper != null;
	}

	@Override
	public String getType(Uri uri) {
		String type ;
		switch(uriMatcher.match(uri)) {
		case MESSAGE:
			type = "messages";
			break;
		case HTTP:
			type = HttpCacheTableName;
			break;
		case UPLOAD:
			type = "videoUpload";
			break;
		case QUESTION:
			type = "question";
			break;
		case CATALOG:
			type = "catalog_square";
			break;
		case PAYINFO:
			type = "payinfo";
			break;
		case FRIEND:
			type = "friends";
			break;
		case ATTENTIONBOTH:
			type = "attention_both_friends";
			break;
		case ATTENTIONMY:
			type = "attention_my_friends";
			break;
		case MYATTENTION:
			type = "my_attention_friends";
			break;
		case MESG_SANMEI:
			type = "sanmeimesg";
			break;
		case MY_ORDER:
			type = "myorder";
			break;
		case VIDEO_CLASSROOM:
			type = "video_classroom";
			break;
		case VIDEO_SQUARE:
			type = "video_square";
			break;
		case CATALOG_CLASS:
			type = "catalog_classroom";
			break;
		case TEACHER:
			type = "teacher";
			break;
		case VIDEO_TEACHER:
			type = "video_teacher";
			break;
		case TESTPAPER:
			type = "testpaper";
			break;
		case DOWNLOAD:
			type = DownloadInfoResolver.TB_NAME;
			break;
		case SANMEI_CLASSIFY:
			type = "catalog_sanmei";
			break;
		case SANMEI_PAPER:
			type = "sanmtestpaper";
			break;
		case REFRESHTIME:
			type = "refresh_time";
			break;
		case SANMEI_ACTION:
			type = "action_sanmei";
			break;
		case SANMEI_VIDEO:
			type = "video_3m";
			break;
		case CATALOG_TEST:
			type = "catalog_test";
			break;
		case VIDEO_MODEL:
			type = "video_model";
			break;
		case CATEGORY_MODEL:
			type = "catalog_model";
			break;
		case SANMEI_TRAIN_PAPER:
			type = "sanmtrainpaper";
			break;
		case NOTE:
			type = "note";
			break;
		case COLLECT:
			type = "collect_video";
			break;
		case LATEST:
			type = "latest_video";
			break;
		case TESTPAPER_NEW:
			type = "testpaper_new";
			break;
		case LATEST_TEACHER:
			type = "latest_teacher";
			break;
		case LATEST_MYORDER:
			type = "myorder_latest";
			break;
		case LATEST_MODEL:
			type = "latest_model";
			break;
		case OPEN_NOTE:
			type = "opennote";
			break;
		case ORDER_TESTPAPER:
			type = "order_testpaper";
			break;
		case ORDER_TESTPAPER_LAST:
			type = "order_testpaper_new";
			break;
		case CONTENT_VALID:
			type = "content_valid";
			break;
		case TEACHER_DETAIL:
			type = "teacher_detail";
			break;
		case ANCHOR:
			type = "anchor";
			break;
		case PLAYEXTENDS:
			type = "playextends";
			break;
		case WRONG_QUESTION:
			type = "question_wrong";
			break;
		case DATE_INFO:
			type = DateResolver.TB_NAME;
			break;
		case STUDY_PLAN:
			type = StudyPlanResolver.TB_NAME;
			break;
		case PLAN_DETAIL:
			type = PlanDetailResolver.TB_NAME;
			break;
		case REMIND_PLAN:
			type = RemindInfoResolver.TB_NAME;
			break;
		case NEARBY_FRIEND:
			type = "nearby_friends";
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return type;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// groupBy and having stay null, leaving the query ungrouped, when selectionArgs is null or
		// empty.
		String groupBy = null;
		String having = null;
		// selectionArgs carry groupBy and having, not bind arguments
		if ( (null != selectionArgs) && (selectionArgs.length> 0) ) {
			// Example: selectionArgs {"keyId"} groups by keyId with no having clause, while
			// {"keyId", "count(*)>1"} adds that having clause as well.
			groupBy =  selectionArgs[0] ;
			if (selectionArgs.length > 1) {
				having =  selectionArgs[1] ;
			}
		}
		// Bind arguments are always null here, so the selection must carry its values inline,
		// escaped by the caller, as saveContentValid does with sqlEscapeString.
		return db.query(getType(uri), projection, selection, null, groupBy, having, sortOrder);
	}
	
	/**
	 * Keeps one content_valid row per logged-in user and keyId. The where clause matches both
	 * values, each escaped with sqlEscapeString, and the query groups by keyId through
	 * selectionArgs. A missing keyId becomes the text null through string concatenation. Returns
	 * the existing or new _id, or -1 when the cursor is null or the insert fails.
	 */
	private long saveContentValid(SQLiteDatabase db ,Uri uri,ContentValues values) throws Exception{
		long rowId=-1;
		String where="userId = "+DatabaseUtils.sqlEscapeString(""+Utils.getLoginUserId())+" and keyId = "+DatabaseUtils.sqlEscapeString(""+values.getAsString("keyId"));
		Cursor cs=this.query(uri,
				new String[]{"_id","currentTimes"},
				where , 
				new String[]{"keyId"},
				null
				);
		if(null!=cs){
			//当前数据库已经保存了该条数据
			if(cs.getCount()>0){
				// Removing currentTimes leaves the stored counter unchanged on update, and it also
				// alters the caller's ContentValues. Example: keyId 42 is already stored as _id 7
				// with currentTimes 3; the other columns are overwritten, 3 stays, and 7 is
				// returned.
				values.remove("currentTimes");
				db.update(getType(uri), values, where, null);
				cs.moveToFirst();
				// Column 0 is _id because the projection lists it first.
				rowId=cs.getLong(0);
			}else{
				// No row matched, so a new one is written with the values as given, currentTimes
				// included.
				rowId=db.insertWithOnConflict(getType(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
			}
			cs.close();
		}
		return rowId;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		try {
			long rowId = -1;
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			try {
				// Among the registered table names only content_valid is a suffix of this literal,
				// so only that URI takes the special path.
				if("content_valid".endsWith(getType(uri))){
					rowId=saveContentValid(db,uri,values);
				}else{
					// CONFLICT_REPLACE deletes any row clashing on a unique or primary key and
					// then inserts the new one, so a repeated insert acts as an upsert and returns
					// the new row's id.
					rowId = db.insertWithOnConflict(getType(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
				}
			} catch (SQLiteConstraintException e) {

				logger.e(e);
			}
			// -1 is the failure value of both insert paths and of saveContentValid.
			if (rowId != -1) {
				Uri returnUri = ContentUris.withAppendedId(uri, rowId);
				getContext().getContentResolver().notifyChange(returnUri, null);
				return returnUri;
			}
		} catch (Exception e) {
			logger.e(e);
		}
		return null;
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		int count = 0;
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			count = db.delete(getType(uri), where, whereArgs);
			// Observers are notified after any delete that did not throw, even when no row
			// matched.
			if (count != -1) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		} catch(Exception ex) {
			logger.e(ex);
			// Any exception, including an unknown URI, is reported as zero rows deleted.
			count = 0;
		}
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		int count = 0;
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// Unlike query, update binds whereArgs normally, so placeholders in the where clause
			// are filled from them.
			count = db.update(getType(uri), values, where, whereArgs);
			if (count != -1) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		} catch(Exception ex) {
			logger.e(ex);
			// Any exception, including an unknown URI, is reported as zero rows updated, and no
			// notification is sent.
			count = 0;
		}
		return count;
	}

	/**
	 * Owns the single database file. Its sqls field is the same static map, so an entry added
	 * there is picked up both on first creation and on upgrade.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {
		
		 private Map<String, String> sqls;
	        
	        
	        public DatabaseHelper(Context context, String dbName,
	                    SQLiteDatabase.CursorFactory factory, int version, Map<String, String> sqls) {
	            // The factory argument is ignored and null is passed, so SQLite uses its default
	            // cursor factory.
	            super(context, dbName, null, version);
	            this.sqls = sqls;
	        }

	        @Override
	        public void onCreate(SQLiteDatabase db) {
	        	logger.d("------database---------onCreate----------");
	            if (sqls != null && sqls.size() > 0) {
	                // HashMap iteration order is unspecified, so each CREATE statement must stand
	                // alone and must not depend on another table existing first.
	                for (String table : sqls.values()) {
	                    db.execSQL(table);
	                }
	            }
	        }

	        @Override
	        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	        	logger.d("------database---------onUpgrade----------");
	        	logger.d("------database---------oldVersion----------"+oldVersion);
	        	logger.d("------database---------newVersion----------"+newVersion);
	        	// An upgrade discards every cached table rather than migrating it, then rebuilds
	        	// the full schema through onCreate.
	        	if(newVersion > oldVersion){
	        		if (sqls != null && sqls.size() > 0) {
		                for (String table : sqls.keySet()) {
		                	// A table that exists in the file but is no longer a key in sqls is
		                	// not dropped and stays as it was.
		                	db.execSQL("DROP TABLE IF EXISTS  "+table);
		                }
		            }
	        		onCreate(db);
	        	}
	        }
	}
}
