/*
 * Single-button information dialog. The factories store the title, message, button label and
 * cancelable flag in the arguments. onCreateDialog shows only the non-empty parts and, on OK,
 * returns all arguments to the target fragment with RESULT_OK.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;

public class InformationDialog extends BaseDialogFragment {
    
    public static InformationDialog newInstance(Fragment fragment, int requestCode, CharSequence message) {
        InformationDialog result = new InformationDialog();
        result.setTargetFragment(fragment, requestCode);
        result.getArguments().putCharSequence("message", message);
        return result;
    }
    
    public static InformationDialog newInstance(Fragment fragment, int requestCode, String title,
                                                CharSequence message, String okButton, boolean cancelable) {
        // This overload merges no extra arguments.
        return newInstance(fragment, requestCode, title, message, okButton, null, cancelable);
    }
    
    public static InformationDialog newInstance(Fragment fragment, int requestCode, String title,
                                                CharSequence message, String okButton, Bundle args, boolean cancelable) {
        InformationDialog result = new InformationDialog();
        result.setTargetFragment(fragment, requestCode);
        result.getArguments().putString("title", title);
        result.getArguments().putCharSequence("message", message);
        result.getArguments().putString("ok_button", okButton);
        result.getArguments().putBoolean("cancelable", cancelable);
        // Caller extras are copied last, so they can override the title, message, label or
        // cancelable flag set above.
        if (args != null) {
            result.getArguments().putAll(args);
        }
        return result;
    }
    
    /**
     * This factory sets no target fragment, so the dialog is cancelable by default and its OK
     * result reaches no one.
     */
    public static InformationDialog newInstance(String title, CharSequence message) {
        InformationDialog result = new InformationDialog();
        result.getArguments().putString("title", title);
        result.getArguments().putCharSequence("message", message);
        return result;
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args.getString("title");
        CharSequence message = args.getCharSequence("message");
        // A missing or null label uses the standard OK string, while an empty string is kept as it
        // is.
        String okButton = args.getString("ok_button", getString(R.string.btn_ok));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(okButton, (d, which) -> {
            dismissAllowingStateLoss();
            setResult(Activity.RESULT_OK, new Intent().putExtras(getArguments()));
        });
        // Without a stored flag, the dialog can be cancelled only when no target fragment waits
        // for the result: the message-only factory sets a target and is not cancelable, the
        // title-only one is. The flag is applied to both the fragment and the dialog, and it also
        // controls outside touches.
        boolean cancelable = getArguments().getBoolean("cancelable", getTargetFragment() == null);
        setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
