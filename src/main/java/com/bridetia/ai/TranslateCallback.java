/*
 * Saves the text, loads the JSON setting into store, and sends the 抬腕智能API template with the text
 * filled in to translateController.
 */
package com.bridetia.ai;

import java.util.regex.Matcher;

final class TranslateCallback implements TextCallback {
    private JiazymActivity activity;

    TranslateCallback(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onText(String text) {
        AppHelper.putString("翻译内容", text);
        activity.message = text;

        try {
            activity.store.load(AppHelper.getString("JSON"));
            // quoteReplacement keeps any $ or \ in the text literal rather than read as group
            // references; an empty template becomes an empty request.
            String api = activity.store.get("抬腕智能API");
            // "%a" in the API template stands for the text to translate
            activity.translateController.translate(!"".equals(api)
                    ? api.replaceAll("\\Q" + "%a" + "\\E", Matcher.quoteReplacement(activity.message))
                    : "");
        } catch (Exception ex) {
            activity.finish();
            activity.showToast("网络异常");
        }
    }
}
