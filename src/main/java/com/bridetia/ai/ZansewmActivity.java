/*
 * Builds a support screen with a header of back button and clock. Below it, a scrolling column
 * holds two 120-by-120 QR images, each followed by a centered label, and then a QR generator
 * widget. buildLayout leaves the images empty. Each refreshUi encodes two fixed payment strings
 * into QR image bytes and sets them, then shows the time, starts the one-second timer and focuses
 * the scroll area. bindListeners attaches the tick and back actions.
 */
package com.bridetia.ai;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ZansewmActivity extends BaseActivity {
	private LinearContainer mainLayout;
	private LinearContainer headerRow;
	public TextWidget timeView;//时钟
	private ScrollContainer scrollView;
	private LinearContainer contentColumn;
	private ImageWidget wechatQrImage;//微信二维码
	private TextWidget wechatLabel;//微信标签
	private ImageWidget alipayQrImage;//支付宝二维码
	private TextWidget alipayLabel;//支付宝标签
	private QrCodeGenerator qrCodeView;//赞赏二维码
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
		AbsoluteContainer root=new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		// Width is fixed at 175 and height follows the parent; all content nests in the vertical
		// main layout.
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
		backButton.setText2("← 支持我们");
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
		timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		timeView.setSingleLine();
		timeView.setEllipsizeEnd();
		// With full remaining width in the header row, right gravity pins the time to the right
		// edge, and single line with end ellipsis keeps it to one row.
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
		wechatQrImage=new ImageWidget(this);
		contentColumn.addChild(wechatQrImage);
		wechatQrImage.getImageView().setId(7);
		wechatQrImage.setTopMargin(7);
		// A fixed square size with center gravity keeps the QR image centered in the column
		// whatever the column's width.
		wechatQrImage.setWidth(120);
		wechatQrImage.setCenterGravity();
		wechatQrImage.setHeight(120);
		wechatLabel=new TextWidget(this);
		contentColumn.addChild(wechatLabel);
		wechatLabel.getTextView().setId(8);
		// Top and bottom margins of 7 separate each label from the image above it and the next
		// item below.
		wechatLabel.setTopMargin(7);
		wechatLabel.setBottomMargin(7);
		wechatLabel.setText2("微信/银联/云闪付");
		wechatLabel.setFontPath("Fonts/Regular.ttf");
		wechatLabel.setTextSize2(16);
		wechatLabel.setTextColor2("#FFFFFF");
		wechatLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		wechatLabel.setCenterGravity();
		wechatLabel.setGravity2(Gravity.CENTER);
		wechatLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		alipayQrImage=new ImageWidget(this);
		// This second image has no top margin, so the 7-unit bottom margin of the label above is
		// the only gap between them.
		contentColumn.addChild(alipayQrImage);
		alipayQrImage.getImageView().setId(7);
		alipayQrImage.setWidth(120);
		alipayQrImage.setCenterGravity();
		alipayQrImage.setHeight(120);
		alipayLabel=new TextWidget(this);
		contentColumn.addChild(alipayLabel);
		alipayLabel.getTextView().setId(8);
		alipayLabel.setTopMargin(7);
		alipayLabel.setBottomMargin(7);
		alipayLabel.setText2("支付宝");
		alipayLabel.setFontPath("Fonts/Regular.ttf");
		alipayLabel.setTextSize2(16);
		alipayLabel.setTextColor2("#FFFFFF");
		alipayLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		alipayLabel.setCenterGravity();
		alipayLabel.setGravity2(Gravity.CENTER);
		alipayLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		qrCodeView=new QrCodeGenerator(this);
		contentColumn.addChild(qrCodeView);
		qrCodeView.getView().setId(9);
		qrCodeView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		qrCodeView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return root;
	}


	@Override
	public final void bindListeners(){
		// Each tick rewrites timeView with the current time.
		timer.listener=new ZansewmTimeTick(this);
		// The back button finishes this screen.
		backButton.listener=new ZansewmFinishAction(this);
		
	}

	//刷新页面
	@Override
	public final void refreshUi(){
		super.refreshUi();
		// encodeQrPng turns the string into image bytes for the widget. The encoding runs again on
		// every refresh, and the images stay blank until refreshUi has run once.
		wechatQrImage.setImageBytes(QrCodeGenerator.encodeQrPng("wxp://PLACEHOLDER_WECHAT_PAY_CODE"));
		alipayQrImage.setImageBytes(QrCodeGenerator.encodeQrPng("https://qr.alipay.com/PLACEHOLDER_ALIPAY_CODE"));
		// Setting the time at once keeps the initial "09:08" from showing until the first tick.
		timeView.setText2(AppHelper.formatTime("HH:mm"));
		timeView.setVisible(true);
		timer.start(1000);
		// The scroll container takes focus so that focus-driven input scrolls the codes and
		// labels.
		scrollView.requestFocus();
		
	}

}
