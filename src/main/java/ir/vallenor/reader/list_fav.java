/*
 * Shows the favourite stories. onCreate creates the database helper, and loadFavorites reads
 * favourite rows into index-aligned arrays under one open database, then installs ListFavAdapter.
 * A list tap passes season, name and page count as string extras to main_matn. The user-menu image
 * calls showMenu, whose touch listeners cancel menuDialog and start other screens.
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
import android.widget.Toast;

/**
 * Lists favourite stories; columns 1, 5 and 4 of each favourite row fill parallel name,
 * favourite flag and season arrays.
 */
public class list_fav extends ListActivity {

	/**
	 * These three arrays, and favFlags, share indexes. Position i in each describes the same
	 * favourite row and list item.
	 */
	String[] names, pageCounts, seaKeys;
	private String[] favFlags;
	/**
	 * One helper serves every load. loadFavorites opens it at the start and closes it at the end.
	 */
	StoryDatabase storyDatabase;
	private ImageView userMenuButton;
	Dialog menuDialog;
	public static int screenWidth = 0;
	public static int reservedCounter = 0;
	private int reservedIndexA = 0;
	private int reservedIndexB = 0;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.list_fav);
	storyDatabase = new StoryDatabase(this);
	userMenuButton = (ImageView) this.findViewById(R.id.main_layout_user_menu);
	// Runs before the click listener is set. If there are no favourites, the activity is already
	// finishing by the time the listener is attached.
	loadFavorites();
	userMenuButton.setOnClickListener(new ListFavMenuClickListener(this));
}



/**
 * Each call builds a new dialog and stores it in menuDialog before attaching listeners. The
 * listeners cancel whatever that field holds when a release arrives.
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
	// Half the screen width less 10 pixels. For example, 720 gives 350. With screenWidth at its
	// initial 0 the result is -10.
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

	// Each of the six menu entries gets a listener bound to this activity and to its own TextView,
	// so a press recolours only that entry.
	button_sub_menu_home.setOnTouchListener(new ListFavHomeTouchListener(
			this, button_sub_menu_home));

	button_sub_menu_fav.setOnTouchListener(new ListFavFavTouchListener(
			this, button_sub_menu_fav));

	button_sub_menu_search
			.setOnTouchListener(new ListFavSearchTouchListener(this,
					button_sub_menu_search));

	button_sub_menu_setting
			.setOnTouchListener(new ListFavSettingTouchListener(this,
					button_sub_menu_setting));
	
	button_sub_menu_about
	.setOnTouchListener(new ListFavAboutTouchListener(this,
			button_sub_menu_about));
	
	button_sub_menu_other
	.setOnTouchListener(new ListFavOtherTouchListener(this,
			button_sub_menu_other));

	// The dialog is shown only after its size, fonts and listeners are set.
	menuDialog.show();
}

final void loadFavorites() {
	storyDatabase.openDatabase();
	// The favourites count decides every array size. It is read while the database is open.
	int recordCount = storyDatabase.getFavoriteCount("content");
	if (recordCount == 0) {
		// finish() only marks the activity to close and does not stop this method. With a count of
		// 0, the code below builds empty arrays, skips the loop, installs an empty adapter and
		// closes the database.
		this.finish();
		// The toast uses the application context, which outlives this activity that is already
		// finishing.
		Toast.makeText(getApplicationContext(), "لیست علاقه مندیهای شما خالی است",
				Toast.LENGTH_LONG).show();
	}
	this.names = new String[recordCount];
	this.pageCounts = new String[recordCount];
	this.favFlags = new String[recordCount];
	this.seaKeys = new String[recordCount];

	for (int i = 0; i < recordCount; i++) {
		this.names[i] = storyDatabase.getFavoriteCell("content", i, 1);
		// Column 5 goes into favFlags and column 4 into seaKeys. The page count below needs the
		// season and name read for the same index.
		this.favFlags[i] = storyDatabase.getFavoriteCell("content", i, 5);
		this.seaKeys[i] = storyDatabase.getFavoriteCell("content", i, 4);

		this.pageCounts[i] = storyDatabase.getPageCount("content", this.seaKeys[i],
				this.names[i]) + "";
	}
	// The adapter is installed after every array is filled, because it reads them by position.
	this.setListAdapter(new ListFavAdapter(this));
	// Closing comes after all cell and page-count reads, which depend on the open database.
	storyDatabase.close();

}

@Override
protected void onListItemClick(final ListView l, final View v,
		final int position, final long id) {
	// The extras use the keys that main_matn reads: sea, name and page, the last as numeric text.
	final Intent intent = new Intent(this, main_matn.class);
	intent.putExtra("sea", this.seaKeys[position]);
	intent.putExtra("name", this.names[position]);
	intent.putExtra("page", this.pageCounts[position]);
	this.startActivity(intent);
}
}
