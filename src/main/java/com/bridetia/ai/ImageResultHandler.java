/*
 * ResultListener that decodes the received bytes into its ImageWidget; the text result is ignored
 * and errors do nothing.
 */
package com.bridetia.ai;

public final class ImageResultHandler implements ResultListener {
    private ImageWidget imageView;

    public ImageResultHandler(ImageWidget imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onSuccess(final String result, byte[] imageData) {
        imageView.setImageBytes(imageData);

    }

    @Override
    public final void onError() {
    }
}
