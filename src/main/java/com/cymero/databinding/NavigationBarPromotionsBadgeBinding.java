package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields and no constructor of its own. Compare NavigationBarBadgeBinding.
 */
public final class NavigationBarPromotionsBadgeBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
