/*
 * Opens the URL string held in a Compose state in whatever app handles a VIEW intent, and reports
 * failures with a short toast instead of throwing. The link is read when invoke runs, not at
 * construction, so it reflects the state's current value. Every kind value runs the same steps and
 * returns Unit.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState link;

    public OpenLinkAction(Context context, MutableState link, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                try {
                    // Uri.parse does not validate the text, so a malformed link passes here and
                    // fails, if at all, only when startActivity resolves it.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) link.getValue()));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "无法打开链接", 0).show();
                } catch (Exception e) {
                    Toast.makeText(context, "打开链接失败", 0).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) link.getValue()));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "无法打开链接", 0).show();
                } catch (Exception e) {
                    Toast.makeText(context, "打开链接失败", 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) link.getValue()));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "无法打开链接", 0).show();
                } catch (Exception e) {
                    Toast.makeText(context, "打开链接失败", 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
