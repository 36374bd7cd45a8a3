/*
 * Process-wide blocking progress dialog shown and hidden through static methods keyed by the
 * class's simple name as the fragment tag. Two static flags coordinate all instances. sShown stops
 * a second show while one is up. sDismiss records a dismiss request so an instance created after
 * it closes itself in onCreateDialog. The instance is retained across configuration changes. The
 * back key never closes it; a double press posts CancelWaiting on the default EventBus for whoever
 * handles cancellation.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.DlgWaitBinding;
import ru.cymero.kfc_delivery.ui.activity.BaseActivity;
import ru.cymero.kfc_delivery.utils.Log;

public class WaitingDialog extends DialogFragment {

    /**
     * Set only when super.show succeeds and cleared in onDismiss; it is shared by every instance.
     */
    private static boolean sShown;
    /**
     * A pending dismiss request: set by dismiss and dismissOnCreate, cleared by show or once acted
     * on in onCreateDialog.
     */
    private static boolean sDismiss;

    /**
     * Time of the last back key-down, used to detect a double press.
     */
    private long mLastBackPressed;

    public static void show(BaseActivity activity, boolean cancelable, CharSequence msg) {
        sDismiss = false;

        final FragmentManager fm = activity.getSupportFragmentManager();
        // Returns early only when a visible instance is already attached under the tag.
        if (isShown(fm)) {
            return;
        }

        WaitingDialog dialog = new WaitingDialog();
        final Bundle args = new Bundle();
        if (!TextUtils.isEmpty(msg)) {
            args.putCharSequence("message", msg);
        }
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);

        dialog.show(fm, WaitingDialog.class.getSimpleName());
    }

    private static boolean isShown(FragmentManager fm) {
        final Fragment f = fm.findFragmentByTag(WaitingDialog.class.getSimpleName());
        return (f instanceof WaitingDialog && f.isVisible());
    }

    /**
     * Sets sDismiss first, so if no instance is found, or dismissing it throws, a dialog still
     * being created will close itself.
     */
    public static void dismiss(BaseActivity activity) {
        sDismiss = true;

        final FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            final Fragment f = fm.findFragmentByTag(WaitingDialog.class.getSimpleName());
            if (f instanceof WaitingDialog) {
                try {
                    WaitingDialog dialog = (WaitingDialog) f;
                    dialog.dismissAllowingStateLoss();
                } catch (Exception exc) {
                    // Fall back to dismissing once the dialog gets created
                    dismissOnCreate();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the instance is kept across configuration changes
        // together with its arguments.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);

        setCancelable(getArguments().getBoolean("cancelable"));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Honors a dismiss requested before the dialog was built; the flags are reset so the next
        // show works normally.
        if (sDismiss) {
            sDismiss = false;

            sShown = false;
            dismissAllowingStateLoss();
        }

        final DlgWaitBinding binding = DlgWaitBinding.inflate(LayoutInflater.from(getActivity()));

        final boolean cancelable = getArguments().getBoolean("cancelable");

        final Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_Progress)
                .setView(binding.getRoot())
                .setCancelable(cancelable)
                .setOnKeyListener((dialog1, keyCode, event) -> {
                    // Back is always consumed, so it never closes the dialog even when it is
                    // cancelable; only an outside tap cancels then.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() != KeyEvent.ACTION_UP) {

                            // Two key-downs less than 500 ms apart post the cancel event; for
                            // example, presses at 1000 ms and 1300 ms give 300 < 500. Key-up
                            // events are ignored, so one press counts once.
                            if (System.currentTimeMillis() - mLastBackPressed < 500) {
                                EventBus.getDefault().post(new CancelWaiting());
                            }

                            mLastBackPressed = System.currentTimeMillis();
                        }
                        return true;
                    } else {
                        return false;
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setDimAmount(0.75f);

        return dialog;
    }

    public static void dismissOnCreate() {
        sDismiss = true;
    }

    @Override
    public void onDestroyView() {
        // Keep the retained dialog from being dismissed when the view is destroyed
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        sDismiss = false;

        // A second show while the flag is set is silently dropped.
        if (sShown) {
            return;
        }

        // If super.show throws IllegalStateException, the error is logged and sShown stays false,
        // so a later show can try again.
        try {
            super.show(manager, tag);
            sShown = true;
        } catch (IllegalStateException e) {
            Log.e(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super.onDismiss so a new show is allowed as soon as this one goes away.
        sShown = false;

        super.onDismiss(dialog);
    }

    /**
     * Event posted on a double back press; its private constructor means only this dialog can
     * create it.
     */
    public static class CancelWaiting {

        private CancelWaiting() {
        }
    }
}
