package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a button paired with a progress bar. The frame lets the bar sit over the button
 * while work is in progress.
 */
public final class ViewButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final Button button;

    @NonNull
    public final ProgressBar progressBar;

    public ViewButtonBinding(@NonNull FrameLayout rootFrame,
                              @NonNull Button button,
                              @NonNull ProgressBar progressBar) {
        this.rootFrame = rootFrame;
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * The frame is the root, so the button and bar are positioned inside it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
