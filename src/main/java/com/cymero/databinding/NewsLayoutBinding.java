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

/**
 * Binding for a news detail screen: image, title, subtitle, timer, two dividers, two buttons and a
 * nested full-screen loader.
 */
public final class NewsLayoutBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final NewsTimerView timerView;
    @NonNull
    public final TextView titleText;

    /**
     * textView becomes titleText, while subtitleText keeps its own name. firstDivider comes before
     * the timer and secondDivider comes after it in the argument list.
     */
    public NewsLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
            @NonNull MaterialButton materialButton, @NonNull FrameLayout frameLayout,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull TextView textView,
            @NonNull View firstDivider, @NonNull NewsTimerView newsTimerView, @NonNull View secondDivider) {
        this.rootView = rootView;

        this.button = button;

        this.materialButton = materialButton;
        this.frameLayout = frameLayout;
        // The loader is a nested binding. Its getRoot() is the loader view placed inside
        // frameLayout.
        this.loaderBinding = loaderFullscreenBlockingBinding;

        this.imageView = imageView;

        this.subtitleText = subtitleText;
        this.timerView = newsTimerView;
        this.titleText = textView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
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
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.material_button;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            View loaderFullscreenBlockingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlockingBinding == null) {
                break missingId;
            }
            LoaderFullscreenBlockingBinding binding_loaderFullscreenBlockingBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlockingBinding);

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.timer_view;
            NewsTimerView newsTimerView = ViewBindings.findChildViewById(rootView, id);
            if (newsTimerView == null) {
                break missingId;
            }

            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            return new NewsLayoutBinding((CoordinatorLayout) rootView, button, materialButton,
                frameLayout, binding_loaderFullscreenBlockingBinding, imageView, subtitleText,
                textView, firstDivider, newsTimerView, secondDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
