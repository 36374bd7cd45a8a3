/*
 * Dialog click handler whose action code is fixed at construction and picks what a click does.
 * Code 0 dismisses the dialog, codes 2 and 3 cancel it, and code 1 or any other code leaves it
 * untouched.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment;

public final /* synthetic */ class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int actionId;

    public /* synthetic */ DialogClickListener2(int i) {
        this.actionId = i;
    }

    private final void handleClick(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index passed to onClick is ignored, so every button of one dialog behaves the
        // same.
        switch (this.actionId) {
            case 0:
                PermissionDeniedDialogFragment.Companion companion = PermissionDeniedDialogFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 1:
                // The click leaves the dialog open.
                return;
            case 2:
                // cancel, unlike dismiss, also notifies the dialog's cancel listener.
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
