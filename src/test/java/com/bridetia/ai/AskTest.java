/*
 * Tests asking a question end to end. ZhuckActivity's send button opens JiazymActivity with the
 * input text, and JiazymActivity fetches from the server set up by serve. On success it finishes
 * after starting a screen with the reply as its opening text. answerTo follows that chain and
 * returns the reply, while the other tests cover blank input, failures and what FanyjgActivity
 * saves.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AskTest extends AppTestSupport {
    private static final String QUESTION = "今天 weather 怎么样";

    private String answerTo(ZhuckActivity zhuck, String question) throws Exception {
        zhuck.inputBox.getEditText().setText(question);
        click(zhuck, "发送 →");
        JiazymActivity loading = (JiazymActivity) follow(zhuck);
        // The asked text is kept under this key; the last test seeds the same key to supply the
        // question.
        assertEquals(question, AppHelper.getString("翻译内容"));
        waitFor(loading::isFinishing);
        return shadowOf(loading).getNextStartedActivity().getStringExtra(BaseActivity.EXTRA_TEXT);
    }

    @Test
    public void askingOpensTheAnswerAndEmptiesTheBoxOnReturn() throws Exception {
        serve(installedVersion());
        launch();
        ActivityController<ZhuckActivity> controller = Robolectric.buildActivity(ZhuckActivity.class).setup();
        ZhuckActivity zhuck = controller.get();
        // Waits until the main screen's background config fetch has been stored before asking.
        waitFor(() -> AppHelper.contains("JSON"));
        // Passes only if the reply quotes the whole question in 「」, spaces and Chinese included.
        assertTrue(answerTo(zhuck, QUESTION).contains("「" + QUESTION + "」"));
        // Bringing the screen back runs onRestart, and with it refreshUi and pageCallback; the box
        // is empty afterwards.
        controller.pause().stop().restart().start().resume();
        assertEquals("", zhuck.inputBox.getText2());

        click(zhuck, "发送 →");
        // With the box now empty, ZhuckSendAction starts nothing.
        assertNull(started(zhuck));
    }

    @Test
    public void blankAnswerGetsTheUnsupportedReply() throws Exception {
        serve(installedVersion());
        ZhuckActivity zhuck = mainScreen();
        waitFor(() -> AppHelper.contains("JSON"));
        // Three spaces pass ZhuckSendAction, whose check is isEmpty without trimming, so
        // JiazymActivity opens and yields this fixed reply.
        assertEquals("暂不支持此类内容的查询与回复", answerTo(zhuck, "   "));
    }

    @Test
    public void missingApiOrServerFinishesWithNetworkError() throws Exception {
        serve(installedVersion());
        launch();
        // A stored config with a version but no API entry fails the same way as an unreachable
        // server.
        prefs().edit().putString("JSON", "{\"抬腕智能版本\":\"1\"}").commit();
        assertNetworkError(open(JiazymActivity.class, QUESTION));

        mainScreen();
        // Waits until the fetched config naming this server replaces the seeded one, then takes
        // the server away.
        waitFor(() -> AppHelper.getString("JSON").contains(server.url()));
        server.stop();
        assertNetworkError(open(JiazymActivity.class, QUESTION));
    }

    private static void assertNetworkError(Activity loading) throws Exception {
        waitFor(loading::isFinishing);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(started(loading));
    }

    @Test
    public void answerPageRecordsHistoryAndStars() throws Exception {
        launch();
        prefs().edit().putString("翻译内容", QUESTION).commit();
        FanyjgActivity answer = open(FanyjgActivity.class, "晴");
        assertEquals("晴", answer.contentText.getText2());
        DataStore history = new DataStore();
        history.load(AppHelper.getString("历史记录"));
        // History is keyed by the Unicode-escaped question.
        assertTrue(history.contains(AppHelper.toUnicodeEscape(QUESTION)));

        click(answer, "添加星标  >");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, answer.addStarButton.getView().getVisibility());
        DataStore starred = new DataStore();
        starred.load(AppHelper.getString("收藏内容"));
        assertEquals(AppHelper.toUnicodeEscape("晴"), starred.get(AppHelper.toUnicodeEscape(QUESTION)));

        // A new page for the same starred answer opens with the star button hidden.
        assertFalse(open(FanyjgActivity.class, "晴").addStarButton.getView().isShown());
    }
}
