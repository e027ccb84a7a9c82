/*
 * Checks under Robolectric that the manifest wires up the app's entry points: the application
 * class, the launcher activity, every declared activity and two services. The helper startResumed
 * loads an intent's target class by reflection and drives it to the resumed state, and both
 * activity tests send their intents through it. The screen test first compares the manifest's
 * activity list, in order, with a fixed list. It then starts each activity from one opener
 * activity and replays the intent that Robolectric recorded.
 */
package cn.elritor.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.elritor.smarthome.communicate.TaskServiceShellService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's entry points as Android joins them from the manifest: the launcher, the screens and
 * the services.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    /**
     * These are exact names in manifest declaration order, and list equality compares order too.
     * Adding, removing or reordering an activity in the manifest needs the same edit here,
     * including the names outside cn.elritor.smarthome.
     */
    private static final List<String> SCREENS = Arrays.asList(
            "cn.elritor.smarthome.MainAbilityShellActivity",
            "cn.elritor.smarthome.ControlDeviceAbilityShellActivity",
            "cn.elritor.smarthome.EditAbilityShellActivity",
            "cn.elritor.smarthome.LoginAbilityShellActivity",
            "cn.elritor.smarthome.WebAbilityShellActivity",
            "cn.elritor.smarthome.audio.AudioCaptureAbilityShellActivity",
            "cn.elritor.smarthome.device.DeviceListAbilityShellActivity",
            "cn.elritor.smarthome.ui.AudoRemindDeviceAbilityShellActivity",
            "cn.elritor.smarthome.ui.PadPoiSearchAbilityShellActivity",
            "cn.elritor.smarthome.ui.PadScanAbilityShellActivity",
            "cn.elritor.smarthome.ui.PoiSearchAbilityShellActivity",
            "cn.elritor.smarthome.ui.ScanAbilityShellActivity",
            "cn.elritor.smarthome.ui.my.AboutAbilityShellActivity",
            "cn.elritor.smarthome.ui.my.EditUserAbilityShellActivity",
            "cn.elritor.smarthome.ui.my.SettingAbilityShellActivity",
            "cn.elritor.smarthome.ui.tip.TipCollectorAbilityShellActivity",
            "cn.elritor.smarthome.ui.travel.AddTravelAbilityShellActivity",
            "cn.elritor.smarthome.ui.travel.TravelDetailAbilityShellActivity",
            "cn.elritor.smarthome.ui.travel.TravelOrderListAbilityShellActivity",
            "com.lzy.imagepicker.ui.ImageCropAbilityShellActivity",
            "com.lzy.imagepicker.ui.ImageGridAbilityShellActivity",
            "com.lzy.imagepicker.ui.ImagePreviewAbilityShellActivity",
            "com.zxing.ability.DefaultLayoutAbilityShellActivity");

    private final Application application = RuntimeEnvironment.getApplication();

    /** Starts the activity that the intent names through to resumed and checks that it got there. */
    private Activity startResumed(Intent intent) throws ClassNotFoundException {
        // getComponent must be non-null, so only explicit intents work here. asSubclass throws
        // ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible. Passing the intent means the
        // activity's getIntent returns it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        assertTrue(activity.isResumed());
        return activity;
    }

    @Test
    public void launcherOpensMainAbilityInShellMyApplication() throws ClassNotFoundException {
        // assertSame on the class demands exactly ShellMyApplication, so a subclass or the plain
        // Application would fail.
        assertSame(ShellMyApplication.class, application.getClass());
        // Gives the MAIN/LAUNCHER activity's intent, or null when the manifest declares none, and
        // then the next line throws NullPointerException.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainAbilityShellActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Smart Home", startResumed(launch).getTitle().toString());
    }

    @Test
    public void everyDeclaredScreenStartsByExplicitIntent() throws Exception {
        // Without GET_ACTIVITIES the activities array would not be filled in.
        ActivityInfo[] declared = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> names = new ArrayList<>();
        for (ActivityInfo info : declared) {
            names.add(info.name);
        }
        assertEquals(SCREENS, names);
        // Robolectric's startActivity records the intent instead of launching, so an opener
        // activity is needed to collect each intent.
        Activity opener = startResumed(new Intent(application, MainAbilityShellActivity.class));
        for (String name : names) {
            // setClassName(Context, String) uses the application's package, so library-package
            // class names still resolve inside this app.
            opener.startActivity(new Intent().setClassName(application, name));
            // getNextStartedActivity removes the intent from the queue, so each pass reads the
            // intent just sent.
            startResumed(shadowOf(opener).getNextStartedActivity());
        }
    }

    @Test
    public void servicesStartAndBindWithTheirDescription() throws Exception {
        Intent task = new Intent(application, TaskServiceShellService.class);
        // A null result means no matching service was found.
        assertNotNull(application.startService(task));
        // Robolectric only records the start, so the recorded intent is read back and the service
        // is built by hand.
        Intent started = shadowOf(application).getNextStartedService();
        // The arguments are flags 0 and start id 1.
        Robolectric.buildService(TaskServiceShellService.class, started).create().startCommand(0, 1);
        Intent form = new Intent(application, MainAbilityShellServiceForm.class);
        // bind() calls onBind, and the returned binder is not checked.
        Robolectric.buildService(MainAbilityShellServiceForm.class, form).create().bind();
        for (Intent intent : new Intent[] {started, form}) {
            ServiceInfo info = application.getPackageManager().getServiceInfo(intent.getComponent(), 0);
            // A descriptionRes of 0, meaning no description in the manifest, makes getString throw
            // Resources.NotFoundException.
            assertEquals("Runs the smart home app's background tasks", application.getString(info.descriptionRes));
        }
    }
}
