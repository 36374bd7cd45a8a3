package com.cymero.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the promotion web view screen. It keeps the web view and close image so the caller
 * can load content and handle dismissal.
 */
public final class SpecialPromotionWebViewFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final WebView webView;

    /**
     * The two constraint layouts share a type, so the outer root must come before the inner
     * content layout.
     */
    public SpecialPromotionWebViewFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                                   @NonNull ConstraintLayout contentLayout,
                                                   @NonNull ImageView closeImage,
                                                   @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
