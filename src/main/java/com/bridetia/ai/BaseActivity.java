package com.bridetia.ai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Base of every screen. onCreate sets the root from buildLayout as the content view, then runs
 * bindListeners and refreshUi, then hands the text the screen was opened with to listener.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Extra that carries the opening text from openWithText.
     */
    public static final String EXTRA_TEXT = "text";

    public TextCallback listener;

    /**
     * Called after refreshUi when the screen is back in front after a page it opened closed.
     */
    public EventCallback pageCallback;

    public abstract BaseWidget buildLayout();

    public abstract void bindListeners();

    public void refreshUi() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = buildLayout().getView();
        setContentView(root, root.getLayoutParams());
        bindListeners();
        refreshUi();
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (listener != null && text != null) {
            listener.onText(text);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshUi();
        if (pageCallback != null) {
            pageCallback.onEvent();
        }
    }

    /**
     * The page object only names the screen to start.
     */
    public final void openActivity(BaseActivity page) {
        startActivity(new Intent(this, page.getClass()));
    }

    public final void openWithText(BaseActivity page, String text) {
        startActivity(new Intent(this, page.getClass()).putExtra(EXTRA_TEXT, text));
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public final void showAlert(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    /**
     * Closes this screen and every screen below it in the task.
     */
    public final void exitApp() {
        finishAffinity();
    }
}
