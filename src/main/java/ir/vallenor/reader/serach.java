package ir.vallenor.reader;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Search: each keystroke lists the stories whose name or page text, as the boxes say, holds the
 * query. seaKeys holds each result's season, names its story and pageCounts its pages.
 */
public class serach extends ListActivity {

	EditText searchInput;
	CheckBox nameCheckBox, textCheckBox;
	String[] seaKeys, names, pageCounts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serach);
		searchInput = (EditText) findViewById(R.id.serach_input);
		nameCheckBox = (CheckBox) findViewById(R.id.serach_name);
		textCheckBox = (CheckBox) findViewById(R.id.serach_text);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
	}

	/** Finds the stories whose column ("Name" or "Matn") holds the query and refills the list. */
	final void runSearch(String query, String column) {
		// A new helper is made for each search and closed at the end, so no connection outlives a
		// keystroke.
		StoryDatabase storyDatabase = new StoryDatabase(this);
		storyDatabase.openDatabase();
		Cursor cursor = storyDatabase.search("content", column, query);
		// The three arrays are sized to the cursor and filled in its order, so index i names one
		// story in all of them.
		int recordCount = cursor.getCount();
		seaKeys = new String[recordCount];
		names = new String[recordCount];
		pageCounts = new String[recordCount];
		for (int i = 0; cursor.moveToNext(); i++) {
			seaKeys[i] = cursor.getString(0);
			names[i] = cursor.getString(1);
			// This runs one more query per result to count that story's pages.
			pageCounts[i] = storyDatabase.getPageCount("content", seaKeys[i], names[i]) + "";
		}
		cursor.close();
		storyDatabase.close();
		// The adapter is set only after the arrays are full, because it reads them by position.
		setListAdapter(new SearchResultAdapter(this));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Same extras as the other lists send to the reader.
		Intent intent = new Intent(this, main_matn.class);
		// position indexes the arrays of the last search, which the shown list was built from.
		intent.putExtra("sea", seaKeys[position]);
		intent.putExtra("name", names[position]);
		intent.putExtra("page", pageCounts[position]);
		startActivity(intent);
	}
}
