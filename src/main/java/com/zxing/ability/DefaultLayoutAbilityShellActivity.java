/*
 * Subclass of AbilityShellActivity whose onCreate hands the saved Bundle straight to the
 * superclass, adding nothing.
 */
package com.zxing.ability;

import android.os.Bundle;

import ohos.abilityshell.AbilityShellActivity;

public class DefaultLayoutAbilityShellActivity extends AbilityShellActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
