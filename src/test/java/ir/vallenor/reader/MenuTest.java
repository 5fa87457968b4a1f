/*
 * Checks the side menu of each list screen. For every entry, the menu is opened by clicking
 * main_layout_user_menu, and the entry gets a press and release. Then the main looper is drained,
 * and the menu must be closed with the matching SCREENS class started. menuDialog is read by
 * reflection, since the screens are only known as Activity here.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side menu on the four lists: each entry, released, closes the menu and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * ENTRIES and SCREENS pair up by index, so both must keep the same order and length.
	 */
	private static final int[] ENTRIES = {R.id.dialog_menu_home, R.id.dialog_menu_fav,
			R.id.dialog_menu_search, R.id.dialog_menu_setting, R.id.dialog_menu_about,
			R.id.dialog_menu_other};
	private static final Class<?>[] SCREENS = {Main.class, list_fav.class, serach.class,
			setting.class, about.class, sayer.class};

	@SuppressWarnings("unchecked")
	private static void checkMenu(Activity list) throws Exception {
		for (int i = 0; i < ENTRIES.length; i++) {
			list.findViewById(R.id.main_layout_user_menu).performClick();
			// getDeclaredField finds only fields declared on the activity's own class, not on a
			// superclass.
			Dialog menu = (Dialog) list.getClass().getDeclaredField("menuDialog").get(list);
			assertTrue(menu.isShowing());
			// A touch rather than performClick, since the entries act on ACTION_DOWN and
			// ACTION_UP.
			Screens.touch(menu.findViewById(ENTRIES[i]));
			// Runs pending main-looper work before the dialog's state is checked.
			Screens.idle();
			assertFalse(menu.isShowing());
			Screens.follow(list, (Class<Activity>) SCREENS[i]);
		}
	}

	@Test
	public void eachListsMenuOpensEveryScreen() throws Exception {
		Main home = Screens.home();
		list_season seasons = ListsTest.seasons(home);
		checkMenu(seasons);

		Screens.tapRow(seasons, 0);
		list_story stories = Screens.follow(seasons, list_story.class);
		// A favourite, so that the favourites list stays open.
		ListsTest.row(stories, 0).findViewById(R.id.row_story_fav).performClick();
		checkMenu(stories);

		home.findViewById(R.id.main_image_stroy).performClick();
		checkMenu(Screens.follow(home, list_all_story.class));

		home.findViewById(R.id.main_image_fav).performClick();
		checkMenu(Screens.follow(home, list_fav.class));
	}
}
