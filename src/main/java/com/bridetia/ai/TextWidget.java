/*
 * Widget around a TextView whose setters convert their input before applying it: colours are
 * parsed, sizes go through setTextSize, and fonts load from assets or files. The Button and
 * EditText widgets extend it and reach the same view through getTextView.
 */
package com.bridetia.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextWidget extends BaseWidget {

    public TextWidget(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new TextView(context);
    }

    public final void setText2(String text) {
        getTextView().setText(text);
    }
    public String getText2() {
        return getTextView().getText().toString();
    }

    public final void setTextSize2(int size) {
        // TextView.setTextSize(float) treats the value as sp, so 16 means 16 scaled pixels.
        getTextView().setTextSize(size);
    }

    public final void setTextColor2(String colorString) {
        // Throws IllegalArgumentException for an unknown colour name or malformed hex, before the
        // text colour changes.
        int color = Color.parseColor(colorString);
        getTextView().setTextColor(color);
    }

    public final void setSingleLine() {
        // Pair this with setEllipsizeEnd so text cut off at one line ends in an ellipsis.
        getTextView().setMaxLines(1);
    }

    public final void setEllipsizeEnd() {
        getTextView().setEllipsize(TextUtils.TruncateAt.END);
    }

    // Paths starting with "/" are loaded from the file system, others from assets
    public final void setFontPath(String fontPath) {
        Typeface typeface = null;
        if (!fontPath.startsWith("/")) {
            // Both Typeface factories throw when the font cannot be found, leaving the current
            // typeface in place.
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            getTextView().setTypeface(typeface);
        } else {
            typeface = Typeface.createFromFile(fontPath);
            getTextView().setTypeface(typeface);
        }
    }

    public TextView getTextView() {
        // Uses super.getView, so subclass getView overrides that call getTextView do not recurse.
        return (TextView) super.getView();
    }

    @Override
    public View getView() {
        return getTextView();
    }
}
