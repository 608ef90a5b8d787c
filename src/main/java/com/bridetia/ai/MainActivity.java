/*
 * Shows a start screen: buildLayout stacks a centred icon and title over a bottom-aligned terms
 * notice with exit and start buttons, and refreshUi decides what stays visible. refreshUi first
 * points AppHelper's static preferences handle and editor at this app's private preferences, then
 * reads the "服务条款" flag. Without the flag, the notice and buttons stay. With it, the notice and
 * title are hidden and the timer starts with a random delay, its tick going to MainStartAction.
 */
package com.bridetia.ai;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.io.InputStream;

public class MainActivity extends BaseActivity {
    /**
     * Set by the constructor and used in refreshUi to open the preferences file.
     */
    private static MainActivity instance;
    private LinearContainer mainLayout;
	private LinearContainer contentLayout;
	private ImageWidget logoImage;
	private TextWidget titleText;
	private LinearContainer termsLayout;
	private LinearContainer termsRow;
	private TextWidget termsText;
	private LinearContainer buttonLayout;
	private ButtonWidget exitButton;
	private ButtonWidget startButton;
	public RepeatingTimer timer = new RepeatingTimer();
	
	public BaseActivity yinszcPage = new YinszcActivity();
	public BaseActivity zhuckPage = new ZhuckActivity();
    
    public MainActivity() {
		super();
		instance = this;
	}
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
		// Assigns AppHelper's static sharedPreferences and editor on each refresh, before the
		// getBoolean read below; MODE_PRIVATE keeps the file readable only by this app.
		AppHelper.sharedPreferences = instance.getSharedPreferences("com.appmaker.appstore", Activity.MODE_PRIVATE);
		AppHelper.editor = AppHelper.sharedPreferences.edit();
		// Ripple colours are applied here at refresh, after buildLayout has given the buttons
		// their background and corner settings.
		AppHelper.setRippleBackground(startButton,"#FFFFDA00","#FFFFFF");
		AppHelper.setRippleBackground(exitButton,"#222222","#FFFFFF");
		// With false as the default, a missing flag counts as not accepted, so a first launch
		// shows the terms notice and both buttons.
		if (AppHelper.getBoolean("服务条款", false)==false) {
		    termsLayout.setVisible(true);
		} else {
		    termsLayout.setVisible(false);
		    titleText.setVisible(false);
		    // Math.random() is in [0, 1), so the value is in [550, 1201) and the int cast gives
		    // 550 to 1200. For example, a draw of 0.5 gives 325.5 + 550 = 875.5, started as 875.
		    timer.start((int) ((Math.random() * 651.0d) + 550.0d));
		}
	}
	
	@Override
	public final void bindListeners() {
		termsText.listener = new MainOpenTermsAction(this);
		timer.listener = new MainStartAction(this);
		startButton.listener = new TermsAcceptAction(this);
		exitButton.listener = new MainFinishAction(this);
	}
	
	@Override
	public final BaseWidget buildLayout() {
	    AbsoluteContainer view = new AbsoluteContainer(this);
		view.setWidth(-1);
		view.getView().setBackgroundColor(Color.parseColor("#000000"));
		view.setHeight(-1);
		mainLayout = new LinearContainer(this);
		view.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(1);
		mainLayout.setWidth(-1);
		mainLayout.setOrientation2(LinearLayout.VERTICAL);
		mainLayout.setHeight(-1);
		contentLayout = new LinearContainer(this);
		mainLayout.addChild(contentLayout);
		contentLayout.setWidth(-1);
		contentLayout.setOrientation2(LinearLayout.VERTICAL);
		contentLayout.setWeight();
		contentLayout.setGravity2(Gravity.CENTER);
		contentLayout.setHeight(-2);
		logoImage = new ImageWidget(this);
		contentLayout.addChild(logoImage);
		logoImage.getImageView().setId(2);
		try {
			// Reads icon.png from the app's assets and decodes it into a Drawable; the stream is
			// closed after the drawable is set.
			InputStream stream = logoImage.context.getAssets().open("icon.png");
			Drawable drawable = Drawable.createFromStream(stream, "icon.png");
			logoImage.getImageView().setImageDrawable(drawable);
			stream.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		logoImage.setWidth(60);
		logoImage.setHeight(60);
		titleText = new TextWidget(this);
		contentLayout.addChild(titleText);
		titleText.getTextView().setId(12);
		titleText.setTopMargin(5);
		titleText.setText2("抬腕AI");
		titleText.setFontPath("Fonts/Regular.ttf");
		titleText.setTextSize2(19);
		titleText.setTextColor2("#FFFFFF");
		titleText.setWidth(-2);
		titleText.setHeight(-2);
		termsLayout = new LinearContainer(this);
		mainLayout.addChild(termsLayout);
		termsLayout.getLinearLayout().setId(5);
		termsLayout.setWidth(-1);
		termsLayout.setOrientation2(LinearLayout.VERTICAL);
		termsLayout.setWeight();
		// Keeps the notice and buttons at the bottom of termsLayout.
		termsLayout.setGravity2(Gravity.BOTTOM);
		termsLayout.setHeight(-2);
		termsRow = new LinearContainer(this);
		termsLayout.addChild(termsRow);
		termsRow.getLinearLayout().setId(10);
		termsRow.setBottomMargin(5);
		termsRow.setWidth(-1);
		termsRow.setOrientation2(LinearLayout.HORIZONTAL);
		termsRow.setGravity2(Gravity.CENTER);
		termsRow.setHeight(-2);
		termsText = new TextWidget(this);
		termsRow.addChild(termsText);
		termsText.getTextView().setId(11);
		termsText.setText2("开始使用则表示您已阅读《服务条款》并同意");
		termsText.setFontPath("Fonts/Regular.ttf");
		termsText.setTextSize2(13);
		termsText.setTextColor2("#999999");
		termsText.setWidth(-2);
		termsText.enableClick();
		termsText.setRippleBackground();
		termsText.setHeight(-2);
		buttonLayout = new LinearContainer(this);
		termsLayout.addChild(buttonLayout);
		buttonLayout.getLinearLayout().setId(7);
		buttonLayout.setBottomMargin(7);
		buttonLayout.setWidth(-1);
		buttonLayout.setOrientation2(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity2(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
		buttonLayout.setHeight(-2);
		exitButton = new ButtonWidget(this);
		buttonLayout.addChild(exitButton);
		exitButton.getButton().setId(8);
		exitButton.setText2("退出");
		exitButton.setRightMargin(3);
		exitButton.setBackgroundColor("#333333");
		exitButton.setFontPath("Fonts/Regular.ttf");
		exitButton.setTextSize2(18);
		exitButton.setTextColor2("#FFFFFF");
		exitButton.setWidth(-2);
		exitButton.disableLongClick();
		exitButton.setCornerRadius(15);
		exitButton.setHeight(-2);
		startButton = new ButtonWidget(this);
		buttonLayout.addChild(startButton);
		startButton.getButton().setId(9);
		startButton.setText2("开始");
		startButton.setBackgroundColor("#FFFFDA00");
		startButton.setFontPath("Fonts/Regular.ttf");
		startButton.setTextSize2(18);
		startButton.setTextColor2("#FFFFFF");
		startButton.setWidth(-2);
		startButton.setLeftMargin(2);
		startButton.disableLongClick();
		startButton.setCornerRadius(15);
		startButton.setHeight(-2);
		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Passes 0 to the timer before the base teardown, where refreshUi passed the random delay.
		timer.start(0);
		super.onDestroy();
	}
}
