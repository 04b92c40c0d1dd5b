package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The favourites database: table favorite_master, one row for each saved image name. */
public class FavoritesDbHelper extends SQLiteOpenHelper {
	public FavoritesDbHelper(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// UNIQUE is what lets INSERT OR IGNORE drop a repeated name. SQLite still lets several
		// NULL names through.
		db.execSQL("CREATE TABLE favorite_master (name TEXT UNIQUE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Saves a name; one already saved is kept once. */
	public void add(String name) {
		// The name is bound as an argument, never spliced into the SQL text.
		getWritableDatabase().execSQL("INSERT OR IGNORE INTO favorite_master (name) VALUES (?)", new Object[] {name});
	}
}
