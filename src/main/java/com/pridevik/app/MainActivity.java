package com.pridevik.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.VpnViewModel;
import app.startup.StartupTasks;

/**
 * The launcher activity: owns the VPN-consent launcher and runs the start-up tasks. (It hosts the
 * screen, app.startup.VpnScreenContent, once that compiles.)
 */
public class MainActivity extends ComponentActivity {

    /**
     * Set by the screen to the view model it resolved.
     */
    public VpnViewModel viewModel;

    /**
     * Launched with VpnService.prepare's intent; the answer goes to the view model.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (viewModel != null) {
                    viewModel.onPermissionResult(null, result.getResultCode() == RESULT_OK);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z2.E_2.s(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StartupTasks(this, null), 3);
    }
}
