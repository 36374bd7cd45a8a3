/*
 * Binds special_promotion_banner: a FrameLayout root with a MaterialButton, a MaterialCardView, a
 * ConstraintLayout, an ImageView and a ProgressBar. bind looks them up in the order btn_enter,
 * card, cl_button, iv_picture, pb. It throws a NullPointerException naming the first one missing,
 * then casts the root.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class SpecialPromotionBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * A separate view from clButton, which sits under cl_button.
     */
    @NonNull
    public final MaterialButton btnEnter;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ImageView ivPicture;

    /**
     * The ProgressBar under pb. It is only found here; its visibility is left to callers.
     */
    @NonNull
    public final ProgressBar pb;

    /**
     * Public and unchecked. Fields are set in parameter order and never change afterward.
     */
    public SpecialPromotionBannerBinding(@NonNull FrameLayout rootFrame,
                                          @NonNull MaterialButton btnEnter,
                                          @NonNull MaterialCardView card,
                                          @NonNull ConstraintLayout clButton,
                                          @NonNull ImageView ivPicture,
                                          @NonNull ProgressBar pb) {
        this.rootFrame = rootFrame;
        this.btnEnter = btnEnter;
        this.card = card;
        this.clButton = clButton;
        this.ivPicture = ivPicture;
        this.pb = pb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static SpecialPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false, so bind gets the FrameLayout root and not parent.
        View root = inflater.inflate(R.layout.special_promotion_banner, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialPromotionBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // With both iv_picture and pb absent, the break happens at iv_picture and the message
        // names only it.
        missingId: {
            id = R.id.btn_enter;
            // The generic result is cast to MaterialButton here, so a plain Button under btn_enter
            // throws ClassCastException.
            MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cl_button;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // Reached only if all five lookups pass. The root cast comes last.
            return new SpecialPromotionBannerBinding((FrameLayout) rootView, btnEnter, card,
                clButton, ivPicture, pb);
        }
        // getResourceName gives package:type/entry, for example a name ending in id/pb when the
        // progress bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
