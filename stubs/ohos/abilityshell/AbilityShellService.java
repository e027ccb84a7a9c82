/*
 * Stand-in for the HarmonyOS runtime class of the same name; the runtime is the host and is not
 * rebuilt. It is a plain Android service, so the shells run on Android (Robolectric here).
 */
package ohos.abilityshell;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain service that every *ShellService extends; it offers no binder of its own.
 */
public class AbilityShellService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
