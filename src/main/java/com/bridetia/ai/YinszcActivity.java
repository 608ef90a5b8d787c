/*
 * Shows a fixed notice text on a black screen 175 wide, under a header row with a back button and
 * a clock. buildLayout creates the views, and bindListeners attaches the clock tick and back
 * actions. refreshUi shows the current time, starts the one-second timer and focuses the scroll
 * area. Nothing is loaded at runtime; the body text is set once in buildLayout.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class YinszcActivity extends BaseActivity {
	private LinearContainer mainLayout;
	private LinearContainer headerRow;
	public TextWidget timeView;//时钟
	private ScrollContainer scrollView;
	private LinearContainer contentColumn;
	private TextWidget bodyText;//滚动文本内容
	private TextWidget backButton;//返回按钮
	private RepeatingTimer timer = new RepeatingTimer();//每秒执行一次
	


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
		// Width is fixed at 175 and height follows the parent; everything else nests in the
		// vertical main layout below.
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
		backButton.setText2("← 服务条款");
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
		timeView.setText2("09:08");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFontPath("Fonts/Regular.ttf");
		timeView.setTextSize2(18);
		timeView.setTextColor2("#FFFFFF");
		// Matching the parent width inside the horizontal row gives the clock the space the back
		// button leaves, and right gravity keeps the time at that edge.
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
		bodyText=new TextWidget(this);
		contentColumn.addChild(bodyText);
		bodyText.getTextView().setId(6);
		bodyText.setTopMargin(5);
		bodyText.setBottomMargin(40);
		// Nothing else in this class changes the body, so any edit to the notice goes in this
		// string.
		bodyText.setText2("你可以在手机上访问抬腕隐私政策（https://www.wristapp.example/support/privacy）、抬腕服务条款（https://www.wristapp.example/support/article）、抬腕未成年人信息保护指引（https://www.wristapp.example/support/juveniles）。");
		bodyText.setFontPath("Fonts/Regular.ttf");
		bodyText.setTextSize2(16);
		bodyText.setTextColor2("#FFFFFF");
		bodyText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		bodyText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return root;
	}


	@Override
	public final void bindListeners(){
		// Each tick rewrites timeView with the current time.
		timer.listener=new YinszcClockListener(this);
		// The back button finishes this screen.
		backButton.listener=new YinszcFinishAction(this);
		
	}

	//刷新页面
	@Override
	public final void refreshUi(){
		super.refreshUi();
		// Setting the time here keeps the initial "09:08" from showing until the first tick.
		timeView.setText2(AppHelper.formatTime("HH:mm"));
		timeView.setVisible(true);
		timer.start(1000);
		// The scroll container takes focus so that focus-driven input scrolls the notice.
		scrollView.requestFocus();
		
	}

}
