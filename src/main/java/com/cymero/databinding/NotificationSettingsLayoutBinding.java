package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Toolbar;

/**
 * Holds the notification settings screen. The loader is a nested binding, so its own views are
 * reached through loaderBinding.
 */
public final class NotificationSettingsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LoaderFullscreenBlockingCenterBinding loaderBinding;

    @NonNull
    public final Toolbar toolbar;

    /**
     * All arguments are stored as given, and each field is final, so the binding always points at
     * the views from the one inflation.
     */
    public NotificationSettingsLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull LoaderFullscreenBlockingCenterBinding loaderBinding,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.loaderBinding = loaderBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
