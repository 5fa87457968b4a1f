/*
 * Checks the serach screen's filtering as the search box is typed into. By default it matches
 * story names, and one row opens the reader on its story. With the text box checked it matches
 * page text and lists each story once, with parallel names and pageCounts arrays. With no box
 * checked it builds no adapter.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search by a story's name or its page text, each story once. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * Runs Screens.home() before building serach, so each test starts the same way.
	 */
	static serach search() {
		Screens.home();
		return Robolectric.buildActivity(serach.class).setup().get();
	}

	@Test
	public void nameSearchListsTheStoryAndOpensIt() {
		serach search = search();
		search.searchInput.setText("ماهی");
		// The list updates on setText alone, with no button tap, so typing is what triggers the
		// search.
		assertEquals(1, search.getListAdapter().getCount());
		assertEquals("ماهیگیر پیر: تابستان2", ListsTest.text(ListsTest.row(search, 0),
				R.id.row_season_name));
		Screens.tapRow(search, 0);
		assertEquals("ماهیگیر پیر", Screens.follow(search, main_matn.class).storyName);
	}

	@Test
	public void textSearchListsEachStoryHoldingTheWordOnce() {
		serach search = search();
		// Only the text box is checked, so the matches below come from page text, not from story
		// names.
		search.nameCheckBox.setChecked(false);
		search.textCheckBox.setChecked(true);
		search.searchInput.setText("باغچه");
		assertEquals(1, search.getListAdapter().getCount());
		assertEquals("باران", search.names[0]);
		assertEquals("2", search.pageCounts[0]);

		search.searchInput.setText("سال‌ها");
		// The second word lists two stories, and the names array keeps them in the order asserted
		// here.
		assertEquals(2, search.getListAdapter().getCount());
		assertEquals("درخت سیب", search.names[0]);
		assertEquals("دریا", search.names[1]);
	}

	@Test
	public void withNeitherBoxCheckedTypingChangesNothing() {
		serach search = search();
		search.nameCheckBox.setChecked(false);
		search.searchInput.setText("دریا");
		// Only the name box is unchecked here, so the test relies on textCheckBox starting
		// unchecked; with both off, no adapter is ever set.
		assertNull(search.getListAdapter());
	}
}
