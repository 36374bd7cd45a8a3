package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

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

    @NonNull
    public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.saved_payments_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedPaymentsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.add_button;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.loader_frame;
            FrameLayout loaderFrame = ViewBindings.findChildViewById(rootView, id);
            if (loaderFrame == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            View loaderBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderBinding == null) {
                break missingId;
            }
            LoaderFullscreenBlockingCenterBinding binding_loaderBinding = LoaderFullscreenBlockingCenterBinding.bind(loaderBinding);

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new SavedPaymentsLayoutBinding((LinearLayout) rootView, addButton, cancelButton,
                listLayout, contentFrame, loaderFrame, emptyLayout, binding_loaderBinding,
                refreshLayout, toolbar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
