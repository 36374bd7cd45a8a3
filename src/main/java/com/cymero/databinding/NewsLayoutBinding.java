/*
 * Binds news_layout, a CoordinatorLayout story screen. It has close and info buttons, a content
 * FrameLayout, a story image, header and details texts, a NewsTimerView, two plain Views for left
 * and right areas, and an included loader. inflate delegates to bind, which resolves nine direct
 * children and one include in a fixed order. The include's root is passed to
 * LoaderFullscreenBlockingBinding.bind and the result stored as includeLoader. Any absent id stops
 * the chain with a NullPointerException naming it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.news.presentation.ui.view.NewsTimerView;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class NewsLayoutBinding implements ViewBinding {
    @NonNull
    public final Button btnClose;
    /**
     * A MaterialButton, unlike btnClose, which is a plain android Button.
     */
    @NonNull
    public final MaterialButton btnInfo;
    @NonNull
    public final FrameLayout flNewsContainer;
    /**
     * Nested binding built from the root found by R.id.loader_binding, not by an id named after
     * this field.
     */
    @NonNull
    public final LoaderFullscreenBlockingBinding includeLoader;
    /**
     * viewLeftArea and viewRightArea are typed View, so any view class under their ids passes the
     * lookup.
     */
    @NonNull
    public final View viewLeftArea;
    @NonNull
    public final View viewRightArea;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ImageView ivStoryImage;
    @NonNull
    public final TextView tvNewsDetails;
    /**
     * Filled from R.id.timer_view rather than an id matching the field name.
     */
    @NonNull
    public final NewsTimerView viewNewsTimeline;
    /**
     * Filled from R.id.title_text.
     */
    @NonNull
    public final TextView tvNewsHeader;

    /**
     * textView is stored as tvNewsHeader and newsTimerView as viewNewsTimeline; tvNewsDetails and
     * textView are both TextView, so swapping them compiles and exchanges header and details.
     */
    public NewsLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnClose,
            @NonNull MaterialButton btnInfo, @NonNull FrameLayout flNewsContainer,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull ImageView ivStoryImage, @NonNull TextView tvNewsDetails, @NonNull TextView textView,
            @NonNull View viewLeftArea, @NonNull NewsTimerView newsTimerView, @NonNull View viewRightArea) {
        this.rootView = rootView;

        this.btnClose = btnClose;

        this.btnInfo = btnInfo;
        this.flNewsContainer = flNewsContainer;
        this.includeLoader = loaderFullscreenBlockingBinding;

        this.ivStoryImage = ivStoryImage;

        this.tvNewsDetails = tvNewsDetails;
        this.viewNewsTimeline = newsTimerView;
        this.tvNewsHeader = textView;
        this.viewLeftArea = viewLeftArea;
        this.viewRightArea = viewRightArea;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.news_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_info;
            MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.fl_news_container;
            FrameLayout flNewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flNewsContainer == null) {
                break missingId;
            }

            // The include's root is searched first; if it is missing, the message names
            // loader_binding.
            id = R.id.loader_binding;
            View loaderFullscreenBlockingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlockingBinding == null) {
                break missingId;
            }
            // Runs before iv_story_image is searched, so a failure inside the loader's bind is
            // raised ahead of the later outer lookups.
            LoaderFullscreenBlockingBinding binding_loaderFullscreenBlockingBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlockingBinding);

            id = R.id.iv_story_image;
            ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStoryImage == null) {
                break missingId;
            }

            id = R.id.tv_news_details;
            TextView tvNewsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsDetails == null) {
                break missingId;
            }

            // title_text fills the textView slot that becomes tvNewsHeader.
            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_left_area;
            View viewLeftArea = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftArea == null) {
                break missingId;
            }

            id = R.id.timer_view;
            NewsTimerView newsTimerView = ViewBindings.findChildViewById(rootView, id);
            if (newsTimerView == null) {
                break missingId;
            }

            id = R.id.view_right_area;
            View viewRightArea = ViewBindings.findChildViewById(rootView, id);
            if (viewRightArea == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed.
            return new NewsLayoutBinding((CoordinatorLayout) rootView, btnClose, btnInfo,
                flNewsContainer, binding_loaderFullscreenBlockingBinding, ivStoryImage, tvNewsDetails,
                textView, viewLeftArea, newsTimerView, viewRightArea);
        }
        // id is the outer lookup that failed; a failure inside the nested loader bind throws from
        // that call instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
