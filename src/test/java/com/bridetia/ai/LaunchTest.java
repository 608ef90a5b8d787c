/*
 * Tests of the launcher MainActivity. Before the terms are accepted it shows the notice and waits
 * for a tap; after acceptance it hides the notice and title and starts ZhuckActivity by itself
 * after a delay.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends AppTestSupport {
    private static final String NOTICE = "开始使用则表示您已阅读《服务条款》并同意";

    @Test
    public void freshInstallShowsNoticeAndStartAcceptsTerms() {
        MainActivity main = launch();
        assertTrue(textView(main, NOTICE).isShown());
        click(main, "开始");
        assertTrue(AppHelper.getBoolean("服务条款", false));
        assertTrue(main.isFinishing());
        assertEquals(ZhuckActivity.class.getName(), started(main));
    }

    @Test
    public void noticeOpensTermsAndExitClosesTheApp() {
        MainActivity main = launch();
        click(main, NOTICE);
        assertEquals(YinszcActivity.class.getName(), started(main));
        // Opening the terms keeps the launcher running, unlike accepting them.
        assertFalse(main.isFinishing());
        click(main, "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void acceptedTermsOpenMainScreenAfterTheTimer() {
        prefs().edit().putBoolean("服务条款", true).commit();
        MainActivity main = launch();
        assertFalse(textView(main, NOTICE).isShown());
        assertFalse(textView(main, "抬腕AI").isShown());
        idleFor(500);
        // Nothing has started by 500 ms but a start has happened by 1200 ms, so the timer fires
        // between the two.
        assertNull(started(main));
        idleFor(700);
        assertTrue(main.isFinishing());
        assertEquals(ZhuckActivity.class.getName(), started(main));
    }
}
