/*
 * Declares one int constant, AppTheme, for referring to the theme by name.
 */
package com.bridetia.ai;

/**
 * 样式风格
 */

public final class R$style {
    public static final int AppTheme = 0x7f060000;
}
