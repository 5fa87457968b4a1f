/*
 * Robolectric tests that reach the season, story, all-stories and favourites lists by tapping from
 * Main, following each started intent with Screens.follow. They check rows against the shipped
 * stories: two seasons with three and two stories, five in all. The favourite test writes to the
 * database and reads it back through new screens, so its steps depend on order.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four lists over the shipped stories, and the favourite star. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	/**
	 * Asks the adapter for a fresh row with the screen's ListView as parent; a null convertView
	 * forces a new view, and the cast fails on a screen that is not a ListActivity.
	 */
	static View row(Activity list, int position) {
		return ((ListActivity) list).getListAdapter().getView(position, null,
				list.findViewById(android.R.id.list));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int count(Activity list) {
		return ((ListActivity) list).getListAdapter().getCount();
	}

	static list_season seasons(Main home) {
		home.findViewById(R.id.main_image_season).performClick();
		return Screens.follow(home, list_season.class);
	}

	/**
	 * Each call builds new activities, so the returned list rereads the database.
	 */
	static list_story seasonStories(Main home, int season) {
		list_season seasons = seasons(home);
		Screens.tapRow(seasons, season);
		return Screens.follow(seasons, list_story.class);
	}

	@Test
	public void seasonsShowStoryCountsAndOpenTheirStories() {
		list_season seasons = seasons(Screens.home());
		assertEquals(2, count(seasons));
		assertEquals(" بهار", text(row(seasons, 0), R.id.row_season_name));
		// A count shows as the number glued to its suffix, and season names keep a leading space.
		assertEquals("3مورد", text(row(seasons, 0), R.id.row_season_tedad));
		assertEquals(" تابستان", text(row(seasons, 1), R.id.row_season_name));
		assertEquals("2مورد", text(row(seasons, 1), R.id.row_season_tedad));

		Screens.tapRow(seasons, 1);
		list_story stories = Screens.follow(seasons, list_story.class);
		assertEquals(2, count(stories));
		assertEquals("دریا", text(row(stories, 0), R.id.row_story_name));
		assertEquals("3 صفحه ", text(row(stories, 0), R.id.row_story_tedad));
		assertEquals("ماهیگیر پیر", text(row(stories, 1), R.id.row_story_name));

		Screens.tapRow(stories, 1);
		main_matn reader = Screens.follow(stories, main_matn.class);
		assertEquals("ماهیگیر پیر", reader.titleView.getText().toString());
		assertEquals(2, reader.pageCount);
	}

	@Test
	public void allStoriesNameEachStoryOnceWithPagesAndSeason() {
		Main home = Screens.home();
		home.findViewById(R.id.main_image_stroy).performClick();
		list_all_story all = Screens.follow(home, list_all_story.class);
		// Five rows for stories of several pages each, so each story appears once; row 3 is the
		// first summer story.
		assertEquals(5, count(all));
		assertEquals("پرنده کوچک", text(row(all, 0), R.id.row_story_name));
		assertEquals("تعداد صفحه :3           فصل : بهار", text(row(all, 0), R.id.row_story_tedad));
		assertEquals("ماهیگیر پیر", text(row(all, 4), R.id.row_story_name));

		Screens.tapRow(all, 3);
		main_matn reader = Screens.follow(all, main_matn.class);
		assertEquals("دریا", reader.titleView.getText().toString());
		assertEquals("تابستان", reader.seaKey);
	}

	@Test
	public void starTurnsFavouriteOnAndOffAndFavouritesFollow() {
		Main home = Screens.home();
		home.findViewById(R.id.main_image_fav).performClick();
		list_fav empty = Screens.follow(home, list_fav.class);
		// With no favourites, list_fav finishes itself at once and only toasts.
		assertTrue(empty.isFinishing());
		assertEquals("لیست علاقه مندیهای شما خالی است", ShadowToast.getTextOfLatestToast());

		list_story stories = seasonStories(home, 0);
		ImageView star = (ImageView) row(stories, 1).findViewById(R.id.row_story_fav);
		assertEquals(R.drawable.favoff, shadowOf(star.getDrawable()).getCreatedFromResId());
		star.performClick();
		assertEquals(R.drawable.favon, shadowOf(star.getDrawable()).getCreatedFromResId());
		// A newly built list reads the flag back as "1", so the click reached the database, not
		// just the image.
		assertEquals("1", seasonStories(home, 0).favFlags[1]);

		home.findViewById(R.id.main_image_fav).performClick();
		list_fav favourites = Screens.follow(home, list_fav.class);
		assertFalse(favourites.isFinishing());
		assertEquals(1, count(favourites));
		assertEquals("درخت سیب", text(row(favourites, 0), R.id.row_season_name));
		Screens.tapRow(favourites, 0);
		assertEquals("درخت سیب", Screens.follow(favourites, main_matn.class).storyName);

		// The star is taken from a fresh list, so favon proves the flag was reloaded, not left on
		// the old view.
		star = (ImageView) row(seasonStories(home, 0), 1).findViewById(R.id.row_story_fav);
		assertEquals(R.drawable.favon, shadowOf(star.getDrawable()).getCreatedFromResId());
		star.performClick();
		assertEquals(R.drawable.favoff, shadowOf(star.getDrawable()).getCreatedFromResId());
		home.findViewById(R.id.main_image_fav).performClick();
		assertTrue(Screens.follow(home, list_fav.class).isFinishing());
	}
}
