/*
 * Binds special_promotion_ladder_toast: a ConstraintLayout root holding an image, a
 * MaterialCardView and two text views. bind finds icon_image, card_view, title_text and
 * subtitle_text in that order and names the first one missing in a NullPointerException. The root
 * cast runs last.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class SpecialPromotionLadderToastBinding implements ViewBinding {

    /**
     * The root of the tree. getRoot hands back this same object typed as View.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * titleText and subtitleText are distinct views under title_text and subtitle_text, so filling
     * one leaves the other as inflated.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Public. The two TextView parameters are adjacent, so swapping them compiles and binds each
     * field to the other's view.
     */
    public SpecialPromotionLadderToastBinding(@NonNull ConstraintLayout rootLayout,
                                               @NonNull ImageView iconImage,
                                               @NonNull MaterialCardView cardView,
                                               @NonNull TextView titleText,
                                               @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpecialPromotionLadderToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialPromotionLadderToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the returned view is this layout's root, for bind to cast.
        View root = inflater.inflate(R.layout.special_promotion_ladder_toast, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since only this branch uses it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialPromotionLadderToastBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.card_view;
            // The view under card_view must be a MaterialCardView, because the generic result is
            // cast at this assignment.
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.title_text;
            // Reached only after the icon and card were found. With title_text missing,
            // subtitle_text is never searched.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // All four children exist when this runs. A root of another type fails the
            // ConstraintLayout cast.
            return new SpecialPromotionLadderToastBinding((ConstraintLayout) rootView, iconImage,
                cardView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
