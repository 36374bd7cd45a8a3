package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.ui.view.Toolbar;

/**
 * Binding for the saved payments screen. The loader is held as a nested binding rather than a
 * plain view, so its own views are reached through it.
 */
public final class SavedPaymentsLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout loaderFrame;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Nested binding for the blocking loader. Its root is a separate view from loaderFrame.
     */
    @NonNull
    public final LoaderFullscreenBlockingCenterBinding loaderBinding;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * The content, loader and empty containers are separate views, so the screen can show one
     * state while hiding the others.
     */
    public SavedPaymentsLayoutBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull MaterialButton addButton,
                                       @NonNull MaterialButton cancelButton,
                                       @NonNull LinearLayout listLayout,
                                       @NonNull FrameLayout contentFrame,
                                       @NonNull FrameLayout loaderFrame,
                                       @NonNull LinearLayout emptyLayout,
                                       @NonNull LoaderFullscreenBlockingCenterBinding loaderBinding,
                                       @NonNull SwipeRefreshLayout refreshLayout,
                                       @NonNull Toolbar toolbar,
                                       @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.listLayout = listLayout;
        this.contentFrame = contentFrame;
        this.loaderFrame = loaderFrame;
        this.emptyLayout = emptyLayout;
        this.loaderBinding = loaderBinding;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * The outer linear layout is the root; the toolbar, buttons and lists all sit beneath it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
