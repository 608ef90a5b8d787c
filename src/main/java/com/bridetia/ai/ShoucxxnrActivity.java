/*
 * Builds a black screen 175 wide, with a header row of back button and clock above a scrolling
 * column that holds one text view. bindListeners wires the text callback, a clock tick listener
 * and the back action. refreshUi then sets the clock, starts the one-second timer and focuses the
 * scroll area.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Screen showing the full text of one starred item. It has a header with a back button and a
 * clock, and a scrollable text area that listener fills.
 */
public class ShoucxxnrActivity extends BaseActivity {
	private LinearContainer mainLayout;
	private LinearContainer headerRow;
	public TextWidget timeView;//时钟
	private ScrollContainer scrollView;
	private LinearContainer contentColumn;
	public TextWidget footerText;//内容文本
	private TextWidget backButton;//返回按钮
	private RepeatingTimer timer = new RepeatingTimer();//每秒执行一次
	
	/**
	 * The constructor stores this object in the static instance field, which bindListeners reads
	 * to attach listener.
	 */
	public ShoucxxnrActivity(){
		instance=this;
	}
	/**
	 * Static, so it holds the most recently constructed instance; bindListeners assigns the text
	 * listener through it.
	 */
	private static ShoucxxnrActivity instance;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy(){
		timer.start(0);
		super.onDestroy();
	}


	@Override
	public final BaseWidget buildLayout(){
		// Width is fixed at 175 and height follows the parent; every other view nests inside the
		// vertical main layout.
		AbsoluteContainer root=new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		mainLayout=new LinearContainer(this);
		root.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
		mainLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mainLayout.setOrientation2(LinearLayout.VERTICAL);
		mainLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow=new LinearContainer(this);
		mainLayout.addChild(headerRow);
		headerRow.getLinearLayout().setId(2);
		headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow.setOrientation2(LinearLayout.HORIZONTAL);
		headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		backButton=new TextWidget(this);
		headerRow.addChild(backButton);
		backButton.getTextView().setId(3);
		backButton.setText2("← 所有星标");
		backButton.setPadding(5);
		backButton.setFontPath("Fonts/Regular.ttf");
		backButton.setTextSize2(18);
		backButton.setTextColor2("#FFFFDA00");
		backButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		backButton.enableClick();
		backButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		timeView=new TextWidget(this);
		headerRow.addChild(timeView);
		timeView.getTextView().setId(5);
		// This fixed time is overwritten by refreshUi and then by each tick.
		timeView.setText2("09:08");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFontPath("Fonts/Regular.ttf");
		timeView.setTextSize2(18);
		timeView.setTextColor2("#FFFFFF");
		// Matching the parent width inside the horizontal row gives the clock whatever space the
		// back button leaves. Right gravity keeps the time at that edge, and single line with end
		// ellipsis holds it to one row.
		timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		timeView.setSingleLine();
		timeView.setEllipsizeEnd();
		timeView.setGravity2(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollView=new ScrollContainer(this);
		mainLayout.addChild(scrollView);
		scrollView.getScrollView().setId(4);
		scrollView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		contentColumn=new LinearContainer(this);
		scrollView.addChild(contentColumn);
		contentColumn.getLinearLayout().setId(5);
		contentColumn.setRightMargin(5);
		contentColumn.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		contentColumn.setLeftMargin(5);
		contentColumn.setOrientation2(LinearLayout.VERTICAL);
		contentColumn.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		footerText=new TextWidget(this);
		contentColumn.addChild(footerText);
		footerText.getTextView().setId(6);
		footerText.setTopMargin(5);
		// The 40-unit bottom margin leaves empty space after the text at the end of the scroll.
		footerText.setBottomMargin(40);
		footerText.setText2("TextView");
		footerText.setFontPath("Fonts/Regular.ttf");
		footerText.setTextSize2(16);
		footerText.setTextColor2("#FFFFFF");
		footerText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		footerText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return root;
	}


	@Override
	public final void bindListeners(){
		// Text delivered to listener replaces the initial "TextView" text in footerText.
		instance.listener=new ShoucxxnrTextCallback(this);
		// Each tick rewrites timeView with the current time.
		timer.listener=new ShoucxxnrClockListener(this);
		// Tapping the back button finishes this screen.
		backButton.listener=new ShoucxxnrExitListener(this);
		
	}

	//刷新页面
	@Override
	public final void refreshUi(){
		super.refreshUi();
		// Setting the time at once keeps the initial "09:08" from showing until the first tick a
		// second later.
		timeView.setText2(AppHelper.formatTime("HH:mm"));
		timeView.setVisible(true);
		timer.start(1000);
		// The scroll container takes focus so that focus-driven input reaches the text area.
		scrollView.requestFocus();
		
	}

}
