/*
 * Runs the SMS code step of sign-in or of a phone change. A text watcher on the code field
 * verifies the code once four raw characters are entered. On success the screen pops itself and
 * reports RESULT_OK to its target fragment. The resend button is driven by the time of the last
 * SMS request: while seconds remain, a one-second interval timer re-runs bindResendButton, and the
 * timer is disposed once the count reaches zero or the view is destroyed. The "action" argument
 * decides whether this is a phone change, which changes the title and whether a stored token
 * closes the screen at once.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtAuthorizationCodeBinding;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.UIUtils;

public class AuthorizationCodeFragment extends BaseFragment<FmtAuthorizationCodeBinding> {

    /**
     * Last raw code seen by the watcher, so the same complete code is not verified twice when edit
     * events repeat without a change.
     */
    private String mCode;
    /**
     * Countdown subscription. It is null until the first start and is disposed when the countdown
     * hits zero or in onDestroyView.
     */
    private Disposable mTimerDisposable;
    /**
     * True only when the "action" argument equals "change_phone".
     */
    private boolean mIsChangeNumber;

    /**
     * Passes a null action, so no argument is stored and mIsChangeNumber ends up false.
     */
    public static AuthorizationCodeFragment newInstance(Fragment target, int requestCode) {
        return newInstance(target, requestCode, null);
    }

    public static AuthorizationCodeFragment newInstanceFromOrdering(Fragment target, int requestCode) {
        return newInstance(target, requestCode, "ordering");
    }

    /**
     * The action is stored only when it is non-empty. This screen itself reacts only to
     * "change_phone"; "ordering" is stored but not read here.
     */
    public static AuthorizationCodeFragment newInstance(Fragment target, int requestCode, String action) {
        AuthorizationCodeFragment fragment = new AuthorizationCodeFragment();
        fragment.setTargetFragment(target, requestCode);
        if (!TextUtils.isEmpty(action)) {
            fragment.getArguments().putString("action", action);
        }
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_authorization_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once here and read later by getTitle and onViewCreated.
        mIsChangeNumber = "change_phone".equals(getArguments().getString("action"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindInputField();
        bindHintFields();
        bindResendButton();
        UIUtils.showKeyboardForced(getActivity(), mBinding.codeInput);

        // If a token is already stored, the screen closes right away with RESULT_OK. In the
        // change-phone flow a stored token does not close it, so the new code must still be
        // entered.
        if (getDataStorage().hasToken() && !mIsChangeNumber) {
            onAuthorized();
        }
    }

    private void bindInputField() {
        mBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is compared, not the masked text. Typing 1, 2, 3, 4 sends "1234"
                // once, because it differs from the previous "123". Later events that still read
                // "1234" send nothing, but deleting to "123" and retyping the last digit sends it
                // again.
                String code = mBinding.codeInput.getRawText();
                if (!TextUtils.isEmpty(code) && code.length() == 4 && !code.equals(mCode)) {
                    sendCode(code);
                }
                // Updated after the check so that the comparison above always uses the previous
                // value.
                mCode = code;
            }
        });
    }

    private void bindHintFields() {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        String phone = UIUtils.formatPhoneNumber(getDataStorage().getUnconfirmedPhone());
        // With no unconfirmed phone the hint keeps the layout's default text.
        if (!TextUtils.isEmpty(phone)) {
            SpannableStringBuilder hint1 = new SpannableStringBuilder(getString(R.string.hint_sms_code_part1, phone));
            // Colours the last phone.length() characters, which assumes the phone sits at the end
            // of the hint. A 40-char hint with a 16-char phone gets the span over 24..40.
            hint1.setSpan(colorSpan, hint1.length() - phone.length(), hint1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.hint1.setText(hint1);
        }
    }

    private void bindResendButton() {
        // Zero means a new SMS may be requested now; any positive value is the remaining wait.
        int secondsToResend = DateUtils.getSecondsUntilResendCode(getDataStorage().getLastSmsCodeRequestTime());
        mBinding.resendCode.setEnabled(secondsToResend == 0);
        mBinding.resendCode.setClickable(secondsToResend == 0);

        if (secondsToResend == 0) {
            mBinding.resendCode.setText(R.string.footer_resend);
            // Stops the timer, which may be calling this very method from its tick.
            dispose(mTimerDisposable);
        } else {
            mBinding.resendCode.setText(getResources().getQuantityString(R.plurals.footer_resend_after, secondsToResend, secondsToResend));
            // startTimer does nothing while a live subscription exists, so calling it on every
            // tick adds no new timers.
            startTimer();
        }

        // This method runs every second, so the click listener is attached only once.
        if (!mBinding.resendCode.hasOnClickListeners()) {
            mBinding.resendCode.setOnClickListener(view -> requestAuthorizationCode());
        }
    }

    @Override
    public void onDestroyView() {
        dispose(mTimerDisposable);
        super.onDestroyView();
    }

    @Override
    protected CharSequence getTitle() {
        return mIsChangeNumber ? getString(R.string.ttl_change_phone) : getString(R.string.ttl_authorization);
    }

    private void startTimer() {
        if (mTimerDisposable == null || mTimerDisposable.isDisposed()) {
            // The interval emits immediately and then every second. Each tick recomputes the
            // countdown from the stored request time instead of decrementing a counter. Errors map
            // to 0L, which ends the stream.
            mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> bindResendButton())
                    .onErrorReturn(throwable -> 0L)
                    .subscribe();
        }
    }

    private void requestAuthorizationCode() {
        // The button is locked while the request runs. After success or failure bindResendButton
        // re-reads the last request time and rebuilds the countdown.
        execute(getProfileManager().sendValidationSms(getDataStorage().getUnconfirmedPhone()),
                disposable -> {
                    showWaiting(true);
                    mBinding.resendCode.setEnabled(false);
                    mBinding.resendCode.setClickable(false);
                },
                resultSmsCodeRequest -> {
                    showWaiting(false);
                    bindResendButton();
                },
                throwable -> {
                    showWaiting(false);
                    showError(throwable);
                    bindResendButton();
                },
                true
        );
    }

    private void sendCode(String code) {
        // Analytics fire before verification, so every attempt is counted, including failed ones.
        sendEvent2(Event2.AUTHORIZATION_SMS_CODE_SEND);
        // Firebase
        sendFirebaseEvent(new BaseEvent("sms_code"));

        execute(getProfileManager().verifySmsCode(code),
                disposable -> showWaiting(true),
                resultSmsCodeVerify -> {
                    showWaiting(false);
                    onAuthorized();
                },
                throwable -> {
                    showWaiting(false);
                    showError(throwable);
                },
                true
        );
    }

    /**
     * Pops first, then reports RESULT_OK; the phone screen handles it under request code 1011.
     */
    private void onAuthorized() {
        popBackStack();
        setResult(Activity.RESULT_OK);
    }
}
