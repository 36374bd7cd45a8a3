package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The category item layout is a single text view. The root itself is the text, so there are no
 * child fields.
 */
public final class MenuRecyclerItemCategoryBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    public MenuRecyclerItemCategoryBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
