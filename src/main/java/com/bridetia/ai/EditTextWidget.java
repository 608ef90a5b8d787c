/*
 * TextWidget whose view is an EditText; getEditText and getView cast that same view. The
 * constructor attaches a text watcher whose callbacks do nothing, and getText2 returns the current
 * text through TextWidget.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditTextWidget extends TextWidget {
    public EditTextWidget(Context context) {
        super(context);
        getEditText().addTextChangedListener(new NoopTextWatcher());
    }

    @Override
    public final View createView() {
        return new EditText(context);
    }

    public final EditText getEditText() {
        return (EditText) super.getTextView();
    }

    @Override
    public final String getText2() {
        return super.getText2();
    }

    @Override
    public final View getView() {
        return getEditText();
    }
}
