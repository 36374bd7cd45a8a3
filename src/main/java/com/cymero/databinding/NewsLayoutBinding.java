package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymero.modules.news.presentation.ui.view.NewsTimerView;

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
}
