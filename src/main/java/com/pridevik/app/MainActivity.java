package com.pridevik.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.VpnViewModel;
import app.startup.StartupTasks;
import app.startup.VpnScreenContent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The launcher activity: hosts the screen (theme, surface, view model, main screen), owns the
 * VPN-consent launcher and runs the start-up tasks.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set by the screen to the view model it resolved.
     */
    public VpnViewModel viewModel;

    /**
     * Launched with VpnService.prepare's intent; the answer goes to the view model.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The launcher is created with the activity, before the screen sets viewModel, so
                // a result that arrives while viewModel is still null is dropped.
                if (viewModel != null) {
                    // Every result code other than RESULT_OK, including a dismissed consent
                    // dialog, counts as permission refused.
                    viewModel.onPermissionResult(null, result.getResultCode() == RESULT_OK);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VpnScreenContent screen = new VpnScreenContent(this, 2);
        Function2<Composer, Integer, Object> content =
                (composer, changed) -> screen.invoke(runtime.Composer.wrap(composer), changed);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        // The tasks run in the lifecycle scope, so they are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTasks(this, null));
    }
}
