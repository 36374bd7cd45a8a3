/*
 * Click listener that logs a warning under the tag "lebug" whenever the popup view is clicked.
 */
package app.popup;

import android.view.View;

import com.cymero.logging.LoggerKt;
import com.cymero.utils.ui_helpers.toast.BottomInfoInfoPopUpHelper;

public final /* synthetic */ class PopupClickListener implements View.OnClickListener {
    public final int actionId;

    public /* synthetic */ PopupClickListener(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same thing, so the action code has no effect on the result.
        switch (this.actionId) {
            case 0:
                BottomInfoInfoPopUpHelper bottomInfoInfoPopUpHelper = BottomInfoInfoPopUpHelper.INSTANCE;
                LoggerKt.logWarning("lebug", "popupWindow CLICKED");
                return;
            default:
                BottomInfoInfoPopUpHelper bottomInfoInfoPopUpHelper2 = BottomInfoInfoPopUpHelper.INSTANCE;
                LoggerKt.logWarning("lebug", "popupWindow CLICKED");
                return;
        }
    }
}
