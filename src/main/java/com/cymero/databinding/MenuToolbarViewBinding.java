package com.cymero.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymero.modules.menu.ui.view.DeliveryServiceInfoView;
import com.cymero.modules.menu.ui.view.ProfileButtonView;

/**
 * Binding for the menu toolbar: back button, logo, delivery service info and profile button.
 */
public final class MenuToolbarViewBinding implements ViewBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final DeliveryServiceInfoView serviceInfoView;
    @NonNull
    public final ProfileButtonView profileButtonView;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The divider argument is accepted but not kept as a field.
     */
    public MenuToolbarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ImageView logoView,
            @NonNull DeliveryServiceInfoView serviceInfoView, @NonNull ProfileButtonView profileButtonView, @NonNull View divider) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.logoView = logoView;
        this.serviceInfoView = serviceInfoView;
        this.profileButtonView = profileButtonView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
