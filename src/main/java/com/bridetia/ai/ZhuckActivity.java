/*
 * Main screen: a header with a clickable title and a clock, then a scrolling column holding a
 * three-line input box, a send button, three navigation buttons and a zero-size dialog widget. The
 * constructor stores the instance in a static field, and the five child pages are created along
 * with the activity as public fields. bindListeners connects the buttons, the timer, the config
 * result handler, the dialog's positive button and the page callback. refreshUi then requests
 * remote config and starts the clock. It also shows a non-cancelable support prompt while that
 * preference is true or absent.
 */
package com.bridetia.ai;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ZhuckActivity extends BaseActivity {
	private LinearContainer mainLayout;
	private LinearContainer headerRow;
	private TextWidget titleText;
	public TextWidget timeView;//时钟
	private ScrollContainer scrollView;
	private LinearContainer outerColumn;
	private LinearContainer innerColumn; 
	public EditTextWidget inputBox;//输入框
	private ButtonWidget sendButton;//发送按钮
	private TextWidget moreLabel;//更多功能
	private ButtonWidget historyButton;//历史记录
	private ButtonWidget starButton;//星标内容
	private ButtonWidget aboutButton;//关于
	private DialogWidget donateDialog;//打赏提示
	public DataStore configStore = new DataStore();

	private RepeatingTimer timer = new RepeatingTimer();//每秒执行一次
	/**
	 * Sends the config request from refreshUi; the response goes to the resultListener that
	 * bindListeners sets.
	 */
	private TranslateController translateController = new TranslateController();
	
	//子页面实例
	public BaseActivity jiazymPage = new JiazymActivity();
	/**
	 * Each child page is built once, together with this activity, and kept in a public field.
	 */
	public BaseActivity lisjlPage= new LisjlActivity();
	public BaseActivity shoucjPage=new ShoucjActivity();
	public BaseActivity guanyPage=new GuanyActivity();
	public BaseActivity zansewmPage=new ZansewmActivity();



	public ZhuckActivity(){
		instance=this;
	}
	/**
	 * Static, so it refers to the most recently constructed main screen; bindListeners assigns
	 * pageCallback through it.
	 */
	private static ZhuckActivity instance;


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
		AbsoluteContainer root=new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		// Width is fixed at 175 and height follows the parent; every other view nests in the
		// vertical main layout.
		root.setWidth(175);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		mainLayout=new LinearContainer(this);
		root.addChild(mainLayout);
		mainLayout.getLinearLayout().setId(2);
		mainLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mainLayout.setOrientation2(LinearLayout.VERTICAL);
		// Horizontal centering applies to the header row and the scroll area inside the main
		// column.
		mainLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
		mainLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow=new LinearContainer(this);
		mainLayout.addChild(headerRow);
		headerRow.getLinearLayout().setId(12);
		headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow.setOrientation2(LinearLayout.HORIZONTAL);
		headerRow.setGravity2(Gravity.CENTER_VERTICAL);
		headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		titleText=new TextWidget(this);
		headerRow.addChild(titleText);
		titleText.getTextView().setId(13);
		titleText.setText2("抬腕AI");
		titleText.setMargin(7);
		titleText.setFontPath("Fonts/Regular.ttf");
		titleText.setTextSize2(23);
		titleText.setTextColor2("#FFFFDA00");
		titleText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The title is clickable, and a tap runs the refresh action set in bindListeners.
		titleText.enableClick();
		titleText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		timeView=new TextWidget(this);
		headerRow.addChild(timeView);
		timeView.getTextView().setId(5);
		timeView.setText2("09:08");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFontPath("Fonts/Regular.ttf");
		timeView.setTextSize2(18);
		timeView.setTextColor2("#FFFFFF");
		// Full remaining width in the header row, plus right gravity, puts the time at the right
		// edge beside the title.
		timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		timeView.setSingleLine();
		timeView.setEllipsizeEnd();
		timeView.setGravity2(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollView=new ScrollContainer(this);
		mainLayout.addChild(scrollView);
		scrollView.getScrollView().setId(5);
		scrollView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		outerColumn=new LinearContainer(this);
		scrollView.addChild(outerColumn);
		outerColumn.getLinearLayout().setId(6);
		outerColumn.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		outerColumn.setOrientation2(LinearLayout.VERTICAL);
		outerColumn.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		innerColumn=new LinearContainer(this);
		outerColumn.addChild(innerColumn);
		innerColumn.getLinearLayout().setId(6);
		innerColumn.setRightMargin(5);
		innerColumn.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		innerColumn.setLeftMargin(5);
		innerColumn.setOrientation2(LinearLayout.VERTICAL);
		innerColumn.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		inputBox=new EditTextWidget(this);
		innerColumn.addChild(inputBox);
		inputBox.getEditText().setId(14);
		inputBox.setTopMargin(5);
		inputBox.setBottomMargin(10);
		inputBox.setPadding(7);
		inputBox.setFontPath("Fonts/Regular.ttf");
		inputBox.setTextSize2(16);
		inputBox.setTextColor2("#FFFFFF");
		inputBox.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		inputBox.getEditText().setHint("有什么可以帮你？请在此处键入");
		inputBox.getEditText().setHintTextColor(Color.parseColor("#999999"));		
		inputBox.enableClick();
		// setLines(3) fixes the visible height of the input at three text rows, whatever is typed.
		inputBox.getTextView().setLines(3);
		// Combined with the rectangle shape set below, radius 15 gives the input a
		// rounded-rectangle border.
		inputBox.setCornerRadius(15);
		//将边框设为矩形
		inputBox.background.setShape(GradientDrawable.RECTANGLE);
		//设置边框粗细
		inputBox.strokeWidth=5;
		inputBox.background.setStroke(inputBox.strokeWidth, inputBox.strokeColor);
		inputBox.view.setBackgroundDrawable(inputBox.background);
		//设置边框颜色
		inputBox.strokeColor=Color.parseColor("#FFFFFF");
		//设置边框粗线和颜色
		inputBox.background.setStroke(inputBox.strokeWidth, inputBox.strokeColor);
		// setStroke takes the width and color as they are at call time, so it is called again
		// after strokeColor becomes white. The drawable never reads the fields later.
		inputBox.view.setBackgroundDrawable(inputBox.background);
		// Left-top gravity starts typed text and the hint at the upper-left of the box instead of
		// centering them.
		inputBox.setGravity2(Gravity.LEFT|Gravity.TOP);
		inputBox.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		sendButton=new ButtonWidget(this);
		innerColumn.addChild(sendButton);
		sendButton.getButton().setId(15);
		sendButton.setText2("发送 →");
		sendButton.setPadding(7);
		sendButton.setBackgroundColor("#222222");
		sendButton.setFontPath("Fonts/Regular.ttf");
		sendButton.setTextSize2(16);
		sendButton.setTextColor2("#FFFFFF");
		sendButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// The send button and the three navigation buttons share the same setup: no shadow, radius
		// 30 and a "#222222" background.
		sendButton.removeShadow();
		sendButton.setCornerRadius(30);
		sendButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		moreLabel=new TextWidget(this);
		innerColumn.addChild(moreLabel);
		moreLabel.getTextView().setId(16);
		moreLabel.setTopMargin(10);
		moreLabel.setText2("更多功能");
		moreLabel.setFontPath("Fonts/Regular.ttf");
		moreLabel.setTextSize2(18);
		moreLabel.setTextColor2("#FFFFDA00");
		moreLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		moreLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		historyButton=new ButtonWidget(this);
		innerColumn.addChild(historyButton);
		historyButton.getButton().setId(15);
		historyButton.setTopMargin(5);
		historyButton.setText2("对话历史记录  >");
		historyButton.setPadding(7);
		historyButton.setBackgroundColor("#222222");
		historyButton.setFontPath("Fonts/Regular.ttf");
		historyButton.setTextSize2(16);
		historyButton.setTextColor2("#FFFFFF");
		historyButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		historyButton.removeShadow();
		historyButton.setCornerRadius(30);
		// Left gravity aligns the navigation labels to the start of each button.
		historyButton.setGravity2(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		historyButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		starButton=new ButtonWidget(this);
		innerColumn.addChild(starButton);
		starButton.getButton().setId(15);
		starButton.setTopMargin(5);
		starButton.setText2("星标内容  >");
		starButton.setPadding(7);
		starButton.setBackgroundColor("#222222");
		starButton.setFontPath("Fonts/Regular.ttf");
		starButton.setTextSize2(16);
		starButton.setTextColor2("#FFFFFF");
		starButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		starButton.removeShadow();
		starButton.setCornerRadius(30);
		starButton.setGravity2(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		starButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		aboutButton=new ButtonWidget(this);
		innerColumn.addChild(aboutButton);
		aboutButton.getButton().setId(15);
		aboutButton.setTopMargin(5);
		// The 35-unit bottom margin on the last button leaves empty space at the end of the
		// scroll.
		aboutButton.setBottomMargin(35);
		aboutButton.setText2("关于  >");
		aboutButton.setPadding(7);
		aboutButton.setBackgroundColor("#222222");
		aboutButton.setFontPath("Fonts/Regular.ttf");
		aboutButton.setTextSize2(16);
		aboutButton.setTextColor2("#FFFFFF");
		aboutButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		aboutButton.removeShadow();
		aboutButton.setCornerRadius(30);
		aboutButton.setGravity2(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		aboutButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		donateDialog=new DialogWidget(this);
		innerColumn.addChild(donateDialog);
		donateDialog.getView().setId(17);
		// Zero width and height keep the dialog widget from taking any space in the column.
		donateDialog.setWidth(0);
		donateDialog.setHeight(0);
		return root;
	}


	@Override
	public final void bindListeners(){
		timer.listener=new ZhuckTimeTick(this);
		// Receives the result of the config request sent in refreshUi.
		translateController.resultListener=new VersionCheckCallback(this);
		titleText.listener=new ZhuckRefreshAction(this);
		sendButton.listener=new ZhuckSendAction(this);
		aboutButton.listener=new ZhuckOpenAboutAction(this);
		historyButton.listener=new ZhuckOpenHistoryAction(this);
		starButton.listener=new ZhuckOpenStarredAction(this);
		// The prompt's positive button runs the payment-code action; no negative-button listener
		// is set here.
		donateDialog.positiveListener=new PaymentCodeAction(this);
		// Assigned through the static instance, which is this object while it is the latest one
		// constructed.
		instance.pageCallback=new ZhuckClearInputAction(this);
		
	}

	//刷新页面
	@Override
	public final void refreshUi(){
		// super.refreshUi runs first. The config request is then sent on every refresh, not only
		// the first, and each result reaches VersionCheckCallback.
		super.refreshUi();
		//请求远程配置
		translateController.translate("https://config.example/212703.json");
		//时钟
		timeView.setText2(AppHelper.formatTime("HH:mm"));
		timeView.setVisible(true);
		//启动计时器
		timer.start(1000);
		// The scroll container takes focus so that focus-driven input scrolls the menu.
		scrollView.requestFocus();
		//展示付款码提醒
        if(AppHelper.getBoolean("展示付款码", true)){
            // The preference defaults to true, so the prompt appears on first run and on every
            // refresh until false is stored under that key.
            donateDialog.setTitle("希望得到你的支持");
            donateDialog.setMessage("Veltaro系应用永久免费，无盈利项目。为了使我们能更好的提供服务，如果条件允许，我们希望您能付款支持（无论多少），或积极为Veltaro宣传分发。");
            donateDialog.setPositiveButton("付款支持");
            donateDialog.setNegativeButton("稍后再提醒我");
            donateDialog.setCancelable(false);
            donateDialog.show();
		}
	}


}
