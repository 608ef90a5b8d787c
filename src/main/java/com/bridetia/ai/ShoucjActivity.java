/*
 * Lists starred entries. loadFavorites rebuilds the rows from the "收藏内容" entry. refreshUi sets the
 * clock, starts the timer, reloads the rows, shows or hides the tip text and refreshes the list.
 * Its flow matches LisjlActivity except for the tip text between the header row and the list. Row
 * taps, row actions, the tip and the dialog's positive button each go to a listener class built
 * with this activity, and all of them use widgets assigned only in buildLayout.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShoucjActivity extends BaseActivity {
    private LinearContainer headerLayout;
    private LinearContainer bodyLayout;
	private TextWidget backButton;
	public ListContainer favoriteList;
	public TextWidget timeText;
	private RepeatingTimer timer = new RepeatingTimer();
	/**
	 * unstarDialog is a DialogWidget sized 0 by 0 so it takes no room in the column. Its positive
	 * button runs DeleteConfirmListener.
	 */
	public DialogWidget unstarDialog;
	/**
	 * A clickable text, not a switch widget; refreshUi shows it while the "收藏夹教程" flag is true or
	 * absent.
	 */
	public TextWidget tipSwitch;
	/**
	 * Public and never assigned here, so it holds 0 until set from outside.
	 */
	public int selectedIndex;
	/**
	 * Escaped keys in list order, so row i was built from favoriteItems[i].
	 */
	private String[] favoriteItems;
	
	public BaseActivity contentActivity = new ShoucxxnrActivity();
	public DataStore favoriteStore = new DataStore();
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
		timeText.setText2(AppHelper.formatTime("HH:mm"));
		timer.start(1000);
		loadFavorites();
		// True is the default, so the tip shows until the flag is first stored; once false is
		// stored, the tip is hidden on the next refresh.
		if (AppHelper.getBoolean("收藏夹教程", true)) {
		    tipSwitch.setVisible(true);
		} else {
		    tipSwitch.setVisible(false);
		}
		// Runs after loadFavorites has cleared and refilled the rows.
		favoriteList.refresh();
	}
	
	@Override
	public final void bindListeners() {
		tipSwitch.listener = new FavTutorialListener(this);
		backButton.listener = new ShoucjExitListener(this);
		timer.listener = new ShoucjClockListener(this);
		favoriteList.itemClickListener = new ShoucjItemClickListener(this);
		favoriteList.itemActionListener = new StarItemRemoveCallback(this);
		unstarDialog.positiveListener = new DeleteConfirmListener(this);
	}
	
	@Override
	public final BaseWidget buildLayout() {
	    AbsoluteContainer view = new AbsoluteContainer(this);
		view.setBackgroundColor("#000000");
		view.setWidth(175);
		view.setHeight(190);
		headerLayout = new LinearContainer(this);
		view.addChild(headerLayout);
		headerLayout.getLinearLayout().setId(2);
		headerLayout.setWidth(-1);
		headerLayout.setOrientation2(LinearLayout.VERTICAL);
		headerLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
		headerLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		headerLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(12);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation2(LinearLayout.HORIZONTAL);
		bodyLayout.setGravity2(Gravity.CENTER_VERTICAL);
		bodyLayout.setHeight(-2);
		backButton = new TextWidget(this);
		bodyLayout.addChild(backButton);
		backButton.getTextView().setId(13);
		backButton.setText2("← 星标");
		backButton.setMargin(7);
		backButton.setFontPath("Fonts/Regular.ttf");
		backButton.setTextSize2(19);
		backButton.setTextColor2("#FFFFDA00");
		backButton.setWidth(-2);
		backButton.enableClick();
		backButton.setHeight(-2);
		timeText = new TextWidget(this);
		bodyLayout.addChild(timeText);
		timeText.getTextView().setId(15);
		timeText.setText2("08:16");
		timeText.setMargin(7);
		timeText.setFontPath("Fonts/Regular.ttf");
		timeText.setTextSize2(18);
		timeText.setTextColor2("#FFFFFF");
		timeText.setWidth(-1);
		timeText.setSingleLine();
		timeText.setEllipsizeEnd();
		timeText.setGravity2(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		timeText.setHeight(-2);
		tipSwitch = new TextWidget(this);
		headerLayout.addChild(tipSwitch);
		tipSwitch.getTextView().setId(17);
		tipSwitch.setPadding(5);
		tipSwitch.setBackgroundColor("#222222");
		tipSwitch.setMargin(5);
		tipSwitch.setText2("星标过的内容可以离线查看 (点按此处不再提醒)");
		tipSwitch.setFontPath("Fonts/Regular.ttf");
		tipSwitch.setTextSize2(13);
		tipSwitch.setTextColor2("#FFFFFF");
		tipSwitch.setWidth(-1);
		tipSwitch.enableClick();
		tipSwitch.setRippleBackground();
		tipSwitch.setCornerRadius(15);
		tipSwitch.setHeight(-2);
		favoriteList = new ListContainer(this);
		headerLayout.addChild(favoriteList);
		favoriteList.getView().setId(1);
		favoriteList.setPadding(3);
		favoriteList.setDividerColor("#999999");
		favoriteList.enableDivider();
		favoriteList.setWidth(-1);
		favoriteList.setHeight(-1);
		unstarDialog = new DialogWidget(this);
		headerLayout.addChild(unstarDialog);
		unstarDialog.getView().setId(16);
		unstarDialog.setWidth(0);
		unstarDialog.setHeight(0);
		return view;
	}
	
	public final void loadFavorites() {
		// Clearing first makes each refresh rebuild the rows from the stored entry rather than
		// append to the last set.
		favoriteList.clear();
		if (AppHelper.contains("收藏内容")) {
		    favoriteStore.load(AppHelper.getString("收藏内容"));
		} else {
		    showToast("你还没有星标汉小克的回答");
		    finish();
		}
		favoriteItems = favoriteStore.keys();
		for(int i=0;i < favoriteItems.length;i++) {
		    // fromUnicodeEscape turns each stored key into the text shown in its row, matching the
		    // decoding LisjlActivity applies to history keys.
		    favoriteList.addItem(AppHelper.fromUnicodeEscape(favoriteItems[i]));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Passes 0 to the timer before the base teardown, where refreshUi passed 1000.
		timer.start(0);
		super.onDestroy();
	}
}
