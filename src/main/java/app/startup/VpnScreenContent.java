/*
 * Composable body of the activity's VPN screen, built as three nested layers chosen by index. Any
 * index other than 0 or 1 applies the app theme around layer 1. Layer 1 draws a Surface in the
 * theme's surface colour around layer 0. Layer 0 obtains the VpnViewModel, stores it on the
 * activity, starts the permission-intent effect and shows MainScreen. The two outer layers each
 * wrap the next layer under their own fixed key, and every layer checks the changed flags so that
 * a skippable recomposition does no work.
 */
package app.startup;

import android.content.Intent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.ads.VpnViewModel;

import app.ui.VpnComposables;

import com.pridevik.app.MainActivity;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.ColorPalette;
import material.Surfaces;
import material.ThemeLocals;

import runtime.CollectedState;
import runtime.Composer;
import runtime.Effects;

import theme.AppTheme;

/**
 * MainActivity 的 VPN 界面内容；index 选择层级：
 * 0 为 ViewModel 与主界面，1 为 Surface，其余为主题。
 */
public final class VpnScreenContent extends Lambda implements Function2 {

    /**
     * Holds 0, 1 or any other value; the switch in invoke maps it to a layer.
     */
    public final int index;

    public final MainActivity activity;

    /**
     * Arity 2 means the lambda takes the composer and the changed flags.
     */
    public VpnScreenContent(MainActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // 处理 Compose 组合逻辑跳过计算
                if ((((Number) changedFlags).intValue() & 11) == 2 && composer.isSkipping()) {
                    // Skips when the changed flags masked with 11 equal 2 and the composer reports
                    // it is skipping.
                    composer.skipToGroupEnd();
                } else {
                    // This group is opened here and closed by composer.end(false) right after the
                    // view model lookup, so the two calls must stay paired.
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 0);
                    // Without an owner there is no store to hold the view model, so composition
                    // fails here.
                    if (owner == null) {
                        throw new IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                        .toString());
                    } else {
                        // Owners not of type HasDefaultViewModelProviderFactory get empty creation extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : CreationExtras.Empty.INSTANCE;
                        // Resolves VpnViewModel from the owner with the extras chosen above.
                        androidx.lifecycle.ViewModel viewModel = ViewModelKt.viewModel(VpnViewModel.class,
                                                                     owner, null, null, extras, composer.real, 0, 0);
                        composer.end(false);
                        VpnViewModel viewModel2 = ((VpnViewModel) viewModel);

                        MainActivity activity = this.activity;
                        // Reassigned on every composition that reaches this point, so the activity
                        // holds the instance resolved most recently.
                        activity.viewModel = viewModel2;

                        // --- 副作用逻辑 (LaunchedEffect) ---
                        CollectedState intentState = Effects.collectAsState(
                                viewModel2.permissionIntent, composer);
                        // A new task is built on each pass, and the effect receives the current
                        // intent as its key.
                        VpnPermissionTask t = new VpnPermissionTask(
                                intentState, activity, viewModel2, null);

                        // 执行 LaunchedEffect
                        Effects.launchedEffect(
                                composer, (Intent) intentState.getValue(), t);

                        // --- 启动 MainScreen (主逻辑 UI) ---
                        VpnComposables.MainScreen(viewModel2, null, composer, 8);
                    }
                }
                return Unit.INSTANCE;
            // Middle layer: a themed Surface around layer 0.
            case 1:
                Composer $composer = (Composer) composerArg;
                // 处理 Compose 组合逻辑跳过计算
                if ((((Number) changedFlags).intValue() & 11) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    long surfaceColor = ((ColorPalette) $composer.consume(ThemeLocals.COLOR_PALETTE)).surface;
                    // Wraps layer 0 under its own fixed key.
                    ComposableBlock rememberComposableLambda = ComposableBlocks.remember(
                            $composer, 1266392608, new VpnScreenContent(this.activity, 0));
                    Surfaces.surface(
                            androidx.compose.foundation.layout.b_2.b, null, surfaceColor, 0L, 0.0F, 0.0F,
                            rememberComposableLambda, $composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:
                // Outermost layer: applies AppTheme, with false as its first argument, around
                // layer 1 under its own key.
                Composer $composer_1 = (Composer) composerArg;
                // 处理 Compose 组合逻辑跳过计算
                if ((((Number) changedFlags).intValue() & 11) == 2 && $composer_1.isSkipping()) {
                    $composer_1.skipToGroupEnd();
                } else {
                    // 应用主题并显示内容
                    AppTheme.apply(false,
                            ComposableBlocks.remember($composer_1, -458615333, new VpnScreenContent(this.activity, 1)),
                            $composer_1, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
