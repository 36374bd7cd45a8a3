/*
 * Two-button confirmation dialog whose outcome goes to a target fragment. The shorter newInstance
 * overloads fill in defaults and delegate to the full one, which stores the title, message, button
 * labels and flag in the arguments along with any caller extras. onCreateDialog reads these back
 * and returns all arguments with the result, so the caller can tell which confirmation was
 * answered.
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

public class ConfirmationDialog extends BaseDialogFragment {
    
    public static ConfirmationDialog newInstance(Fragment fragment, int requestCode, CharSequence message) {
        return newInstance(fragment, requestCode, null, message);
    }
    
    public static ConfirmationDialog newInstance(Fragment fragment, int requestCode, String title, CharSequence message) {
        // Empty button labels select the defaults in onCreateDialog; Bundle.EMPTY adds no extras.
        return newInstance(fragment, requestCode, title, message, "", "", false, Bundle.EMPTY);
    }
    
    public static ConfirmationDialog newInstance(Fragment fragment, int requestCode, String title,
                                                 CharSequence message, Bundle args) {
        return newInstance(fragment, requestCode, title, message, "", "", false, args);
    }
    
    public static ConfirmationDialog newInstance(Fragment fragment, int requestCode, String title,
                                                 CharSequence message, String okButton, Bundle args) {
        return newInstance(fragment, requestCode, title, message, okButton, "", false, args);
    }
    
    public static ConfirmationDialog newInstance(Fragment fragment, int requestCode, String title,
                                                 CharSequence message, String okButton, String cnlButton,
                                                 boolean negativeResult, Bundle args) {
        ConfirmationDialog result = new ConfirmationDialog();
        // Caller extras are copied first, so the fixed keys below overwrite any extra with the
        // same name, such as "title".
        if (args != null) {
            result.getArguments().putAll(args);
        }
        result.getArguments().putString("title", title);
        result.getArguments().putCharSequence("message", message);
        result.getArguments().putString("ok_button", okButton);
        result.getArguments().putString("cancel_button", cnlButton);
        result.getArguments().putBoolean("negative_result", negativeResult);
        result.setTargetFragment(fragment, requestCode);
        return result;
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String okButton = getArguments().getString("ok_button", "");
        // An empty or missing label falls back to the standard OK or Cancel string.
        if (TextUtils.isEmpty(okButton)) okButton = getString(R.string.btn_ok);
        String cnlButton = getArguments().getString("cancel_button", "");
        if (TextUtils.isEmpty(cnlButton)) cnlButton = getString(R.string.btn_cancel);
        boolean negativeResult = getArguments().getBoolean("negative_result", false);
        
        // Bundle.getString with a default also returns the default for a stored null, so a null
        // title shows as empty text.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                .setTitle(getArguments().getString("title", ""))
                .setMessage(getArguments().getCharSequence("message", ""))
                .setPositiveButton(okButton, (d, which) -> {
                    dismissAllowingStateLoss();
                    Intent intent = new Intent().putExtras(getArguments());
                    setResult(Activity.RESULT_OK, intent);
                })
                .setNegativeButton(cnlButton, (d, which) -> {
                    dismissAllowingStateLoss();
                    // Without negativeResult, the cancel button only dismisses and the target gets
                    // no callback; with it, the target gets RESULT_CANCELED plus all arguments.
                    if (negativeResult) {
                        Intent intent = new Intent().putExtras(getArguments());
                        setResult(Activity.RESULT_CANCELED, intent);
                    }
                })
                .create();
        // Neither a back press nor an outside touch closes it, so the target hears only from the
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
