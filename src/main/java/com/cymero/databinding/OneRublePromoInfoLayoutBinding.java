package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the promo info layout. Both the root and the inner info container are LinearLayoutCompat.
 */
public final class OneRublePromoInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    public OneRublePromoInfoLayoutBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat infoLayout
    ) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
