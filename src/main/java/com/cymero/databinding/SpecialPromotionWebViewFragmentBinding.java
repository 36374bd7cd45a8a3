/*
 * Binds special_promotion_web_view_fragment: a ConstraintLayout root with a content
 * ConstraintLayout, a close ImageView and a WebView. bind finds content_layout, iv_close and
 * web_view in that order. It throws a NullPointerException naming the first missing one, then
 * casts the root.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class SpecialPromotionWebViewFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A second ConstraintLayout under content_layout, distinct from rootLayout. getRoot returns
     * rootLayout, not this one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only found here. No settings, client or page load are applied to it by this binding.
     */
    @NonNull
    public final WebView webView;

    /**
     * rootLayout and contentLayout are both ConstraintLayout parameters, so swapping them
     * compiles, and getRoot would then return the inner view.
     */
    public SpecialPromotionWebViewFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                                   @NonNull ConstraintLayout contentLayout,
                                                   @NonNull ImageView ivClose,
                                                   @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ivClose = ivClose;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpecialPromotionWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialPromotionWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false, so the inflater returns the root, not parent.
        View root = inflater.inflate(R.layout.special_promotion_web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialPromotionWebViewFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.content_layout;
            // Searches under the root only, so content_layout cannot match the root itself.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.web_view;
            // A view of another class under web_view fails the WebView cast here with
            // ClassCastException.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new SpecialPromotionWebViewFragmentBinding((ConstraintLayout) rootView,
                contentLayout, ivClose, webView);
        }
        // When only web_view is missing, both earlier lookups succeed and the message names
        // web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
