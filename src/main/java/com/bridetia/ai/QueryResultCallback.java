/*
 * Handles a query response by closing JiazymActivity, loading the result into resultStore and
 * opening translateActivity with its unescaped "text" value.
 */
package com.bridetia.ai;

final class QueryResultCallback implements ResultCallback {
    private JiazymActivity activity;

    QueryResultCallback(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.finish();

        try {
            activity.resultStore.load(result);

            // An empty decoded text is replaced by a fixed not-supported message.
            if (AppHelper.fromUnicodeEscape(activity.resultStore.get("text")).isEmpty()) {
                activity.openWithText(activity.translateActivity, "暂不支持此类内容的查询与回复");
            } else {
                activity.openWithText(activity.translateActivity, AppHelper.fromUnicodeEscape(activity.resultStore.get("text")));
            }
        } catch (Exception e) {
            // Any exception while loading or reading resultStore ends here.
            activity.showToast("网络异常");
        }
    }
}
