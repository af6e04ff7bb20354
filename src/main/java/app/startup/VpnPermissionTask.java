/*
 * Suspend task that, when its collected intent state holds an Intent, launches that Intent through
 * the activity's VPN permission launcher. If no activity can handle it, the task logs the error
 * and reports it to the view model. create copies the captured state, activity and view model into
 * a new instance for a given continuation, and invoke runs that copy once with Unit. The body has
 * no suspension point, so it finishes in a single step.
 */
package app.startup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import app.ads.VpnViewModel;

import com.pridevik.app.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.CollectedState;
import runtime.StateValue;

/**
 * 监听 intentState，在其非空时启动系统 VPN 授权 Activity 的挂起任务。
 */
public final class VpnPermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // --- 状态持有 ---
    public final StateValue intentState;

    // --- 宿主组件引用 ---
    public final MainActivity activity;

    public final VpnViewModel viewModel;

    /**
     * 构造函数捕获 Composable 中的上下文和状态容器。
     */
    public VpnPermissionTask(CollectedState intentState, MainActivity activity, VpnViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2; the base class keeps the continuation.
        super(2, continuation);
        this.intentState = intentState;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the captured state, activity and view model carry
        // over.
        return new VpnPermissionTask((CollectedState) intentState, this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VpnPermissionTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the task was resumed with a failed result, before any state is read.
        ResultKt.throwOnFailure(obj);

        // 读取 intentState 当前值
        Intent intent = (Intent) intentState.getValue();
        // A null intent means no permission request is pending, so the task returns without doing
        // anything.
        if (intent != null) {
            MainActivity activity = this.activity;
            // Only ActivityNotFoundException is caught here; any other exception from launch
            // propagates.
            try {
                // 启动系统 VPN 授权 Activity
                activity.vpnPermissionLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                // 设备缺少 VPN 授权对话框
                String tag = "MainActivity";
                String msg = "VPN授权对话框不存在，可能是定制ROM或精简系统";
                Log.e(tag, msg, e);

                // 向 ViewModel 报告错误
                VpnViewModel vpnViewModel = this.viewModel;
                String vpnError = "您的设备不支持 VPN 功能：系统缺少授权对话框（可能是定制 ROM 或精简系统），请使用官方系统或更换设备";
                // Reports the user-facing message to the view model with false.
                vpnViewModel.onPermissionResult(vpnError, false);
            }
        }
        return Unit.INSTANCE;
    }
}
