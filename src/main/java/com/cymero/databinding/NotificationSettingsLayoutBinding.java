/*
 * Binds the notification settings layout: bind finds two LinearLayouts, a toolbar and an included
 * loader under the root, binding the loader through its own bind, and inflate feeds a fresh
 * notification_settings_layout into the same path. The resulting binding holds the root and these
 * four members in final fields.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the notification settings screen. The loader is a nested binding, so its own views are
 * reached through loader.
 */
public final class NotificationSettingsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSettingsContainer;

    @NonNull
    public final LinearLayout llSettingsItems;

    @NonNull
    public final LoaderFullscreenBlockingCenterBinding loader;

    @NonNull
    public final Toolbar toolbar;

    public NotificationSettingsLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llSettingsContainer,
            @NonNull LinearLayout llSettingsItems,
            @NonNull LoaderFullscreenBlockingCenterBinding loader,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.llSettingsContainer = llSettingsContainer;
        this.llSettingsItems = llSettingsItems;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // it; attaching is left to the next step, and a null parent with attachToParent true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.notification_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.ll_settings_container;
            LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsContainer == null) {
                break missingId;
            }

            id = R.id.ll_settings_items;
            LinearLayout llSettingsItems = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsItems == null) {
                break missingId;
            }

            id = R.id.loader;
            // Looked up as a plain View because the loader layout is wrapped by its own binding
            // below rather than stored directly.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // The nested bind can throw on its own, naming an ID inside the loader layout, before
            // the toolbar is even looked up.
            LoaderFullscreenBlockingCenterBinding binding_loader = LoaderFullscreenBlockingCenterBinding.bind(loader);

            id = R.id.toolbar;
            // Toolbar is the project's own view class; a view with this ID of another type throws
            // ClassCastException on assignment, not the missing-ID exception.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new NotificationSettingsLayoutBinding((LinearLayout) rootView, llSettingsContainer,
                llSettingsItems, binding_loader, toolbar);
        }
        // Reached only through a break, with id still set to the failed lookup; for a missing
        // toolbar the message ends with id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
