/*
 * Collects a ten-digit phone number through a masked field, with "+7" prepended in code. The
 * continue button is enabled only when the mask is full and, in the change-phone flow, the number
 * differs from the already confirmed one. On continue, the screen reuses a pending code if the
 * same number's resend countdown is still running; otherwise it requests a new SMS. It then opens
 * AuthorizationCodeFragment with itself as target under request code 1011. When that screen
 * returns RESULT_OK, this screen also pops and passes RESULT_OK to its own target.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtAuthorizationPhoneBinding;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;
import ru.tinkoff.decoro.FormattedTextChangeListener;
import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser;
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher;
import ru.tinkoff.decoro.watchers.FormatWatcher;

public class AuthorizationPhoneFragment extends BaseFragment<FmtAuthorizationPhoneBinding> {

    /**
     * Raw "action" argument; null when none was given.
     */
    private String mAction;
    /**
     * Starts true, and is cleared after a successful code result so a later bindPhoneInput does
     * not force the keyboard open.
     */
    private boolean mShowKeyBoard;
    private FormatWatcher mFormatWatcher;
    private boolean mIsChangeNumber;
    /**
     * Read once at creation and compared against the entry in the change-phone flow.
     */
    private String mConfirmedPhone;

    public static AuthorizationPhoneFragment newInstanceFromOrdering(Fragment target, int requestCode) {
        return newInstance(target, requestCode, "ordering");
    }

    public static AuthorizationPhoneFragment newInstance(Fragment target, int requestCode, String action) {
        AuthorizationPhoneFragment fragment = new AuthorizationPhoneFragment();
        fragment.setTargetFragment(target, requestCode);
        // A null or empty action is not stored.
        if (!TextUtils.isEmpty(action)) {
            fragment.getArguments().putString("action", action);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAction = getArguments().getString("action");
        mIsChangeNumber = "change_phone".equals(mAction);
        mConfirmedPhone = getDataStorage().getUserPhone();
        mShowKeyBoard = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindPhoneInput();
        bindContinueButton();
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_authorization_phone;
    }

    @Override
    public int getHomeAsUpIndicator() {
        return R.drawable.ic_close;
    }

    private void bindPhoneInput() {
        // Ten underscore slots; the country prefix is not part of the mask and is added as "+7"
        // when the number is read.
        final MaskDescriptor descriptor = MaskDescriptor.ofRawMask("(___) ___-__-__");
        descriptor.setHideHardcodedHead(true);
        mFormatWatcher = new DescriptorFormatWatcher(new PhoneNumberUnderscoreSlotsParser(), descriptor);
        mFormatWatcher.installOn(mBinding.phone);
        mFormatWatcher.setCallback(new FormattedTextChangeListener() {
            @Override
            public boolean beforeFormatting(String oldValue, String newValue) {
                return false;
            }

            @Override
            public void onTextFormatted(FormatWatcher formatWatcher, String newFormattedText) {
                // Re-evaluates the button after every formatted change.
                checkContinueButtonEnabled();
            }
        });
        if (mShowKeyBoard) {
            UIUtils.showKeyboardForced(getActivity(), mBinding.phone);
        }
    }

    private void bindContinueButton() {
        checkContinueButtonEnabled();
        mBinding.btnContinue.setOnClickListener(view -> {
            sendEvent2(Event2.AUTHORIZATION_LOGIN_TELEPHONE_SEND);
            // Firebase
            sendFirebaseEvent(new BaseEvent("login_telephone"));
            sendAppsFlyerEvent("auth_number_next_click");
            requestAuthorizationCode();
        });
    }

    private void checkContinueButtonEnabled() {
        // In the change-phone flow, entering the confirmed number disables the button. For
        // example, if the confirmed phone is "+79991234567" and the unformatted entry is
        // "9991234567", the two are equal.
        mBinding.btnContinue.setEnabled(mFormatWatcher.getMask().filled() &&
                !(mIsChangeNumber && mConfirmedPhone.equals("+7" + mFormatWatcher.getMask().toUnformattedString())));
    }

    @Override
    protected CharSequence getTitle() {
        return mIsChangeNumber ? getString(R.string.ttl_change_phone) : getString(R.string.ttl_authorization);
    }

    private void requestAuthorizationCode() {
        String phone = "+7" + mFormatWatcher.getMask().toUnformattedString();
        // For the same number with a countdown still running, no new SMS is sent; the code screen
        // opens directly and shows the remaining wait on its resend button.
        if (phone.equals(getDataStorage().getUnconfirmedPhone()) && DateUtils.getSecondsUntilResendCode(getDataStorage().getLastSmsCodeRequestTime()) > 0) {
            openCodeFragment();
        } else {
            execute(getProfileManager().sendValidationSms(phone),
                    disposable -> {
                        showWaiting(true);
                        UIUtils.hideKeyboardAndClearFocus(getActivity());
                    },
                    resultSmsCodeRequest -> {
                        showWaiting(false);
                        openCodeFragment();
                    },
                    throwable -> {
                        showWaiting(false);
                        showError(throwable);
                    },
                    true
            );
        }
    }

    private void openCodeFragment() {
        // "ordering" is checked first, so it takes precedence over the change-phone branch.
        if ("ordering".equalsIgnoreCase(mAction)) {
            // 1011 must match the request code checked in onActivityResult.
            replaceFragment(AuthorizationCodeFragment.newInstanceFromOrdering(this, 1011), true);
        } else if (mIsChangeNumber) {
            replaceFragment(AuthorizationCodeFragment.newInstance(this, 1011, "change_phone"), true);
        } else {
            replaceFragment(AuthorizationCodeFragment.newInstance(this, 1011), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request code 1011 is handled; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1011) {
                mShowKeyBoard = false;
                popBackStack();
                setResult(Activity.RESULT_OK);
            }
        }
    }
}
