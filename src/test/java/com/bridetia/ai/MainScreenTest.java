/*
 * Tests of ZhuckActivity: the config it fetches in the background, the dialog picked by comparing
 * the config version with the installed one, the support dialog's two buttons, and the menu
 * buttons.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestSupport {
    @Test
    public void storesConfigAndAlertsOnlyWhenTheVersionDiffers() throws Exception {
        serve(installedVersion());
        mainScreen();
        // The stored config contains this server's URL, so the wait ends on its answer and not an
        // older one.
        waitFor(() -> AppHelper.getString("JSON").contains(server.url()));
        assertEquals("希望得到你的支持", title(latestDialog()));

        server.stop();
        // A served version of 1 brings up the update alert instead.
        serve("1");
        ZhuckActivity zhuck = mainScreen();
        waitFor(() -> AppHelper.getString("JSON").contains(server.url()));
        assertEquals("有新版本可用", title(latestDialog()));

        // Tapping the title fetches the config again.
        prefs().edit().remove("JSON").commit();
        click(zhuck, "抬腕AI");
        waitFor(() -> AppHelper.contains("JSON"));
    }

    @Test
    public void supportDialogButtons() {
        ZhuckActivity zhuck = mainScreen();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(started(zhuck));
        // Cancelling leaves the 展示付款码 flag true, so the dialog can come back.
        assertTrue(AppHelper.getBoolean("展示付款码", true));

        zhuck = mainScreen();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(AppHelper.getBoolean("展示付款码", true));
        assertEquals(ZansewmActivity.class.getName(), started(zhuck));

        // With the flag false, a new main screen shows no further dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        mainScreen();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        ZhuckActivity zhuck = mainScreen();
        click(zhuck, "对话历史记录  >");
        // started consumes each intent, so every tap is matched only with the screen it started.
        assertEquals(LisjlActivity.class.getName(), started(zhuck));
        click(zhuck, "星标内容  >");
        assertEquals(ShoucjActivity.class.getName(), started(zhuck));
        click(zhuck, "关于  >");
        assertEquals(GuanyActivity.class.getName(), started(zhuck));
    }
}
