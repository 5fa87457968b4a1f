/*
 * Lists every story in the database. onCreate opens the database, loadStories fills three
 * index-aligned arrays of name, season key and page count row by row, installs StoryListAdapter
 * and closes the database. A list tap sends the chosen story's season, name and page count to
 * main_matn as string extras. The user-menu image opens a left-anchored dialog whose touch
 * listeners cancel menuDialog and navigate elsewhere.
 */
package ir.vallenor.reader;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class list_all_story extends ListActivity {

	/**
	 * names, pageCounts and seaKeys share indexes. Entry i of each describes the same database row
	 * and the same list position.
	 */
	String[] names, pageCounts, seaKeys;
	private ImageView userMenuButton;
	/**
	 * Holds the dialog from the most recent showMenu call. The menu's touch listeners cancel it
	 * through this field.
	 */
	Dialog menuDialog;
	public static int screenWidth = 0;
	public static int reservedCounter = 0;
	private StoryDatabase storyDatabase;
	private int reservedIndexA = 0;
	private int reservedIndexB = 0;

	/**
	 * A new dialog is built on every call. The menuDialog field is overwritten before any listener
	 * is attached, so each listener cancels the dialog it belongs to.
	 */
	final void showMenu() {
		
		menuDialog = new Dialog(this);
		menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		menuDialog.setContentView(R.layout.dialog_menu);
		menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_menu_anim;
		WindowManager.LayoutParams wmlp = menuDialog.getWindow().getAttributes();
		wmlp.gravity = Gravity.LEFT;
		menuDialog.getWindow().setAttributes(wmlp);
		LinearLayout linearLayout = (LinearLayout) menuDialog
				.findViewById(R.id.dialog_menu_mainlayout);
		ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
		// The panel takes half the screen minus 10 pixels. For example, a screenWidth of 1080
		// gives 530. With screenWidth left at 0 the width becomes -10.
		params.width = screenWidth / 2 - 10;
		linearLayout.setLayoutParams(params);

		TextView button_sub_menu_home = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_home);
		TextView button_sub_menu_fav = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_fav);
		TextView button_sub_menu_search = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_search);
		TextView button_sub_menu_setting = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_setting);
		TextView button_sub_menu_about = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_about);
		TextView button_sub_menu_other = (TextView) menuDialog
				.findViewById(R.id.dialog_menu_other);

		button_sub_menu_home.setTypeface(Main.titleTypeface);
		button_sub_menu_fav.setTypeface(Main.titleTypeface);
		button_sub_menu_search.setTypeface(Main.titleTypeface);
		button_sub_menu_setting.setTypeface(Main.titleTypeface);
		button_sub_menu_about.setTypeface(Main.titleTypeface);
		button_sub_menu_other.setTypeface(Main.titleTypeface);

		button_sub_menu_home.setOnTouchListener(new AllStoryMainTouchListener(
				this, button_sub_menu_home));

		button_sub_menu_fav.setOnTouchListener(new AllStoryFavTouchListener(
				this, button_sub_menu_fav));

		button_sub_menu_search
				.setOnTouchListener(new AllStorySearchTouchListener(this,
						button_sub_menu_search));

		button_sub_menu_setting
				.setOnTouchListener(new AllStorySettingTouchListener(this,
						button_sub_menu_setting));
		
		button_sub_menu_about
		.setOnTouchListener(new ListAllStoryAboutTouchListener(this,
				button_sub_menu_about));
		
		button_sub_menu_other
		.setOnTouchListener(new ListAllStorySayerTouchListener(this,
				button_sub_menu_other));

		
		// Showing comes last, after sizing, fonts and every listener are in place.
		menuDialog.show();
	}

	/**
	 * The database must be open for the whole loop because each row needs several cell reads plus
	 * a page-count query.
	 */
	private void loadStories() {
		storyDatabase.openDatabase();
		// The row count sets the array sizes. A count of 0 gives empty arrays, an empty list, and
		// the loop does not run.
		int recordCount = storyDatabase.getRowCount("content");
		names = new String[recordCount];
		pageCounts = new String[recordCount];
		seaKeys = new String[recordCount];

		for (int i = 0; i < recordCount; i++) {
			// Column 1 is read as the story name and column 4 as its season key. The page-count
			// lookup below uses both values, so they are read first.
			names[i] = storyDatabase.getCell("content",
					i, 1);
			seaKeys[i] = storyDatabase.getCell("content",
					i, 4);

			// The count is turned into text so that it can travel as a string extra. main_matn
			// parses it back with Integer.parseInt.
			pageCounts[i] = storyDatabase.getPageCount("content", seaKeys[i],
					names[i]) + "";
		}

		// The adapter is created only after the arrays are filled, because its constructor takes
		// names and getView indexes all three arrays.
		setListAdapter(new StoryListAdapter(this));
		storyDatabase.close();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_story);
		storyDatabase = new StoryDatabase(this);
		userMenuButton = (ImageView) this.findViewById(R.id.main_layout_user_menu);
		// Loading runs before the menu listener is attached, so the list is filled when the screen
		// first appears.
		loadStories();
			userMenuButton.setOnClickListener(new AllStoryButtonListener(this));
		
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		// position indexes the same arrays the adapter drew from, so the extras match the row the
		// user tapped.
		Intent intent = new Intent(this, main_matn.class);
		intent.putExtra("sea", seaKeys[position]);
		intent.putExtra("name", names[position]);
		intent.putExtra("page", pageCounts[position]);
		startActivity(intent);
	}

}
