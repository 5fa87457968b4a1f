/*
 * Lists the seasons found in the story database, each with its story count. onCreate has the
 * database created, then loadSeasons reads season names and counts into two index-aligned arrays
 * before SeasonAdapter is installed. Tapping a season starts list_story with that season's name as
 * the sea extra, and list_story loads the stories in it. The user-menu image opens a left-anchored
 * menu dialog whose listeners cancel menuDialog and navigate.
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

public class list_season extends ListActivity {

	/**
	 * seasonNames[i] and seasonStoryCounts[i] describe the same season and list position.
	 */
	String[] seasonNames, seasonStoryCounts;
	private ImageView storyImage, favImage, contImage, seasonImage,
			userMenuButton;
	Dialog menuDialog;
	private StoryDatabase storyDatabase;
	public static int screenWidth = 0;
	public static int reservedCounter = 0;
	private int reservedIndexA = 0;
	private int reservedIndexB = 0;

	/**
	 * One open and one close around all reads. The season name at index i is fetched before its
	 * count, because the count query is keyed by that name.
	 */
	private void loadSeasons() {
		storyDatabase.openDatabase();
		int i;
		// The count sets both array lengths. Zero seasons leave both arrays empty and skip the
		// loop.
		int recordCount = storyDatabase.getSeasonCount("content", "Seasone");
		this.seasonNames = new String[recordCount];
		this.seasonStoryCounts = new String[recordCount];
		for (i = 0; i < recordCount; i++) {
			this.seasonNames[i] = storyDatabase.getSeasonName("content", i);
			// The story count is stored as text and looked up by season name, not by index.
			this.seasonStoryCounts[i] = storyDatabase.getSeasonStoryCount("content",
					this.seasonNames[i])
					+ "";
		}
		// The database is closed before onCreate installs the adapter, so the adapter only works
		// from the arrays already filled.
		storyDatabase.close();
	}

/**
 * Builds a new dialog on every call and assigns menuDialog before attaching the listeners that
 * later cancel it.
 */
final void showMenu() {
	this.menuDialog = new Dialog(this);
	this.menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	this.menuDialog.setContentView(R.layout.dialog_menu);
	this.menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	this.menuDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_menu_anim;
	WindowManager.LayoutParams wmlp = this.menuDialog.getWindow()
			.getAttributes();
	wmlp.gravity = Gravity.LEFT;
	this.menuDialog.getWindow().setAttributes(wmlp);
	LinearLayout linearLayout = (LinearLayout) this.menuDialog
			.findViewById(R.id.dialog_menu_mainlayout);
	ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
	// For example, a screenWidth of 800 makes the panel 390 pixels wide. The initial 0 makes it
	// -10.
	params.width = (screenWidth / 2 - 10);
	linearLayout.setLayoutParams(params);

	TextView button_sub_menu_home = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_home);
	TextView button_sub_menu_fav = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_fav);
	TextView button_sub_menu_search = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_search);
	TextView button_sub_menu_setting = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_setting);
	TextView button_sub_menu_about = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_about);
	TextView button_sub_menu_other = (TextView) this.menuDialog
			.findViewById(R.id.dialog_menu_other);

	button_sub_menu_home.setTypeface(Main.titleTypeface);
	button_sub_menu_fav.setTypeface(Main.titleTypeface);
	button_sub_menu_search.setTypeface(Main.titleTypeface);
	button_sub_menu_setting.setTypeface(Main.titleTypeface);
	button_sub_menu_about.setTypeface(Main.titleTypeface);
	button_sub_menu_other.setTypeface(Main.titleTypeface);

	// Home, favourites, search, settings, about and other each get their own listener tied to this
	// activity and to that entry's TextView.
	button_sub_menu_home.setOnTouchListener(new ListSeasonHomeTouchListener(
			this, button_sub_menu_home));

	button_sub_menu_fav
			.setOnTouchListener(new SeasonFavTouchListener(this,
					button_sub_menu_fav));

	button_sub_menu_search
			.setOnTouchListener(new SeasonSearchTouchListener(this,
					button_sub_menu_search));

	button_sub_menu_setting
			.setOnTouchListener(new SeasonSettingTouchListener(this,
					button_sub_menu_setting));
	button_sub_menu_about.setOnTouchListener(new SeasonAboutTouchListener(
			this, button_sub_menu_about));
	button_sub_menu_other.setOnTouchListener(new SeasonSayerTouchListener(
			this, button_sub_menu_other));

	// Shown last, so every entry already has its font and listener.
	this.menuDialog.show();
}

@Override
public void onBackPressed() {
	// super.onBackPressed() already finishes the activity. The transition override then applies
	// the in and out animations to this exit.
	super.onBackPressed();
	this.finish();
	overridePendingTransition(R.anim.in, R.anim.out);
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.list_season);
	contImage = (ImageView) findViewById(R.id.main_image_cont);
	seasonImage = (ImageView) findViewById(R.id.main_image_season);
	storyImage = (ImageView) findViewById(R.id.main_image_stroy);
	favImage = (ImageView) findViewById(R.id.main_image_fav);
	userMenuButton = (ImageView) findViewById(R.id.main_layout_user_menu);
	// prepare the database once, then work with a fresh helper
	storyDatabase = new StoryDatabase(this);
	storyDatabase.createDatabase();
	storyDatabase = new StoryDatabase(this);
	// Seasons are loaded before the adapter is created, because the adapter needs the filled
	// arrays.
	loadSeasons();
	setListAdapter(new SeasonAdapter(this));
	userMenuButton.setOnClickListener(new ListSeasonMenuClickListener(this));
}

@Override
protected void onListItemClick(ListView l, View v, int position, long id) {
	Intent intent = new Intent(this, list_story.class);
	// Only the season name is passed on. list_story reads it as sea and uses it to filter its own
	// story query.
	intent.putExtra("sea", this.seasonNames[position]);
	startActivity(intent);
}
}
