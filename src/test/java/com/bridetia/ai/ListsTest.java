/*
 * Tests of the history list LisjlActivity and the starred list ShoucjActivity, each filled from
 * JSON that saveEscaped writes under its preference key. They check row text, what a tap starts,
 * the dialogs a long press brings up, and that an empty list toasts and closes.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ListsTest extends AppTestSupport {
    private static final String TIP = "星标过的内容可以离线查看 (点按此处不再提醒)";

    @Test
    public void historyRowsAskAgainAndLongPressRemoves() {
        launch();
        // The first question holds a newline and a Greek letter, which must survive escaping and
        // come back as the row text.
        saveEscaped("历史记录", "第一个\nδ问题", "答一", "second", "答二");
        LisjlActivity page = Robolectric.buildActivity(LisjlActivity.class).setup().get();
        ListContainer list = page.historyList;
        assertEquals(2, list.getListView().getCount());
        String first = list.getItem(0);
        // JSONObject keeps no fixed key order, so either question may be row 0.
        assertTrue(first.equals("第一个\nδ问题") || first.equals("second"));

        list.getListView().performItemClick(null, 0, 0);
        // A history row asks again: JiazymActivity opens with that row's question.
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertEquals(JiazymActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(first, ask.getStringExtra(BaseActivity.EXTRA_TEXT));

        longPress(list, 0);
        assertEquals("移除项目", title(latestDialog()));
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已删除此项", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getListView().getCount());
        // Saved JSON writes each backslash of the escaped key as two, so the search text doubles
        // them too.
        assertFalse(AppHelper.getString("历史记录").contains(AppHelper.toUnicodeEscape(first).replace("\\", "\\\\")));

        longPress(list, 0);
        // The neutral button clears everything: the key is removed and the page closes.
        press(latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(ShadowToast.showedToast("已清空最近项目"));
        assertFalse(AppHelper.contains("历史记录"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyListsToastAndClose() {
        launch();
        LisjlActivity history = Robolectric.buildActivity(LisjlActivity.class).setup().get();
        // An empty list toasts and finishes during setup.
        assertEquals("你还没有历史记录", ShadowToast.getTextOfLatestToast());
        assertTrue(history.isFinishing());
        ShoucjActivity starred = Robolectric.buildActivity(ShoucjActivity.class).setup().get();
        assertEquals("你还没有星标汉小克的回答", ShadowToast.getTextOfLatestToast());
        assertTrue(starred.isFinishing());
    }

    @Test
    public void starredTipRowsAndUnstar() {
        launch();
        saveEscaped("收藏内容", "天气 怎么样", "今天晴");
        ShoucjActivity page = Robolectric.buildActivity(ShoucjActivity.class).setup().get();
        assertTrue(textView(page, TIP).isShown());
        click(page, TIP);
        // Tapping the tip stores false under 收藏夹教程, which hides the tip now and on every later
        // opening.
        assertFalse(AppHelper.getBoolean("收藏夹教程", true));
        assertFalse(textView(page, TIP).isShown());
        assertFalse(textView(Robolectric.buildActivity(ShoucjActivity.class).setup().get(), TIP).isShown());

        assertEquals("天气 怎么样", page.favoriteList.getItem(0));
        page.favoriteList.getListView().performItemClick(null, 0, 0);
        // A starred row opens ShoucxxnrActivity with the saved answer as its opening text.
        ShoucxxnrActivity content = (ShoucxxnrActivity) follow(page);
        assertEquals("今天晴", content.footerText.getText2());

        longPress(page.favoriteList, 0);
        assertEquals("取消星标", title(latestDialog()));
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("已删除此项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page.favoriteList.getListView().getCount());
        // Unstarring the last item saves an empty object, unlike clearing history, which removes
        // the key.
        assertEquals("{}", AppHelper.getString("收藏内容"));
    }
}
