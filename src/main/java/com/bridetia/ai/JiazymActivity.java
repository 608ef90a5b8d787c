/*
 * Shows a waiting page: buildLayout centres a 50 by 50 indeterminate spinner in a fixed-width
 * column. bindListeners attaches this page's own callback and the result and error callbacks of a
 * TranslateController built with the activity. refreshUi adds nothing to the base refresh.
 */
package com.bridetia.ai;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class JiazymActivity extends BaseActivity {
    /**
     * Overwritten by every constructor call, including the one LisjlActivity makes in a field
     * initializer; bindListeners sets the listener through it.
     */
    private static JiazymActivity instance;
	private LinearContainer container;
	private ProgressWidget progressBar;
	public DataStore store = new DataStore();
	public TranslateController translateController = new TranslateController();
	public String message;
	public DataStore resultStore = new DataStore();
	
	public BaseActivity translateActivity = new FanyjgActivity();
    
    public JiazymActivity() {
		super();
		instance = this;
	}
    
	@Override
	public final void refreshUi() {
	    super.refreshUi();
	}
	
	@Override
	public final void bindListeners() {
		instance.listener = new TranslateCallback(this);
		translateController.resultListener = new QueryResultCallback(this);
		translateController.errorListener = new NetworkErrorCallback(this);
	}
	
	@Override
	public final BaseWidget buildLayout() {
	    AbsoluteContainer view = new AbsoluteContainer(this);
		view.setBackgroundColor("#000000");
		view.setWidth(175);
		view.setHeight(-1);
		container = new LinearContainer(this);
		view.addChild(container);
		container.getLinearLayout().setId(1);
		container.setWidth(-1);
		container.setOrientation2(LinearLayout.VERTICAL);
		container.setGravity2(Gravity.CENTER);
		container.setHeight(-1);
		progressBar = new ProgressWidget(this);
		container.addChild(progressBar);
		progressBar.getProgressBar().setId(7);
		progressBar.setWidth(50);
		int progressColor = Color.parseColor("#FFFFDA00");
		// SRC_ATOP paints the colour only over the spinner's opaque pixels, keeping its shape and
		// transparency.
		progressBar.getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP));
		progressBar.setHeight(50);
		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
