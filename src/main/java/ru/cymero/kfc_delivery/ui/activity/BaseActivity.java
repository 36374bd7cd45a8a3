package ru.cymero.kfc_delivery.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.fragment.dialog.WaitingDialog;

/**
 * Base of the older version's activities: shows fragments in the R.id.fragment container, a
 * waiting dialog, and lets a fragment take the back press.
 */
public class BaseActivity extends AppCompatActivity {

    /** A fragment that handles the back press itself returns true. */
    public interface PressBackListener {
        boolean performPressBack();
    }

    private PressBackListener mPressBackListener;

    public void setPressBackListener(PressBackListener listener) {
        mPressBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (mPressBackListener != null && mPressBackListener.performPressBack()) {
            return;
        }
        super.onBackPressed();
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Shows the fragments one over another; the last is on top. */
    public void replaceFragments(boolean addToBackStack, Fragment... fragments) {
        for (int i = 0; i < fragments.length; i++) {
            replaceFragment(fragments[i], addToBackStack || i > 0);
        }
    }

    public void showWaiting(boolean show) {
        if (show) {
            WaitingDialog.show(this, false, null);
        } else {
            WaitingDialog.dismiss(this);
        }
    }
}
