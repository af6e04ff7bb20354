// TEMP-DUP (owner: O): the update dialog's button handler.
package app.bottomsheet;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
