/*
 * Robolectric tests of CssContentProvider, run through the application's ContentResolver with one
 * URI per table under the provider's authority. setUp registers one observer on the authority
 * root, with descendants included, so every change notification is appended to the shared notified
 * list. Tests clear that list just before the step whose notifications they check. Small helpers
 * build URIs, build ContentValues from flat key/value pairs, and count the rows a query returns.
 * The cases cover table creation, insert, grouped queries, update, delete, the
 * one-row-per-user-and-key rule of content_valid, type lookup, refusal of unknown tables, and
 * rebuilding an older database file.
 */
package com.calratra.common.cs.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.calratra.common.cs.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CssContentProviderTest {

	/**
	 * Every table name the provider is expected to serve; startFindsProviderAndMakesAllTables pins
	 * the count at 48, so adding or dropping a table means changing both. Four entries take their
	 * names from resolver TB_NAME constants, so a rename there carries over here.
	 */
	private static final String[] TABLES = {"messages", "httpcache", "videoUpload", "question", "catalog_square",
			"payinfo", "friends", "attention_both_friends", "attention_my_friends", "my_attention_friends", "sanmeimesg",
			"myorder", "video_classroom", "video_square", "catalog_classroom", "teacher", "video_teacher", "testpaper",
			DownloadInfoResolver.TB_NAME, "catalog_sanmei", "sanmtestpaper", "refresh_time", "action_sanmei", "video_3m",
			"catalog_test", "video_model", "catalog_model", "sanmtrainpaper", "note", "collect_video", "latest_video",
			"testpaper_new", "latest_teacher", "myorder_latest", "latest_model", "opennote", "order_testpaper",
			"order_testpaper_new", "content_valid", "teacher_detail", "anchor", "playextends", "question_wrong",
			DateResolver.TB_NAME, StudyPlanResolver.TB_NAME, PlanDetailResolver.TB_NAME, RemindInfoResolver.TB_NAME,
			"nearby_friends"};
	/**
	 * A table the provider is not expected to know, used to check how each operation refuses it.
	 */
	private static final Uri UNKNOWN = uri("no_such_table");

	private Context context;
	private ContentResolver resolver;
	/**
	 * Each URI the observer receives, in arrival order.
	 */
	private final List<Uri> notified = new ArrayList<>();

	private static Uri uri(String table) {
		return Uri.parse("content://" + CssContentProvider.AUTHORITY + "/" + table);
	}

	/**
	 * Reads its arguments as key, value, key, value; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last key. For example, values("name", "a", "intro",
	 * "old") gives {name=a, intro=old}.
	 */
	private static ContentValues values(String... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2) {
			values.put(pairs[i], pairs[i + 1]);
		}
		return values;
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		resolver = context.getContentResolver();
		// Observing the root with descendants set to true also catches table URIs and row URIs
		// that have an id appended.
		resolver.registerContentObserver(uri(""), true, new ContentObserver(null) {
			@Override
			public void onChange(boolean selfChange, Uri uri) {
				notified.add(uri);
			}
		});
	}

	/**
	 * The selection goes in as raw SQL with no arguments, so callers inline their quoted literals;
	 * try-with-resources closes the cursor.
	 */
	private int count(String table, String selection) {
		try (Cursor cursor = resolver.query(uri(table), null, selection, null, null)) {
			return cursor.getCount();
		}
	}

	@Test
	public void startFindsProviderAndMakesAllTables() {
		// Checks the list itself first, so a dropped or added entry fails here and not somewhere
		// further on.
		assertEquals(48, TABLES.length);
		for (String table : TABLES) {
			// Zero rows in each table shows that it exists and starts empty.
			assertEquals(table, 0, count(table, null));
		}
	}

	@Test
	public void insertIntoEveryTableReturnsRowIdAndNotifies() {
		for (String table : TABLES) {
			ContentValues values = new ContentValues();
			// Supplying _id 7 fixes the row id, so the returned URI must be exactly table/7.
			values.put("_id", 7);
			Uri expected = ContentUris.withAppendedId(uri(table), 7);
			assertEquals(expected, resolver.insert(uri(table), values));
			// The newest notification must be the row URI, not the bare table URI.
			assertEquals(expected, notified.get(notified.size() - 1));
			assertEquals(table, 1, count(table, "_id = 7"));
		}
		// One notification per insert: 48 tables give 48 notifications.
		assertEquals(48, notified.size());
	}

	@Test
	public void queryTakesGroupByAndHavingFromSelectionArgs() {
		// Six notes: user a once, b twice, c three times.
		for (String user : new String[] {"a", "b", "b", "c", "c", "c"}) {
			resolver.insert(uri("note"), values("userId", user, "content", "x"));
		}
		// The provider is expected to take selectionArgs[0] as GROUP BY and selectionArgs[1] as
		// HAVING, not as bound values. With count(*) > 1, user a drops out, and userId desc puts c
		// (3) before b (2).
		try (Cursor cursor = resolver.query(uri("note"), new String[] {"userId", "count(*)"}, "content = 'x'",
				new String[] {"userId", "count(*) > 1"}, "userId desc")) {
			assertEquals(2, cursor.getCount());
			cursor.moveToFirst();
			assertEquals("c", cursor.getString(0));
			assertEquals(3, cursor.getInt(1));
			cursor.moveToNext();
			assertEquals("b", cursor.getString(0));
			assertEquals(2, cursor.getInt(1));
		}
	}

	@Test
	public void updateReturnsCountAndNotifies() {
		// Two rows have intro old and one has keep; clearing notified afterward leaves only the
		// update's notification.
		resolver.insert(uri("teacher"), values("name", "a", "intro", "old"));
		resolver.insert(uri("teacher"), values("name", "b", "intro", "old"));
		resolver.insert(uri("teacher"), values("name", "c", "intro", "keep"));
		notified.clear();
		assertEquals(2, resolver.update(uri("teacher"), values("intro", "new"), "intro = ?", new String[] {"old"}));
		// A single notification on the table URI covers the whole update, not one per row.
		assertEquals(List.of(uri("teacher")), notified);
		assertEquals(2, count("teacher", "intro = 'new'"));
		assertEquals(1, count("teacher", "intro = 'keep'"));
	}

	@Test
	public void deleteReturnsCountAndNotifies() {
		// friendId 2 occurs twice, so deleting by it must report 2 and leave only the row with
		// friendId 1.
		resolver.insert(uri("friends"), values("friendId", "1"));
		resolver.insert(uri("friends"), values("friendId", "2"));
		resolver.insert(uri("friends"), values("friendId", "2"));
		notified.clear();
		assertEquals(2, resolver.delete(uri("friends"), "friendId = ?", new String[] {"2"}));
		assertEquals(List.of(uri("friends")), notified);
		assertEquals(1, count("friends", null));
	}

	@Test
	public void contentValidKeepsOneRowPerUserAndKeyWithItsFirstTime() {
		// The login id is set before each content_valid insert and matches the userId in the
		// values.
		Utils.setLoginUserId("u1");
		Uri first = resolver.insert(uri("content_valid"), values("userId", "u1", "keyId", "k", "currentTimes", "1"));
		// The first insert must yield a row URI, not the bare table URI.
		assertNotEquals(uri("content_valid"), first);
		notified.clear();
		// A repeat for the same user and key adds no row: it returns the first row's URI and
		// notifies with that URI.
		assertEquals(first, resolver.insert(uri("content_valid"), values("userId", "u1", "keyId", "k", "currentTimes", "2")));
		assertEquals(List.of(first), notified);
		assertEquals(1, count("content_valid", null));
		// The kept row still holds currentTimes 1, so the repeat did not overwrite it.
		assertEquals(1, count("content_valid", "currentTimes = '1'"));
		// A different user with the same key gets a row of its own, making two in total.
		Utils.setLoginUserId("u2");
		resolver.insert(uri("content_valid"), values("userId", "u2", "keyId", "k", "currentTimes", "3"));
		assertEquals(2, count("content_valid", null));
		assertEquals(1, count("content_valid", "userId = 'u2' and currentTimes = '3'"));
	}

	@Test
	public void typeIsTableNameAndUnknownTableIsRefused() {
		for (String table : TABLES) {
			// getType returns the bare table name, not a MIME type string.
			assertEquals(table, resolver.getType(uri(table)));
		}
		// A query on an unknown table must throw, while insert, update and delete below report
		// failure through their return values.
		try {
			resolver.query(UNKNOWN, null, null, null, null);
			fail("query of an unknown table");
		} catch (IllegalArgumentException expected) {
		}
		// Insert returns null both for an unknown table and for a column that the table lacks.
		assertNull(resolver.insert(UNKNOWN, values("name", "a")));
		assertNull(resolver.insert(uri("note"), values("noSuchColumn", "a")));
		assertEquals(0, resolver.update(UNKNOWN, values("name", "a"), null, null));
		assertEquals(0, resolver.delete(UNKNOWN, null, null));
		// None of the refused operations may send a notification.
		assertTrue(notified.isEmpty());
	}

	@Test
	public void olderDatabaseHasEveryTableMadeAnew() {
		// Writes a css3gdb file at version 149 with an old-shaped messages table and one row in
		// it.
		context.getDatabasePath("css3gdb").getParentFile().mkdirs();
		try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("css3gdb"), null)) {
			db.execSQL("CREATE TABLE messages(_id integer primary key autoincrement, oldColumn text)");
			db.execSQL("INSERT INTO messages(oldColumn) VALUES ('old')");
			db.setVersion(149);
		}
		// messages comes back empty, without oldColumn and with userId, so the old table was
		// dropped and recreated rather than altered.
		try (Cursor cursor = resolver.query(uri("messages"), null, null, null, null)) {
			assertEquals(0, cursor.getCount());
			assertEquals(-1, cursor.getColumnIndex("oldColumn"));
			assertTrue(cursor.getColumnIndex("userId") >= 0);
		}
		// Tables missing from the old file, such as date, exist afterward.
		assertEquals(0, count(DateResolver.TB_NAME, null));
	}
}
