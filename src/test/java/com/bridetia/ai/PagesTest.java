/*
 * Tests of the smaller screens and of image loading. The about page GuanyActivity is checked for
 * its update checks, links and consent withdrawal, and the terms page YinszcActivity for its
 * ticking clock and back label. The support page ZansewmActivity has its two bitmaps decoded as QR
 * codes with ZXing. ImageResultHandler is fed by Translator from a JDK HttpServer on a free local
 * port.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PagesTest extends AppTestSupport {
    private static GuanyActivity about(String config) {
        // Stored before the page is built, so its labels and update check read this config.
        AppHelper.putString("JSON", config);
        return Robolectric.buildActivity(GuanyActivity.class).setup().get();
    }

    @Test
    public void aboutChecksForUpdates() {
        launch();
        GuanyActivity page = about("{\"抬腕智能版本\":\"1\"}");
        // A version of 1 makes the page show the update label, and tapping it opens the update
        // alert.
        click(page, "⚠️有新版本可用");
        assertEquals("有新版本可用", title(latestDialog()));

        click(about("{\"抬腕智能版本\":\"" + installedVersion() + "\"}"), "检查更新");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        click(about("not json"), "检查更新");
        // An unreadable config still toasts, with a failure message, instead of crashing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检查更新失败"));
    }

    @Test
    public void aboutLinksAndRevokingConsent() {
        launch();
        GuanyActivity page = Robolectric.buildActivity(GuanyActivity.class).setup().get();
        click(page, "支持和打赏");
        assertEquals(ZansewmActivity.class.getName(), started(page));
        click(page, "服务条款 / 隐私政策");
        assertEquals(YinszcActivity.class.getName(), started(page));

        click(page, "隐私政策撤回同意");
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        // The first confirmation leads to a second dialog whose positive button wipes every
        // preference and finishes the page.
        AlertDialog last = latestDialog();
        assertEquals("继续并退出抬腕AI", last.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        press(last, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void termsPageClockTicksAndBackCloses() {
        launch();
        YinszcActivity page = Robolectric.buildActivity(YinszcActivity.class).setup().get();
        assertTrue(textView(page, "← 服务条款").isShown());
        // HH:mm never produces this text, so seeing the time after one second proves a tick
        // rewrote it.
        page.timeView.setText2("--:--");
        idleFor(1000);
        assertEquals(AppHelper.formatTime("HH:mm"), page.timeView.getText2());
        click(page, "← 服务条款");
        assertTrue(page.isFinishing());
    }

    @Test
    public void supportPageShowsBothQrCodes() throws Exception {
        launch();
        ZansewmActivity page = Robolectric.buildActivity(ZansewmActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // Each ImageView holding a bitmap is decoded in depth-first view order, which fixes the
        // order of the codes.
        for (ImageView image : images(page.getWindow().getDecorView(), new ArrayList<>())) {
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // getPixels yields ARGB ints, the form RGBLuminanceSource takes; HybridBinarizer turns
            // them black and white for QRCodeReader, which throws if it finds no code.
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            codes.add(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        }
        assertEquals(List.of("wxp://PLACEHOLDER_WECHAT_PAY_CODE", "https://qr.alipay.com/PLACEHOLDER_ALIPAY_CODE"), codes);
        assertTrue(textView(page, "微信/银联/云闪付").isShown());
        assertTrue(textView(page, "支付宝").isShown());
    }

    private static List<ImageView> images(View view, List<ImageView> found) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            found.add((ImageView) view);
        }
        // The instanceof test in the condition keeps a plain view from being cast and ends its
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            images(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void imageHandlerShowsFetchedImageAndKeepsItOnError() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 PNG, so a width of 4 later shows that this image was fetched and decoded.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/a.png", exchange -> {
            // Sending the exact length lets Translator's read loop stop at the end of the body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        String base = "http://127.0.0.1:" + images.getAddress().getPort();
        try {
            ImageWidget widget = new ImageWidget(launch());
            ImageResultHandler handler = new ImageResultHandler(widget);
            // The one-element array lets the anonymous listener set a flag the test reads, since
            // captured locals cannot be reassigned.
            boolean[] done = new boolean[1];
            ResultListener watched = new ResultListener() {
                public void onSuccess(String result, byte[] data) {
                    handler.onSuccess(result, data);
                    done[0] = true;
                }

                public void onError() {
                    handler.onError();
                    done[0] = true;
                }
            };
            // No SERVER_PROPERTY is set, so Translator requests this URL unchanged.
            Translator.translate(base + "/a.png", watched);
            waitFor(() -> done[0]);
            Drawable shown = widget.getImageView().getDrawable();
            assertNotNull(shown);
            assertEquals(4, ((BitmapDrawable) shown).getBitmap().getWidth());

            done[0] = false;
            // No context matches this path, so the JDK server answers 404 and Translator calls
            // onError.
            Translator.translate(base + "/missing.png", watched);
            waitFor(() -> done[0]);
            // The very same drawable remains, so an error keeps the last image.
            assertSame(shown, widget.getImageView().getDrawable());
        } finally {
            // stop(0) closes the server at once; it sits in finally so a failing assertion still
            // frees the port.
            images.stop(0);
        }
    }
}
