/*
 * Shows one translation result. buildLayout builds a fixed-width column with a back text and a
 * clock above a scroll area that holds the result text and a star button. refreshUi sets the
 * clock, starts the timer and records the current query in the history. History and favourites
 * live in two DataStores that are loaded from and saved to AppHelper string entries. refreshUi and
 * bindListeners dereference widget fields that only buildLayout assigns, so the layout must be
 * built first.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FanyjgActivity extends BaseActivity {
    /**
     * Holds the FanyjgActivity constructed most recently, because every constructor call
     * overwrites it. JiazymActivity constructs one in a field initializer, which also resets it.
     * bindListeners sets its listener through this reference rather than through this.
     */
    private static FanyjgActivity instance;
    private LinearContainer headerLayout;
    private LinearContainer bodyLayout;
    private TextWidget backButton;
	public TextWidget timeText;
	private ScrollContainer contentList;
	public TextWidget contentText;
	private LinearContainer footerLayout;
	public ButtonWidget addStarButton;
	private RepeatingTimer timer = new RepeatingTimer();
	
	/**
	 * Public and loaded from the "收藏内容" entry on each refresh; nothing in this class writes that
	 * entry back.
	 */
	public DataStore favoriteStore = new DataStore();
	private DataStore historyStore = new DataStore();
    
    public FanyjgActivity() {
		super();
		instance = this;
	}
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
		timeText.setText2(AppHelper.formatTime("HH:mm"));
		timeText.setVisible(true);
		timer.start(1000);
		// A missing entry skips the load, so the store keeps whatever it already held.
		if (AppHelper.contains("收藏内容")) {
			favoriteStore.load(AppHelper.getString("收藏内容"));
		}
		if (AppHelper.contains("历史记录")) {
			historyStore.load(AppHelper.getString("历史记录"));
		}
		// The escaped "翻译内容" text is the key and the escaped result text is the value. A query
		// already present keeps its first answer and nothing is saved; for example, refreshing
		// twice for the same query leaves one history entry holding the earlier result.
		if (historyStore.contains(AppHelper.toUnicodeEscape(AppHelper.getString("翻译内容")))==false) {
		    historyStore.put(AppHelper.toUnicodeEscape(AppHelper.getString("翻译内容")),AppHelper.toUnicodeEscape(contentText.getText2()));
		    // Writes the whole store as text under "历史记录". LisjlActivity reads that entry and
		    // decodes its keys with fromUnicodeEscape for display.
		    AppHelper.putString("历史记录",historyStore.data.toString());
		}
		contentList.requestFocus();
	}
	
	@Override
	public final void bindListeners() {
		instance.listener = new AppHelper(this);
		timer.listener = new ClockTickListener(this);
		backButton.listener = new FinishCallback(this);
		addStarButton.listener = new SaveTranslationAction(this);
	}
	
	@Override
	public final BaseWidget buildLayout() {
	    AbsoluteContainer view = new AbsoluteContainer(this);
		view.setBackgroundColor("#000000");
		view.setWidth(175);
		view.setHeight(-1);
		headerLayout = new LinearContainer(this);
		view.addChild(headerLayout);
		headerLayout.getLinearLayout().setId(1);
		headerLayout.setWidth(-1);
		headerLayout.setOrientation2(LinearLayout.VERTICAL);
		headerLayout.setHeight(-1);
		bodyLayout = new LinearContainer(this);
		headerLayout.addChild(bodyLayout);
		bodyLayout.getLinearLayout().setId(2);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation2(LinearLayout.HORIZONTAL);
		bodyLayout.setHeight(-2);
		backButton = new TextWidget(this);
		bodyLayout.addChild(backButton);
		backButton.getTextView().setId(3);
		backButton.setText2("← AI问答");
		backButton.setPadding(5);
		backButton.setFontPath("Fonts/Regular.ttf");
		backButton.setTextSize2(18);
		backButton.setTextColor2("#FFFFDA00");
		backButton.setWidth(-2);
		backButton.enableClick();
		backButton.setHeight(-2);
		timeText = new TextWidget(this);
		bodyLayout.addChild(timeText);
		timeText.getTextView().setId(5);
		timeText.setText2("09:08");
		timeText.setPadding(7);
		timeText.setRightMargin(7);
		timeText.setFontPath("Fonts/Regular.ttf");
		timeText.setTextSize2(18);
		timeText.setTextColor2("#FFFFFF");
		timeText.setWidth(-1);
		timeText.setSingleLine();
		timeText.setEllipsizeEnd();
		timeText.setGravity2(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		timeText.setHeight(-1);
		contentList = new ScrollContainer(this);
		headerLayout.addChild(contentList);
		contentList.getScrollView().setId(4);
		contentList.setWidth(-1);
		contentList.setHeight(-1);
		footerLayout = new LinearContainer(this);
		contentList.addChild(footerLayout);
		footerLayout.getLinearLayout().setId(5);
		footerLayout.setRightMargin(5);
		footerLayout.setWidth(-1);
		footerLayout.setLeftMargin(5);
		footerLayout.setOrientation2(LinearLayout.VERTICAL);
		footerLayout.setHeight(-1);
		contentText = new TextWidget(this);
		footerLayout.addChild(contentText);
		contentText.getTextView().setId(6);
		contentText.setTopMargin(5);
		contentText.setText2("TextView");
		contentText.setFontPath("Fonts/Regular.ttf");
		contentText.setTextSize2(16);
		contentText.setTextColor2("#FFFFFF");
		contentText.setWidth(-1);
		contentText.setHeight(-2);
		addStarButton = new ButtonWidget(this);
		footerLayout.addChild(addStarButton);
		addStarButton.getButton().setId(15);
		addStarButton.setTopMargin(14);
		addStarButton.setBottomMargin(35);
		addStarButton.setText2("添加星标  >");
		addStarButton.setPadding(7);
		addStarButton.setBackgroundColor("#222222");
		addStarButton.setFontPath("Fonts/Regular.ttf");
		addStarButton.setTextSize2(13);
		addStarButton.setTextColor2("#FFFFFF");
		addStarButton.setWidth(-1);
		addStarButton.setRippleBackground();
		addStarButton.setCornerRadius(30);
		addStarButton.setGravity2(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		addStarButton.setHeight(-2);
		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Passes 0 to the timer, where refreshUi passed 1000, before the base teardown runs.
		timer.start(0);
		super.onDestroy();
	}
}
