/*
 * Binds news_item_layout, whose root is a CardView containing a second CardView, a FrameLayout and
 * a preview ImageView. inflate builds the tree and delegates to bind. bind resolves card_view,
 * fl_news_visibility and iv_news_preview in that order and throws on the first absent id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class NewsItemLayoutBinding implements ViewBinding {
    /**
     * A child card looked up by card_view, separate from rootView though of the same type.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageView ivNewsPreview;
    @NonNull
    public final FrameLayout flNewsVisibility;

    /**
     * frameLayout is stored as flNewsVisibility and imageView as ivNewsPreview; the argument order
     * follows bind's lookups, not the field declarations.
     */
    public NewsItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivNewsPreview = imageView;
        this.flNewsVisibility = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the item when asked.
        View root = inflater.inflate(R.layout.news_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.card_view;
            // The inner card is tried first, so a root with none of the three ids reports
            // card_view.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.fl_news_visibility;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_news_preview;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a CardView for this cast.
            return new NewsItemLayoutBinding((CardView) rootView, cardView, frameLayout, imageView);
        }
        // id holds whichever of the three lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
