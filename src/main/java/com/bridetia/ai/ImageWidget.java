/*
 * Widget around an ImageView that displays images supplied as encoded bytes.
 */
package com.bridetia.ai;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageWidget extends BaseWidget {

    /**
     * Maps the integer codes 0 to 6 to ImageView scale types in the order listed; SparseArray.get
     * returns null for any other code.
     */
    private static SparseArray scaleTypes = new SparseArray();

    static {
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    public ImageWidget(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new ImageView(context);
    }

    public final void setImageBytes(byte[] imageData) {
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves the
        // view with no image.
        getImageView().setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
    }

    public final ImageView getImageView() {
        return (ImageView) super.getView();
    }
}
