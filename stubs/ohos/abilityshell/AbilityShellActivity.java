/*
 * Stand-in for the HarmonyOS runtime class of the same name; the runtime is the host and is not
 * rebuilt. It is a plain Android activity, so the shells run on Android (Robolectric here).
 */
package ohos.abilityshell;

import android.app.Activity;

/**
 * Plain activity that every *AbilityShellActivity extends; it adds nothing to Android's Activity.
 */
public class AbilityShellActivity extends Activity {
}
