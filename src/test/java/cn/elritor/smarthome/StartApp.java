/*
 * Starts the app's launcher activity under Robolectric and prints the application class, the
 * activity class and the title, without asserting anything. It finds the launcher exactly as the
 * entry point test does.
 */
package cn.elritor.smarthome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the launcher's part with Robolectric as Android. It asserts nothing and is no
 * test; its name keeps it out of the test command, and the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // This is null if the manifest has no launcher activity, and then the next statement
        // throws.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Any exception during create through resume ends the run before anything is printed.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("application: " + application.getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
    }
}
