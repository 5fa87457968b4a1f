/*
 * Lists the stories of one season. onCreate takes the season key from the sea extra, and loadPages
 * uses it to read each story's name, page count and favourite flag into index-aligned arrays.
 * StoryAdapter then shows them. Tapping a story starts main_matn with that season, the story's
 * name and its page count. The user-menu image opens a dialog whose touch listeners cancel
 * menuDialog and navigate.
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

public class list_story extends ListActivity {
	/**
	 * names[i], pageCounts[i] and favFlags[i] belong to the same story and list row.
	 */
	String[] names, pageCounts, favFlags;
	/**
	 * Set once in onCreate from the sea extra. Every database query here filters by it, and it is
	 * forwarded unchanged to main_matn.
	 */
	String seaKey;
	StoryDatabase storyDatabase;
	private ImageView userMenuButton;
	Dialog menuDialog;
	public static int screenWidth = 0;
	public static int reservedCounter = 0;
	private int reservedIndexA = 0;
	private int reservedIndexB = 0;

	/**
	 * Creates a new dialog each time and sets menuDialog before the listeners that cancel it are
	 * attached.
	 */
	final void showMenu() {
		menuDialog = new Dialog(this);
		menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		menuDialog.setContentView(R.layout.dialog_menu);
		menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		menuDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_menu_anim;
		WindowManager.LayoutParams wmlp = menuDialog.getWindow()
				.getAttributes();
		wmlp.gravity = Gravity.LEFT;
		menuDialog.getWindow().setAttributes(wmlp);
		LinearLayout linearLayout = (LinearLayout) menuDialog
				.findViewById(R.id.dialog_menu_mainlayout);
		ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
		// The menu panel gets half the screen width less 10 pixels. A screenWidth of 1080 gives
		// 530, and the initial 0 gives -10.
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

		button_sub_menu_home.setOnTouchListener(new StoryMainTouchListener(
				this, button_sub_menu_home));

		button_sub_menu_fav.setOnTouchListener(new StoryFavTouchListener(
				this, button_sub_menu_fav));

		button_sub_menu_search
				.setOnTouchListener(new StorySearchTouchListener(this,
						button_sub_menu_search));

		button_sub_menu_setting
				.setOnTouchListener(new StorySettingTouchListener(this,
						button_sub_menu_setting));

		button_sub_menu_about
				.setOnTouchListener(new StoryAboutTouchListener(this,
						button_sub_menu_about));

		button_sub_menu_other
				.setOnTouchListener(new StorySayerTouchListener(this,
						button_sub_menu_other));

		// Showing follows all setup, so the first touch already reaches a listener.
		menuDialog.show();
	}

	/**
	 * Fetches column 1 (name) and column 5 (favourite flag) of the season's i-th story, plus its page
	 * count, under one open database.
	 */
	private void loadPages() {
		storyDatabase.openDatabase();
		// Counts only the stories in seaKey. That count sizes every array and bounds the loop. A
		// season with no stories yields empty arrays.
		int recordCount = storyDatabase.getSeasonStoryCount("content", this.seaKey);
		this.names = new String[recordCount];
		this.pageCounts = new String[recordCount];
		this.favFlags = new String[recordCount];
		for (int i = 0; i < recordCount; i++) {
			// Index i counts within the season's stories, not within the whole table. The name is
			// read before the page count because the count query needs it.
			this.names[i] = storyDatabase.getSeasonStoryCell("content", i, this.seaKey, 1);
			this.pageCounts[i] = storyDatabase.getPageCount("content", this.seaKey,
					this.names[i])
					+ "";
			this.favFlags[i] = storyDatabase.getSeasonStoryCell("content", i, this.seaKey, 5);
		}
		// Closing follows the last read of the loop.
		storyDatabase.close();
	}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.list_story);
	storyDatabase = new StoryDatabase(this);
	// getExtras() must carry a sea string. list_season puts one in on every list tap.
	seaKey = getIntent().getExtras().getString("sea");
	userMenuButton = (ImageView) findViewById(R.id.main_layout_user_menu);
	// seaKey must be set before loadPages, because every query uses it.
	loadPages();
	// The adapter is created after loadPages, so the arrays it reads are already filled.
	setListAdapter(new StoryAdapter(this));
	userMenuButton.setOnClickListener(new StoryMenuClickListener(this));
}

@Override
protected void onListItemClick(ListView parent, View convertView,
		int position, long id) {
	Intent intent = new Intent(this, main_matn.class);
	// The season is the same for every row. Only name and page count vary by position.
	intent.putExtra("sea", this.seaKey);
	intent.putExtra("name", this.names[position]);
	intent.putExtra("page", this.pageCounts[position]);
	startActivity(intent);
}

}
