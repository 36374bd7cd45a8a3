// Stand-in for decoro's FormatWatcher (unserved): reformats a TextView's text through a mask on each edit.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import ru.tinkoff.decoro.FormattedTextChangeListener;
import ru.tinkoff.decoro.Mask;

public abstract class FormatWatcher implements TextWatcher {

    private TextView mTextView;
    private FormattedTextChangeListener mCallback;
    private String mOldValue = "";
    private boolean mSelfChange;

    /** Fills the mask afresh from the edited text. */
    protected abstract void refill(String text);

    public abstract Mask getMask();

    public void installOn(TextView textView) {
        mTextView = textView;
        textView.addTextChangedListener(this);
    }

    public void setCallback(FormattedTextChangeListener callback) {
        mCallback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!mSelfChange) mOldValue = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSelfChange) return;
        String text = s.toString();
        if (mCallback != null && mCallback.beforeFormatting(mOldValue, text)) return;
        refill(text);
        String formatted = getMask().toString();
        if (!formatted.equals(text)) {
            mSelfChange = true;
            s.replace(0, s.length(), formatted);
            mSelfChange = false;
            // This stub always puts the cursor after the last formatted char, while decoro keeps
            // it where the user was editing.
            if (mTextView instanceof EditText) ((EditText) mTextView).setSelection(formatted.length());
        }
        if (mCallback != null) mCallback.onTextFormatted(this, formatted);
    }
}
