/*
 * Builds and refreshes an about page: a header row with a back text and a clock, then a scrolling
 * column holding an info panel, update and support buttons, terms and revoke texts, a timer and
 * two dialogs. refreshUi sets the clock, starts the timer and compares the version held in the
 * "JSON" entry with the installed version code, relabelling the update button when they differ. In
 * bindListeners every tap is routed to a listener class built with this activity.
 */
package com.bridetia.ai;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GuanyActivity extends BaseActivity {
    private LinearContainer headerLayout;
    private LinearContainer bodyLayout;
	private TextWidget backButton;
    public TextWidget dateText;
	private ScrollContainer contentList;
	private LinearContainer footerLayout;
	private TextWidget aboutText;
	private ButtonWidget updateButton;
	private ButtonWidget supportButton;
	private TextWidget policyText;
	private TextWidget revokeText;
	/**
	 * Unlike the timers other pages create at field declaration, this one stays null until
	 * buildLayout builds it with this activity and adds it to footerLayout. refreshUi,
	 * bindListeners and onDestroy all depend on buildLayout having run.
	 */
	private RepeatingTimer timer;
	
	/**
	 * Page objects constructed together with this activity; this class only exposes them through
	 * these public fields and never reads them.
	 */
	public BaseActivity yinszcPage = new YinszcActivity();
	public BaseActivity zansewmPage = new ZansewmActivity();
	/**
	 * Filled in refreshUi from the "JSON" entry, and only when that entry is not empty.
	 */
	public DataStore jsonStore = new DataStore();
	/**
	 * revokeDialog and clearDataDialog are also assigned only in buildLayout, so bindListeners needs
	 * it to have run first.
	 */
	public DialogWidget revokeDialog;
	public DialogWidget clearDataDialog;
	public ProgressDialog progressDialog;
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
		dateText.setText2(AppHelper.formatTime("HH:mm"));
		dateText.setVisible(true);
		timer.start(1000);
		try {
			// An empty "JSON" entry skips the whole check, so the update button keeps its current
			// label.
			if (AppHelper.getString("JSON").compareTo("")!=0) {
				jsonStore.load(AppHelper.getString("JSON"));
				// Only inequality counts, and the comparison is done as text. A stored "45"
				// against installed version code 44 relabels the button, and so would any other
				// differing value, lower ones included.
				if (jsonStore.get("抬腕智能版本").compareTo(AppHelper.toText(AppHelper.getAppVersionCode(this)))!=0) {
					updateButton.setText2("⚠️有新版本可用");
				}
			}
		} catch (Exception ex) {}
		contentList.requestFocus();
	}
	
	@Override
	public final void bindListeners() {
		backButton.listener = new CloseCallback(this);
		timer.listener = new TimeTickListener(this);
		policyText.listener = new GuanyOpenTermsAction(this);
		// Consent revocation is split across two listeners: this tap, then revokeDialog's positive
		// button.
		revokeText.listener = new RevokeConsentFirstStep(this);
		revokeDialog.positiveListener = new RevokeConsentFinalStep(this);
		clearDataDialog.positiveListener = new ClearAppDataAction(this);
		// The update button keeps this listener whether or not refreshUi changed its label.
		updateButton.listener = new UpdateCheckTask(this);
		supportButton.listener = new GuanyOpenSupportAction(this);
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
		// Aligns the back text and the clock vertically.
		bodyLayout.setGravity2(Gravity.CENTER_VERTICAL);
		bodyLayout.setHeight(-2);
		backButton = new TextWidget(this);
		bodyLayout.addChild(backButton);
		backButton.getTextView().setId(2);
		backButton.setText2("← 关于");
		backButton.setPadding(7);
		backButton.setFontPath("Fonts/Regular.ttf");
		backButton.setTextSize2(18);
		backButton.setTextColor2("#FFFFDA00");
		backButton.setWidth(-2);
		backButton.enableClick();
		backButton.setHeight(-2);
		dateText = new TextWidget(this);
		bodyLayout.addChild(dateText);
		dateText.getTextView().setId(5);
		dateText.setText2("08:16");
		dateText.setPadding(7);
		dateText.setRightMargin(7);
		dateText.setFontPath("Fonts/Regular.ttf");
		dateText.setTextSize2(18);
		dateText.setTextColor2("#FFFFFF");
		dateText.setWidth(-1);
		// Pushes the time to the right edge.
		dateText.setGravity2(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		dateText.setHeight(-1);
		contentList = new ScrollContainer(this);
		headerLayout.addChild(contentList);
		contentList.getScrollView().setId(5);
		contentList.setWidth(-1);
		contentList.setHeight(-1);
		footerLayout = new LinearContainer(this);
		contentList.addChild(footerLayout);
		footerLayout.getLinearLayout().setId(6);
		footerLayout.setRightMargin(5);
		footerLayout.setWidth(-1);
		footerLayout.setLeftMargin(5);
		footerLayout.setOrientation2(LinearLayout.VERTICAL);
		// Centres the narrower policy and revoke texts.
		footerLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
		footerLayout.setHeight(-1);
		aboutText = new TextWidget(this);
		footerLayout.addChild(aboutText);
		aboutText.getTextView().setId(7);
		aboutText.setBottomMargin(7);
		// Fixed text: the version lines are literals and are not read from getAppVersionCode,
		// which only the update check in refreshUi uses.
		aboutText.setText2("抬腕AI\n版本: 23.2.8\n主程序版本: 4.5\n----------\n官网: appmaker.example\n哔哩哔哩: AppMaker\n----------\nAI问答由小米小爱同学提供技术支持");
		aboutText.setPadding(5);
		aboutText.setBackgroundColor("#222222");
		aboutText.setFontPath("Fonts/Regular.ttf");
		aboutText.setTextSize2(16);
		aboutText.setTextColor2("#FFFFFF");
		aboutText.setWidth(-1);
		aboutText.setCornerRadius(15);
		aboutText.setGravity2(Gravity.CENTER);
		aboutText.setHeight(-2);
		updateButton = new ButtonWidget(this);
		footerLayout.addChild(updateButton);
		updateButton.getButton().setId(23);
		updateButton.setText2("检查更新");
		updateButton.setBackgroundColor("#222222");
		updateButton.setFontPath("Fonts/Regular.ttf");
		updateButton.setTextSize2(16);
		updateButton.setTextColor2("#FFFFFF");
		updateButton.setWidth(-1);
		updateButton.disableLongClick();
		updateButton.setRippleBackground();
		updateButton.setCornerRadius(15);
		updateButton.setHeight(-2);
		supportButton = new ButtonWidget(this);
		footerLayout.addChild(supportButton);
		supportButton.getButton().setId(23);
		supportButton.setTopMargin(7);
		supportButton.setText2("支持和打赏");
		supportButton.setBackgroundColor("#222222");
		supportButton.setFontPath("Fonts/Regular.ttf");
		supportButton.setTextSize2(16);
		supportButton.setTextColor2("#FFFFFF");
		supportButton.setWidth(-1);
		supportButton.disableLongClick();
		supportButton.setRippleBackground();
		supportButton.setCornerRadius(15);
		supportButton.setHeight(-2);
		policyText = new TextWidget(this);
		footerLayout.addChild(policyText);
		policyText.getTextView().setId(22);
		policyText.setTopMargin(7);
		policyText.setBottomMargin(5);
		policyText.setText2("服务条款 / 隐私政策");
		policyText.setPadding(5);
		policyText.setFontPath("Fonts/Regular.ttf");
		policyText.setTextSize2(13);
		policyText.setTextColor2("#999999");
		policyText.setWidth(-2);
		policyText.enableClick();
		policyText.setRippleBackground();
		policyText.setCornerRadius(30);
		policyText.setGravity2(Gravity.CENTER);
		policyText.setHeight(-2);
		revokeText = new TextWidget(this);
		footerLayout.addChild(revokeText);
		revokeText.getTextView().setId(22);
		revokeText.setTopMargin(2);
		revokeText.setBottomMargin(35);
		revokeText.setText2("隐私政策撤回同意");
		revokeText.setPadding(5);
		revokeText.setFontPath("Fonts/Regular.ttf");
		revokeText.setTextSize2(13);
		revokeText.setTextColor2("#FFEB1F1F");
		revokeText.setWidth(-2);
		revokeText.enableClick();
		revokeText.setRippleBackground();
		revokeText.setCornerRadius(30);
		revokeText.setHeight(-2);
		timer = new RepeatingTimer(this);
		footerLayout.addChild(timer);
		timer.getView().setId(10);
		timer.setWidth(-2);
		timer.setHeight(-2);
		// Both dialogs are children of footerLayout sized -2 by -2, while the dialogs of
		// LisjlActivity and ShoucjActivity are sized 0 by 0.
		revokeDialog = new DialogWidget(this);
		footerLayout.addChild(revokeDialog);
		revokeDialog.getView().setId(24);
		revokeDialog.setWidth(-2);
		revokeDialog.setHeight(-2);
		clearDataDialog = new DialogWidget(this);
		footerLayout.addChild(clearDataDialog);
		clearDataDialog.getView().setId(25);
		clearDataDialog.setWidth(-2);
		clearDataDialog.setHeight(-2);
		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Passes 0 to the timer built in buildLayout before the base teardown, where refreshUi
		// passed 1000.
		timer.start(0);
		super.onDestroy();
	}
}
