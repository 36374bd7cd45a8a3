/*
 * Edits the user's first name, last name and email in two modes. Created with an order, it saves
 * the profile, then fetches payment data for that order, closes itself and starts payment. Created
 * without one, it acts as a profile editor that saves and closes. Text watchers copy every edit
 * into the working fields and re-evaluate whether the continue button is enabled.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtUserPaymentDataBinding;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.model.Profile;
import ru.cymero.kfc_delivery.model.ResultCreateOrder;
import ru.cymero.kfc_delivery.ui.SimpleTextWatcher;

public class UserPaymentDataFragment extends BaseFragment<FmtUserPaymentDataBinding> {
    public static final int PAYMENT = 0;
    public static final int PROFILE = 1;

    /**
     * Null in profile mode; it drives the title, the button label, and whether unchanged data may
     * be submitted.
     */
    private ResultCreateOrder mOrder;
    private Profile mProfile;

    /**
     * Working copies that start from the stored profile in onCreate and are updated by the
     * watchers; they are trimmed only when checked or sent.
     */
    private String mFirstName;
    private String mLastName;
    private String mEmail;

    public static UserPaymentDataFragment newInstance(ResultCreateOrder orderResult) {
        UserPaymentDataFragment fragment = new UserPaymentDataFragment();
        fragment.getArguments().putSerializable("order", orderResult);
        return fragment;
    }

    public static UserPaymentDataFragment newInstance() {
        return new UserPaymentDataFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_user_payment_data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the no-argument newInstance was used, which selects profile mode.
        mOrder = (ResultCreateOrder) getArguments().getSerializable("order");
        mProfile = getDataStorage().getProfile();

        mFirstName = mProfile.getFirstName();
        mLastName = mProfile.getLastName();
        mEmail = mProfile.getEmail();
    }

    @Override
    protected CharSequence getTitle() {
        return mOrder != null ? getString(R.string.ttl_user_payment_data) : getString(R.string.ttl_user_profile_data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindFirstName();
        bindLastName();
        bindEmail();
        bindContinueButton();
    }

    private void bindFirstName() {
        // The text is set before the watcher is attached, so filling the field does not run the
        // check; bindContinueButton evaluates it once at the end.
        mBinding.firstName.setText(mFirstName);
        mBinding.firstName.addTextChangedListener(new SavePossibilityChecker(mBinding.firstName.getId()));
    }

    private void bindLastName() {
        mBinding.lastName.setText(mLastName);
        mBinding.lastName.addTextChangedListener(new SavePossibilityChecker(mBinding.lastName.getId()));
    }

    private void bindEmail() {
        mBinding.email.setText(mEmail);
        mBinding.email.addTextChangedListener(new SavePossibilityChecker(mBinding.email.getId()));
    }

    private void bindContinueButton() {
        mBinding.btnContinue.setText(mOrder != null ? R.string.btn_continue : R.string.btn_save);
        mBinding.btnContinue.setOnClickListener(v -> {
            ProfileManager manager = getProfileManager();

            if (mOrder != null) {
                // flatMap requests payment data only after the save succeeds; a failure in either
                // step goes to the same error handler.
                execute(manager.saveUserProfile(mFirstName.trim(), mLastName.trim(), mEmail.trim())
                                .flatMap(profile -> manager.getPaymentData(mOrder.getOrderId())),
                        (res) -> showWaiting(true),
                        (paymentData) -> {
                            showWaiting(false);
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                // The screen is popped before payment starts, using the activity
                                // captured beforehand; if the activity is already gone, neither
                                // step happens.
                                popBackStack();
                                getPaymentManager().startPayment(activity, paymentData);
                            }
                        },
                        (throwable) -> {
                            showWaiting(false);
                            showError(throwable);
                        }, true);
            } else {
                execute(manager.saveUserProfile(mFirstName.trim(), mLastName.trim(), mEmail.trim()),
                        (res) -> showWaiting(true),
                        (profile) -> {
                            showWaiting(false);
                            if (getActivity() != null) {
                                popBackStack();
                            }
                        },
                        (throwable) -> {
                            showWaiting(false);
                            showError(throwable);
                        }, true);
            }
        });
        // The initial enabled state is computed once, after all fields are filled.
        mBinding.btnContinue.setEnabled(isContinuePossible());
    }

    private boolean isValidEmail() {
        // Reads the field's current text rather than mEmail.
        String email = mBinding.email.getText().toString();
        // Empty text fails, and anything else must match Android's Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Payment mode only needs non-blank names and a valid email. Profile mode also needs a change:
     * with a stored first name of "Ann", typing "Ann " trims back to "Ann" and keeps the button
     * disabled unless another field changed, while "Anna" enables it.
     */
    private boolean isContinuePossible() {
        return !TextUtils.isEmpty(mFirstName.trim())
                && !TextUtils.isEmpty(mLastName.trim())
                && isValidEmail()
                && (mOrder != null || (!mFirstName.trim().equals(mProfile.getFirstName())
                        || !mLastName.trim().equals(mProfile.getLastName())
                        || !mEmail.trim().equals(mProfile.getEmail())));
    }

    /**
     * Each watcher is bound to one field's view id, which selects the working copy it updates.
     */
    private class SavePossibilityChecker extends SimpleTextWatcher {
        private int mId;

        private SavePossibilityChecker(int id) {
            mId = id;
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (mId) {
                case R.id.firstName:
                    mFirstName = s.toString();
                    break;
                case R.id.lastName:
                    mLastName = s.toString();
                    break;
                case R.id.email:
                    mEmail = s.toString();
                    break;
            }
            // Re-evaluated on every edit; an id that matches no case only re-checks.
            mBinding.btnContinue.setEnabled(isContinuePossible());
        }
    }
}
