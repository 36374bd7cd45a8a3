/*
 * Explains why a permission is needed and hands the user's answer to the application's
 * PermissionManager rather than to a target fragment. show replaces any instance already shown
 * under the same tag. The positive button either opens the app's system settings or reports
 * RESULT_OK with a "check_permission" action. The negative button reports RESULT_CANCELED, and
 * both use the permission's request code.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.manager.PermissionManager;
import ru.cymero.kfc_delivery.utils.IntentUtils;

public class PermissionExplanationDialog extends BaseDialogFragment {

    /**
     * Fragment tag used by show and dismiss to find a running instance.
     */
    private static final String TAG = "PermissionExplanationDialog";

    public static void show(FragmentManager manager, PermissionManager.Permission permission, boolean goToSettings) {
        // Removing an existing instance first keeps at most one explanation on screen.
        dismiss(manager);
        PermissionExplanationDialog dialog = new PermissionExplanationDialog();
        // Made non-cancelable so the user must press a button, since only the buttons report back
        // to the PermissionManager.
        dialog.setCancelable(false);
        dialog.getArguments().putSerializable("permission", permission);
        dialog.getArguments().putBoolean("goToSettings", goToSettings);
        dialog.show(manager, TAG);
    }

    public static void dismiss(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof PermissionExplanationDialog) {
            ((PermissionExplanationDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean goToSettings = getArguments().getBoolean("goToSettings", false);
        final String okButton = getString(goToSettings ? R.string.btn_go_to_settings : R.string.btn_ok);
        final PermissionManager.Permission permission = (PermissionManager.Permission) getArguments().getSerializable("permission");
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                .setTitle(permission.getExplanationTtl())
                .setMessage(permission.getExplanationMsg())
                .setPositiveButton(okButton, (d, which) -> {
                    dismissAllowingStateLoss();
                    Activity activity = getActivity();
                    // In the settings case the activity receives the result under the permission's
                    // request code when the user returns; otherwise the manager is told directly,
                    // with OK, to re-check.
                    if (goToSettings) {
                        activity.startActivityForResult(IntentUtils.goToApplicationSettings(), permission.getRequestCode());
                    } else {
                        Intent data = new Intent("check_permission");
                        Application.getInstance().getPermissionManager()
                                .onActivityResult(permission.getRequestCode(), Activity.RESULT_OK, data);
                    }
                })
                .setNegativeButton(R.string.btn_cancel, (d, which) -> {
                    dismissAllowingStateLoss();
                    Application.getInstance().getPermissionManager()
                            .onActivityResult(permission.getRequestCode(), Activity.RESULT_CANCELED, null);
                })
                .create();
        // Also set on the dialog itself, so neither a back press nor an outside touch closes it
        // without a result.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
