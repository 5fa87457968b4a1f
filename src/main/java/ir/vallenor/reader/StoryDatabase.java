package ir.vallenor.reader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The story database: one row a page, with columns _id (0), Name (1), Matn (2), Page (3), Seasone
 * (4) and Fav (5). The first open builds it from the shipped assets/stories.sql; later opens leave
 * it as it is, so favourites stay. Page 1 stands for its story wherever a list names each story
 * once.
 */
class StoryDatabase extends SQLiteOpenHelper {

	private final Context context;
	/**
	 * This is null until openDatabase or open is called, and every query method below needs one of
	 * them first.
	 */
	private SQLiteDatabase db;

	StoryDatabase(Context context) {
		// Version 1 with an empty onUpgrade: raising the version would run onUpgrade, which keeps
		// the old rows as they are.
		super(context, "stories.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// One statement a line.
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("stories.sql"), "UTF-8"));
			String line;
			// Blank lines are skipped. A statement split over two lines would run in pieces and
			// throw.
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() > 0) {
					database.execSQL(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			// Throwing aborts the helper's create transaction, so the next open runs onCreate
			// again.
			throw new IllegalStateException("stories.sql cannot be read", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/** Puts the shipped database in place on the first run and leaves it alone after. */
	void createDatabase() {
		// Opening is what runs onCreate on the first run. The connection is closed because setup
		// keeps none.
		getReadableDatabase();
		close();
	}

	void openDatabase() {
		db = getReadableDatabase();
	}

	void open() {
		db = getWritableDatabase();
	}

	int getSeasonCount(String table, String column) {
		return count(db.rawQuery("SELECT DISTINCT " + column + " FROM " + table, null));
	}

	/**
	 * The i-th season, ordered by its first row's _id. For example, seasons first seen at _id 1
	 * and _id 4 are at 0 and 1. Past the end it is null.
	 */
	String getSeasonName(String table, int i) {
		return cell(db.rawQuery("SELECT Seasone FROM " + table
				+ " GROUP BY Seasone ORDER BY MIN(_id)", null), i, 0);
	}

	int getSeasonStoryCount(String table, String sea) {
		return count(stories(table, "Seasone", sea));
	}

	String getSeasonStoryCell(String table, int i, String sea, int column) {
		return cell(stories(table, "Seasone", sea), i, column);
	}

	int getRowCount(String table) {
		return count(stories(table, "Page", "1"));
	}

	String getCell(String table, int i, int column) {
		return cell(stories(table, "Page", "1"), i, column);
	}

	/**
	 * This counts stories: only the first page's Fav is read, and update sets every page alike.
	 */
	int getFavoriteCount(String table) {
		return count(stories(table, "Fav", "1"));
	}

	String getFavoriteCell(String table, int i, int column) {
		return cell(stories(table, "Fav", "1"), i, column);
	}

	/**
	 * Rows of one story, that is, its page count. It is 0 for an unknown season or name.
	 */
	int getPageCount(String table, String sea, String name) {
		return count(db.rawQuery("SELECT _id FROM " + table
				+ " WHERE Seasone = ? AND Name = ?", new String[]{sea, name}));
	}

	/**
	 * This is null when no page matches.
	 */
	String getPageText(String table, String sea, String name, String page) {
		return cell(db.rawQuery("SELECT Matn FROM " + table
				+ " WHERE Seasone = ? AND Name = ? AND Page = ?", new String[]{sea,
				name, page}), 0, 0);
	}

	/** Sets the favourite flag on every page of one story. */
	void update(String table, String sea, String name, String flag) {
		ContentValues values = new ContentValues();
		values.put("Fav", flag);
		db.update(table, values, "Seasone = ? AND Name = ?", new String[]{sea, name});
	}

	/** Season and name of each story whose column holds the text, once a story. */
	Cursor search(String table, String column, String text) {
		// The value is wrapped as "%text%", so "ab" matches any value holding "ab", and a % or _
		// in text acts as a wildcard.
		return db.rawQuery("SELECT Seasone, Name FROM " + table + " WHERE " + column
				+ " LIKE ? GROUP BY Seasone, Name ORDER BY MIN(_id)", new String[]{"%" + text
				+ "%"});
	}

	/** The first page of each story whose column holds the value; column "Page", value "1": all. */
	private Cursor stories(String table, String column, String value) {
		return db.rawQuery("SELECT * FROM " + table + " WHERE Page = ? AND " + column
				+ " = ? ORDER BY _id", new String[]{"1", value});
	}

	/**
	 * Each helper closes its cursor, so no query leaves one open.
	 */
	private static int count(Cursor cursor) {
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	private static String cell(Cursor cursor, int i, int column) {
		// An i out of range gives null instead of throwing.
		String value = cursor.moveToPosition(i) ? cursor.getString(column) : null;
		cursor.close();
		return value;
	}
}
