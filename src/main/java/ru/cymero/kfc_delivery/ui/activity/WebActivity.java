/*
 * Opens a page in a WebFragment. Each public opener passes a title and a URL string resource,
 * start resolves both to text in the fragment's context and puts them in the intent, and onCreate
 * hands them to the fragment.
 */
package ru.cymero.kfc_delivery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.fragment.WebFragment;

/**
 * Shows one web page (the delivery rules or the privacy policy) in a WebFragment.
 */
public class WebActivity extends BaseActivity {

    public static void openDeliveryRules(Fragment fragment) {
        start(fragment, R.string.older_delivery_rules, R.string.older_delivery_rules_url);
    }

    public static void openPrivacyPolicy(Fragment fragment) {
        start(fragment, R.string.older_privacy_policy, R.string.older_privacy_policy_url);
    }

    /**
     * requireContext throws if the fragment is not attached, so this must run while the fragment
     * is on screen.
     */
    private static void start(Fragment fragment, int titleRes, int urlRes) {
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(context, WebActivity.class)
                .putExtra("title", context.getString(titleRes))
                .putExtra("url", context.getString(urlRes)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Skipped on recreation, when the fragment manager has already restored the WebFragment.
        if (savedInstanceState == null) {
            replaceFragment(WebFragment.newInstance(getIntent().getStringExtra("title"),
                    getIntent().getStringExtra("url")), false);
        }
    }
}
