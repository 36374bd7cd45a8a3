/*
 * Opens the feedback form from a fragment. start puts the subject into the intent, and onCreate
 * reads it back to build the form fragment.
 */
package ru.cymero.kfc_delivery.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.FeedbackSubject;
import ru.cymero.kfc_delivery.ui.fragment.FeedbackFragment;

/**
 * Shows the feedback form on the given subject; the caller gets the result under its request code.
 */
public class FeedbackActivity extends BaseActivity {

    public static void start(Fragment fragment, int requestCode, FeedbackSubject subject) {
        // The subject travels as a Serializable extra under the key "subject", which onCreate
        // reads with the same key.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), FeedbackActivity.class)
                .putExtra("subject", subject), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // On recreation the fragment manager restores the form itself, so it is added only the
        // first time.
        if (savedInstanceState == null) {
            replaceFragment(FeedbackFragment.newInstance(
                    (FeedbackSubject) getIntent().getSerializableExtra("subject")), false);
        }
    }
}
