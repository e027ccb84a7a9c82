/*
 * Stand-in for the HarmonyOS runtime class of the same name; the runtime is the host and is not
 * rebuilt. It is a plain Android application, so ShellMyApplication runs on Android (Robolectric here).
 */
package ohos.ace.ability;

import android.app.Application;

/**
 * Plain application that ShellMyApplication extends; it adds nothing to Android's Application.
 */
public class AceHarmonyApplication extends Application {
}
