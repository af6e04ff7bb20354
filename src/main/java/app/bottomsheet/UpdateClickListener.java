package app.bottomsheet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * The update dialog's button: opens the download address in an outside app, then closes the
 * dialog (the dialog cannot be cancelled otherwise).
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.downloadUrl));
            // NEW_TASK lets the view open even when the context behind the dialog is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show();
        }
        // Runs after both a successful launch and the toast, so the dialog always closes.
        dialog.dismiss();
    }
}
