/*
 * Declares a single int constant, activity_capture, for referring to that layout by name.
 */
package com.bridetia.ai;

/**
 * 布局样式
 */

public final class R$layout {
   public static final int activity_capture = 0x7f040000;
}
