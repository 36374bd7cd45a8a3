package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the loyalty info toast layout. Only the root FrameLayout is kept as a field, so
 * callers reach its children through getRoot().
 */
public final class LoyaltyInfoToastBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The two text view arguments are accepted but not stored. Only rootView survives
     * construction.
     */
    public LoyaltyInfoToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView textViewSecond) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
