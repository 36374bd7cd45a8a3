package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root layout is stored. The icon, name and price are accepted but not kept, so they must
 * be found through the root.
 */
public final class UnavailableDishesProductListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The name and price texts share a type, so their order is not checked by the compiler.
     */
    public UnavailableDishesProductListItemBinding(@NonNull LinearLayout rootLayout,
                                                    @NonNull ImageView iconImage,
                                                    @NonNull AppCompatTextView nameText,
                                                    @NonNull AppCompatTextView priceText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
