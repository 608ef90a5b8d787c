/*
 * Static helpers shared by the screens, plus a text callback that fills the translation screen.
 * The preference helpers all go through two static fields, and those fields must be assigned
 * before the first call. Favorites are keyed by toUnicodeEscape of their text and decoded with
 * fromUnicodeEscape, and the delete, item-click and onText paths all rely on that same key form.
 * formatTime supplies the "HH:mm" text that the clock tick listeners write.
 */
package com.bridetia.ai;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * As a TextCallback, it puts each received text into its activity's content view and hides the
 * star button when the translation is already a favorite.
 */
public final class AppHelper implements TextCallback {

    private FanyjgActivity activity;

    AppHelper(FanyjgActivity activity){
        this.activity = activity;
    }
    /**
     * Reads versionCode for this app's own package. If the lookup throws NameNotFoundException,
     * the stack trace is printed and 0 is returned, so 0 means the lookup failed.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Strings come back unchanged and throwables as their full stack trace. Object arrays go
     * through deepToString, and anything else through String.valueOf.
     */
    public static String toText(Object target) {
        if (target instanceof String) {
            return (String) target;
        }
        if (target instanceof Throwable) {
            Throwable e = (Throwable) target;
            StringWriter writer = new StringWriter();
            PrintWriter printer = new PrintWriter(writer);
            e.printStackTrace(printer);
            return writer.toString();
        }
        if (target instanceof Object[]) {
            return Arrays.deepToString((Object[]) target);
        }
        // null fails every instanceof test and becomes "null". Primitive arrays such as int[] are
        // not Object[], so they also end up here and print as type and hash, not as their
        // elements.
        return String.valueOf(target);
    }

    public static void setRippleBackground(BaseWidget btn,  String normal, String pressed){
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so both
        // arguments must be valid colors such as "#222222".
        int normalColor = Color.parseColor(normal), pressedColor = Color.parseColor(pressed);
        // 先创建包含多组状态的 ColorStateList
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed},// 按下
            new int[]{android.R.attr.state_focused}, // 获取焦点
            new int[]{android.R.attr.state_activated}, // 激活
            new int[]{} // 默认
        };
        int[] colors = new int[]{
            pressedColor, //按下时
            pressedColor, //获取焦点
            pressedColor, // 激活
            normalColor// 默认
        };
        // ColorStateList uses the first state set that matches, so the empty set must stay last as
        // the fallback. Pressed, focused and activated all get the pressed color.
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // Eight values are the x and y radii of the four corners, giving 15-unit rounded corners.
        // The mask and the content share this one shape.
        float[] outerRadii=new float[]{15f,15f,15f,15f,15f,15f,15f,15f};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        //遮罩图形
        ShapeDrawable maskDrawable = new ShapeDrawable();
        maskDrawable.setShape(roundRectShape);
        Paint maskPaint = maskDrawable.getPaint();
        maskPaint.setColor(normalColor);
        maskPaint.setStyle(Paint.Style.FILL);
        //内容图形
        ShapeDrawable contentDrawable = new ShapeDrawable();
        contentDrawable.setShape(roundRectShape);
        Paint contentPaint = contentDrawable.getPaint();
        contentPaint.setColor(normalColor);
        contentPaint.setStyle(Paint.Style.FILL);
        // 再创建包含 ColorStateList、内容、遮罩的 RippleDrawable
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, contentDrawable, maskDrawable);
        // The mask keeps the ripple inside the rounded shape, and the content draws the normal
        // color underneath it.
        btn.getView().setBackground(rippleDrawable);
    }



    //保存变量设置
    static SharedPreferences.Editor editor;
    /**
     * Both this field and editor stay null until assigned. Every method below dereferences one of
     * them, so calling one before setup throws NullPointerException.
     */
    static SharedPreferences sharedPreferences;
    /**
     * commit writes synchronously and returns whether the write succeeded; each put is committed
     * on its own.
     */
    public static boolean putString(String key, String v) {
        editor.putString(key, v);
        return editor.commit();
    }
    public static boolean putBoolean(String key, boolean v) {
        editor.putBoolean(key, v);
        return editor.commit();
    }
    public static boolean contains(String key) {
        return sharedPreferences.contains(key);
    }
    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
    /**
     * An absent key yields "", so a missing value and a stored empty value look the same.
     */
    public static String getString(String key) {
        return sharedPreferences.getString(key, "");
    }
    //获取当前时间，返回格式"HH:mm"为**:**
    public static String formatTime(String format) {
        // Uses the default locale and time zone; "HH:mm" at 9:08 in the morning gives "09:08".
        return new SimpleDateFormat(format).format(System.currentTimeMillis());
    }

    //编码转换
    public static String toUnicodeEscape(String str) {
        // Every char, ASCII included, becomes backslash, u and four lowercase hex digits. For
        // example, 'A' is hex 41, padded to 0041. An empty string returns "", and a surrogate pair
        // is escaped as two separate chars.
        char[] chars = str.toCharArray();
        String tmp;
        String unicode = "";
        for (int i = 0; i < chars.length; i++) {
            tmp = Integer.toHexString(chars[i]);
            while (tmp.length() < 4) {
                tmp = "0" + tmp;
            }
            unicode += "\\u" + tmp;
        }

        return unicode;
    }

    public static String fromUnicodeEscape(String unicode) {
        String re;
        char char1;
        // Matches a literal backslash, u and exactly four hex digits, with group 2 holding the
        // hex. Each match is parsed as base 16, and every copy of that escape is replaced at once,
        // so the escapes for 0041 and 0042 become "AB". Any text that is not a complete escape
        // stays as it is.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(unicode);
        while (matcher.find()) {
            char1 = (char) Integer.parseInt(matcher.group(2), 16);
            re = matcher.group(1);
            unicode = unicode.replace(re, char1 + "");
        }
        return unicode;
    }

    @Override
    public final void onText(String text) {
        activity.contentText.setText2(text);
        // The check uses the stored translation preference, not the text argument, escaped the
        // same way favorites are keyed.
        if (activity.favoriteStore.contains(AppHelper.toUnicodeEscape(AppHelper.getString("翻译内容")))) {
            //已收藏则隐藏星标按钮
            activity.addStarButton.setVisible(false);
            activity.contentText.setBottomMargin(35);
        }

    }
}
