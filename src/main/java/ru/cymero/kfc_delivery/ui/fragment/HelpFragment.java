/*
 * Shows the help layout with two rows that start WebActivity from this fragment, one for the
 * delivery rules and one for the privacy policy.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtHelpBinding;
import ru.cymero.kfc_delivery.ui.activity.WebActivity;

/**
 * Help page of the settings: links to the delivery rules and the privacy policy.
 */
public class HelpFragment extends BaseFragment<FmtHelpBinding> {

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_help;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing the fragment lets WebActivity take its context through requireContext, which
        // works while the view exists.
        mBinding.deliveryRules.setOnClickListener(v -> WebActivity.openDeliveryRules(this));
        mBinding.confidentialTerms.setOnClickListener(v -> WebActivity.openPrivacyPolicy(this));
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.older_help);
    }
}
