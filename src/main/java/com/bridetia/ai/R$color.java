/*
 * Declares three int constants for named colours, with consecutive values.
 */
package com.bridetia.ai;

public final class R$color {
	public static final int colorAccent = 0x7f010000;
    public static final int colorPrimary = 0x7f010001;
    public static final int colorPrimaryDark = 0x7f010002;

}
