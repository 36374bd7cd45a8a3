package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a news item. The root and cardView are both CardViews but are separate references.
 */
public final class NewsItemLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * frameLayout is passed before imageView, which is the reverse of the field assignment order
     * below.
     */
    public NewsItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
