/*
 * Resolves the app's launch intent to an activity class, runs that activity through Robolectric's
 * lifecycle, then walks its window's view tree depth-first, printing each visible text in layout
 * order.
 */
package com.bridetia.ai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: launches the manifest's launcher activity in Robolectric, with the stand-in
 * servers up, and prints the texts its screen shows.
 */
public class StartApp extends AppTestSupport {
    @Test
    public void start() throws Exception {
        // Runs before the activity is built, because setup() below drives it through onCreate,
        // onStart and onResume.
        serve(installedVersion());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails here if the package declares no launcher intent or its component is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        System.out.println("Started " + screen.getSimpleName() + ", showing:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also checks ancestors, so texts inside hidden groups are skipped even though
        // recursion still visits them.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
