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

/**
 * Binding for the promotion banner. The progress bar and image are separate views, so both can be
 * shown or hidden independently while the banner loads.
 */
public final class SpecialPromotionBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments map one to one onto the fields, in declaration order.
     */
    public SpecialPromotionBannerBinding(@NonNull FrameLayout rootFrame,
                                          @NonNull MaterialButton actionButton,
                                          @NonNull MaterialCardView cardView,
                                          @NonNull ConstraintLayout contentLayout,
                                          @NonNull ImageView bannerImage,
                                          @NonNull ProgressBar progressBar) {
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.bannerImage = bannerImage;
        this.progressBar = progressBar;
    }

    /**
     * The frame layout is the outermost view; the card and its content layout sit inside it.
     */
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
        View root = inflater.inflate(R.layout.special_promotion_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialPromotionBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new SpecialPromotionBannerBinding((FrameLayout) rootView, actionButton, cardView,
                contentLayout, bannerImage, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
