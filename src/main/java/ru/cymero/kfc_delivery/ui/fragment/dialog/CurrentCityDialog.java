/*
 * Shows a message about the current city with two buttons that both report RESULT_OK to the target
 * fragment; the Intent action, "read_more" or "continue", tells which one was pressed.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;

public class CurrentCityDialog extends BaseDialogFragment {
    
    public static CurrentCityDialog newInstance(Fragment targetFragment, int requestCode, CharSequence message) {
        CurrentCityDialog fragment = new CurrentCityDialog();
        // The message is kept in the arguments so it survives recreation of the retained fragment.
        fragment.setTargetFragment(targetFragment, requestCode);
        fragment.getArguments().putCharSequence("message", message);
        return fragment;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        return new AlertDialog.Builder(activity, R.style.Dialog)
                .setTitle(R.string.ttl_attention)
                .setMessage(getArguments().getCharSequence("message"))
                .setNegativeButton(R.string.btn_read_more, (dialog, which) -> setResult(Activity.RESULT_OK, new Intent("read_more")))
                .setPositiveButton(R.string.btn_continue, (dialog, which) -> setResult(Activity.RESULT_OK, new Intent("continue")))
                .create();
    }
}
