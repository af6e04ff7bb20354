package app.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor rejects a null context, version or downloadUrl. Notes may be null and then fall
 * back to a default string.
 */
public final class UpdateDialog extends Dialog {
    public final String downloadUrl;

    public final String notes;

    public final String version;

    public UpdateDialog(Context context, String version, String notes, String downloadUrl) {
        super(context);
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
        requestWindowFeature(1);
        setContentView(2131427357);
        // Neither back nor an outside touch dismisses the dialog, so it can only close through its
        // own button handling.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // getWindow can return null, so the background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        ((TextView) findViewById(2131230901)).setText(getContext().getString(2131558524, this.version));
        ((TextView) findViewById(2131230900)).setText(this.notes != null ? this.notes : getContext().getString(2131558557));
        ((Button) findViewById(2131230786)).setOnClickListener(new UpdateClickListener(this));
    }
}
