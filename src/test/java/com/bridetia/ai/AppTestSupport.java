/*
 * Base for the Robolectric tests. Its helpers rebuild each started screen from its recorded
 * Intent, find views by their exact shown text, and drive the paused main looper by hand, so
 * posted work and timers run only when a test asks. serve starts a StandInServer and points
 * Translator at it through SERVER_PROPERTY, and stopServer undoes both after every test. Helpers
 * that read started intents consume them, so each start is checked once, in order.
 */
package com.bridetia.ai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * Launches screens the way the app joins them and waits for the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Null until serve runs, which stopServer checks.
     */
    StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Cleared so Translator stops rewriting URLs for later tests in the same JVM.
        System.clearProperty(Translator.SERVER_PROPERTY);
    }

    /** Starts the stand-in with that config version and points the app at it. */
    void serve(String version) throws Exception {
        server = new StandInServer(version);
        System.setProperty(Translator.SERVER_PROPERTY, server.url());
    }

    static String installedVersion() {
        // Serving this value gives a config whose version matches the app; MainScreenTest shows
        // this brings the support dialog rather than the update alert.
        return String.valueOf(AppHelper.getAppVersionCode(RuntimeEnvironment.getApplication()));
    }

    static SharedPreferences prefs() {
        // The same file AppHelper reads and writes, so tests can seed or inspect its keys
        // directly.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.appmaker.appstore", Context.MODE_PRIVATE);
    }

    /** The launcher, which also sets up the app's preferences. */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches, accepts the terms and opens the main screen. */
    static ZhuckActivity mainScreen() {
        MainActivity main = launch();
        click(main, "开始");
        return (ZhuckActivity) follow(main);
    }

    /** Builds the screen that from last started. */
    static Activity follow(Activity from) {
        // Robolectric removes the intent from its queue here, so the same start cannot be followed
        // twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            // Rebuilt with the very same intent, so extras such as EXTRA_TEXT reach the new screen
            // as they do in the app.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(BaseActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Saves question/answer pairs Unicode-escaped under key, as the app writes them. */
    static void saveEscaped(String key, String... pairs) {
        DataStore store = new DataStore();
        for (int i = 0; i < pairs.length; i += 2) {
            // An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
            store.put(AppHelper.toUnicodeEscape(pairs[i]), AppHelper.toUnicodeEscape(pairs[i + 1]));
        }
        AppHelper.putString(key, store.data.toString());
    }

    static void longPress(ListContainer list, int position) {
        // Calls ListContainer's registered handler directly with a null row view, which it ignores
        // along with the id.
        list.getListView().getOnItemLongClickListener().onItemLongClick(list.getListView(), null, position, position);
    }

    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void click(Activity activity, String text) {
        // performClick returns false for a view with no click listener, which fails the assertion
        // here.
        assertTrue(text, textView(activity, text).performClick());
    }

    static TextView textView(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView find(View view, String text) {
        // Matches the full text exactly and ignores visibility, so hidden views are found too; the
        // first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted, such as dismissing the dialog, before the test checks
        // anything.
        idleFor(0);
    }

    static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward, running tasks and timers due within that span;
        // zero runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until a request's answer has arrived. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, because Translator's worker thread
        // posts its answer to the main looper, which runs only when idled here.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
