package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root layout is kept as a field, so the icon and label must be found through the root.
 */
public final class SettingsPaymentItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The icon and label are accepted here but are not stored.
     */
    public SettingsPaymentItemBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull ImageView iconImage,
                                       @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
