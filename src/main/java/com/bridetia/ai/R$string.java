/*
 * Declares two int constants, app_name and zxing_bar_name, with consecutive values.
 */
package com.bridetia.ai;

/**
 * 文本信息
 */

public final class R$string {
    public static final int app_name = 0x7f050000;
    public static final int zxing_bar_name = 0x7f050001;
}
