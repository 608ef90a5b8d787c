package com.bridetia.ai;

final class ChatSubmitListener implements TextCallback {

    private ShoucxxnrActivity activity;


    ChatSubmitListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onText(String text) {
        activity.footerText.setText2(text);
    }
}
