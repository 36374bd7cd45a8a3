package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The news placeholder is a bare LinearLayout with no bound children. MenuLayoutBinding holds it
 * as newsPlaceholderBinding.
 */
public final class NewsPlaceholderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NewsPlaceholderLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
