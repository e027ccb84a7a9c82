/*
 * Subclass of AbilityShellService whose onCreate just calls the superclass, adding nothing.
 */
package cn.elritor.smarthome;

import ohos.abilityshell.AbilityShellService;

public class MainAbilityShellServiceForm extends AbilityShellService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
