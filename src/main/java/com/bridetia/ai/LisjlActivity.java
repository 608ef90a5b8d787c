/*
 * Lists the stored query history. loadHistory rebuilds the rows from the "历史记录" entry that
 * FanyjgActivity writes. refreshUi sets the clock, starts the timer, reloads the rows and
 * refreshes the list. Row taps, row actions and both buttons of a 0 by 0 dialog each go to a
 * listener class built with this activity. refreshUi and bindListeners use widget fields assigned
 * only in buildLayout.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LisjlActivity extends BaseActivity {
    private LinearContainer headerLayout;
    private LinearContainer bodyLayout;
	private TextWidget backButton;
	public ListContainer historyList;
	public TextWidget timeText;
	private RepeatingTimer timer = new RepeatingTimer();
	/**
	 * Escaped keys in list order, so row i was built from historyItems[i].
	 */
	private String[] historyItems;
	/**
	 * Public and never assigned in this class, so it holds 0 until set from outside.
	 */
	public int selectedIndex;
	public DialogWidget clearDialog;
	
	public BaseActivity jiazymPage = new JiazymActivity();
	public DataStore historyStore = new DataStore();
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
	    timeText.setText2(AppHelper.formatTime("HH:mm"));
	    timer.start(1000);
	    loadHistory();
	    // Runs after loadHistory has cleared and refilled the rows.
	    historyList.refresh();
	}
	
	@Override
	public final void bindListeners() {
		backButton.listener = new LisjlFinishAction(this);
		timer.listener = new TimeFormatUpdater(this);
		historyList.itemClickListener = new HistoryItemClickCallback(this);
	    historyList.itemActionListener = new HistoryItemRemoveCallback(this);
		// The positive and negative buttons get different listeners, whereas ShoucjActivity's
		// dialog gets only a positive one.
		clearDialog.positiveListener = new DeleteHistoryItemConfirm(this);
		clearDialog.negativeListener = new ClearHistoryConfirm(this);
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
		backButton.setText2("← 对话历史");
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
		historyList = new ListContainer(this);
		headerLayout.addChild(historyList);
		historyList.getView().setId(1);
		historyList.setPadding(3);
		historyList.setDividerColor("#999999");
		historyList.enableDivider();
		historyList.setWidth(-1);
		historyList.setHeight(-1);
		clearDialog = new DialogWidget(this);
		headerLayout.addChild(clearDialog);
		clearDialog.getView().setId(16);
		clearDialog.setWidth(0);
		clearDialog.setHeight(0);
		return view;
	}
	
	public final void loadHistory() {
		// Clearing first makes each call rebuild the rows from the stored entry instead of adding
		// to the previous set.
		historyList.clear();
		if (AppHelper.contains("历史记录")) {
		    historyStore.load(AppHelper.getString("历史记录"));
		} else {
		    showToast("你还没有历史记录");
		    finish();
		}
		historyItems = historyStore.keys();
		for(int i=0;i < historyItems.length;i++) {
		    // Decoding reverses the toUnicodeEscape that FanyjgActivity applied when storing the
		    // key, so the row shows the query as it was first read.
		    historyList.addItem(AppHelper.fromUnicodeEscape(historyItems[i]));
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
