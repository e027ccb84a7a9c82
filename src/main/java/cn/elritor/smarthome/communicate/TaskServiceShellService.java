/*
 * Subclass of AbilityShellService; its onCreate only calls the superclass, adding no behavior.
 */
package cn.elritor.smarthome.communicate;

import ohos.abilityshell.AbilityShellService;

public class TaskServiceShellService extends AbilityShellService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
