package com.cymero.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the map segment. The overlay is kept as a plain View field, so it can cover the
 * content independently.
 */
public final class ViewMapSegmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View overlayView;

    /**
     * The title and description texts are passed in but not stored. The two constraint layouts
     * share a type, so the root must come first.
     */
    public ViewMapSegmentBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull TextView titleText,
                                  @NonNull TextView descriptionText,
                                  @NonNull View overlayView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
