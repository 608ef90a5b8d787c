/*
 * Turns any text into a 500 by 500 QR code bitmap and returns it encoded as PNG bytes.
 */
package com.bridetia.ai;

import android.app.Activity;
import android.graphics.Bitmap;

import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

public final class QrCodeGenerator extends BaseComponent {

	public QrCodeGenerator(Activity act) {

		super(act);

	}

	public static byte[] encodeQrPng(String content) {

		Bitmap bitmap = EncodingUtils.createQRCode(content, 500, 500, null);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		// PNG is lossless, so the quality value of 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

		return bos.toByteArray();

	}

}
