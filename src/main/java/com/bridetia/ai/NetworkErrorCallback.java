/*
 * On a request error, closes the JiazymActivity first and then shows a network-error toast.
 */
package com.bridetia.ai;

final class NetworkErrorCallback implements ErrorCallback {
    private JiazymActivity activity;

    NetworkErrorCallback(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        activity.finish();
        activity.showToast("网络异常");
    }
}
