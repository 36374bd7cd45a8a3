package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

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
}
