package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class ButtonWidget extends TextWidget {
    public ButtonWidget(Context context) {
        super(context);
    }

    /**
     * A Button is a TextView, so the text setters apply. Being a Button, it also gets the base
     * click wiring.
     */
    @Override
    public final View createView() {
        return new Button(context);
    }

    /**
     * Drops the raised shadow that a Button gets from its state list animator.
     */
    public final void removeShadow() {
        getButton().setStateListAnimator(null);
    }

    public final Button getButton() {
        return (Button) super.getTextView();
    }

    @Override
    public final View getView() {
        return getButton();
    }
}
