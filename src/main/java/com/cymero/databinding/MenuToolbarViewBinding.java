/*
 * Binds menu_toolbar_view, a ConstraintLayout holding a QR-scan ImageButton, a logo, a
 * DeliveryServiceInfoView, a ProfileButtonView and a status-bar View. inflate builds the tree and
 * delegates to bind. bind resolves ib_scan_qr_code, logo_view, view_delivery_info, view_profile
 * and view_status_bar in that order and throws on the first one missing.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.menu.ui.view.DeliveryServiceInfoView;
import com.cymero.modules.menu.ui.view.ProfileButtonView;

import ru.cymero.kfc_delivery.R;

public final class MenuToolbarViewBinding implements ViewBinding {
    @NonNull
    public final ImageButton ibScanQrCode;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final DeliveryServiceInfoView viewDeliveryInfo;
    @NonNull
    public final ProfileButtonView viewProfile;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Parameter names differ from their fields: backButton is stored as ibScanQrCode,
     * serviceInfoView as viewDeliveryInfo, profileButtonView as viewProfile and divider as
     * viewStatusBar.
     */
    public MenuToolbarViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ImageView logoView,
            @NonNull DeliveryServiceInfoView serviceInfoView, @NonNull ProfileButtonView profileButtonView, @NonNull View divider) {
        this.rootView = rootView;
        this.ibScanQrCode = backButton;
        this.logoView = logoView;
        this.viewDeliveryInfo = serviceInfoView;
        this.viewProfile = profileButtonView;
        this.viewStatusBar = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.menu_toolbar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuToolbarViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.ib_scan_qr_code;
            // The ImageButton found under ib_scan_qr_code is held in a local named backButton and
            // passed in the constructor's backButton slot.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.logo_view;
            ImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.view_delivery_info;
            DeliveryServiceInfoView serviceInfoView = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoView == null) {
                break missingId;
            }

            id = R.id.view_profile;
            ProfileButtonView profileButtonView = ViewBindings.findChildViewById(rootView, id);
            if (profileButtonView == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            // Any View subclass satisfies this lookup since the local is typed View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new MenuToolbarViewBinding((ConstraintLayout) rootView, backButton, logoView,
                serviceInfoView, profileButtonView, divider);
        }
        // id names the lookup that broke out; with only view_profile missing, the message names
        // view_profile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
