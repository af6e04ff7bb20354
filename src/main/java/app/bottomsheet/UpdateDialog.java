/*
 * Shows a non-cancelable update prompt. onCreate fills the title with the version and the notes
 * field with the notes or a default text, then hooks the update button to an UpdateClickListener
 * that receives this dialog. The download URL is only stored here.
 */
package app.bottomsheet;

import com.pridevik.app.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialog extends Dialog {
    public final String downloadUrl;

    public final String notes;

    public final String version;

    public UpdateDialog(Context context, String version, String notes, String downloadUrl) {
        super(context);
        // context, version and downloadUrl are checked for null up front; only notes may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        this.version = version;
        this.notes = notes;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // the request once content is set.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_update);
        // Neither a back press nor an outside touch closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        ((TextView) findViewById(R.id.tv_update_title)).setText(getContext().getString(R.string.new_version_found, this.version));
        ((TextView) findViewById(R.id.tv_update_notes)).setText(this.notes != null ? this.notes : getContext().getString(R.string.update_default_notes));
        ((Button) findViewById(R.id.btn_update)).setOnClickListener(new UpdateClickListener(this));
    }
}
