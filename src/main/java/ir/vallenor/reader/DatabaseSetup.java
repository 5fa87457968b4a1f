package ir.vallenor.reader;

import android.content.Context;

/**
 * The home screen's first-run setup: the same work as StoryDatabase.createDatabase.
 */
class DatabaseSetup extends StoryDatabase {

	DatabaseSetup(Context context) {
		super(context);
	}

	/**
	 * First run builds stories.db from the assets; later runs only open and close it.
	 */
	void setup() {
		createDatabase();
	}
}
