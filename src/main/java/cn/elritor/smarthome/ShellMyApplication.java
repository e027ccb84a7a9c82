package cn.elritor.smarthome;

import ohos.ace.ability.AceHarmonyApplication;

/**
 * Subclass of AceHarmonyApplication; onCreate defers entirely to the superclass startup and adds
 * nothing.
 */
public class ShellMyApplication extends AceHarmonyApplication {
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
