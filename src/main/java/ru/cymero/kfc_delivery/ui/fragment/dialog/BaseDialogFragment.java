/*
 * Base for the app's alert-style dialogs. It sets up arguments and instance retention, routes
 * results directly to the target fragment, hides the keyboard when paused and restyles the
 * standard message text when resumed.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.binding.BindingAdapters;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class BaseDialogFragment extends AppCompatDialogFragment {
    
    public BaseDialogFragment() {
        setArguments(new Bundle());
        setRetainInstance(true);
    }
    
    protected void hideKeyboard(Context context, View view) {
        UIUtils.hideKeyboard(context, view);
    }
    
    protected void setResult(int resultCode, Intent data) {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), resultCode, data);
        }
    }
    
    protected void setResult(int resultCode) {
        // Unlike the bottom-sheet base, this overload passes null data, so targets must accept a
        // null Intent.
        setResult(resultCode, null);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Hides any soft keyboard left open by input in the dialog.
        hideKeyboard(getContext(), getView());
    }
    
    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        // Looks up the platform message view that AlertDialog fills from setMessage; if it is
        // absent, styling is skipped. Otherwise the DialogMessage style and 1.2× line spacing are
        // applied before the base resume runs.
        View message = dialog.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            TextView viewMessage = (TextView) message;
            BindingAdapters.setTextAppearance(viewMessage, R.style.DialogMessage);
            viewMessage.setLineSpacing(0.0f, 1.2f);
        }
        super.onResume();
    }
}
