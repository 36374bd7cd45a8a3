package com.cymero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the unavailable dishes screen. Retry and action buttons are kept separately, as are
 * two progress bars, so each state can drive its own controls.
 */
public final class UnavailableDishesLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton retryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A second progress bar, independent of progressBar, so two loading indicators can be toggled
     * separately.
     */
    @NonNull
    public final ProgressBar secondProgressBar;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * The two progress bars and the two linear layouts share types, so swapping them still
     * compiles. The argument order must match the parameter list.
     */
    public UnavailableDishesLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull AppCompatButton retryButton,
                                           @NonNull NestedScrollView scrollView,
                                           @NonNull LinearLayout contentLayout,
                                           @NonNull AppCompatTextView messageText,
                                           @NonNull Button actionButton,
                                           @NonNull ProgressBar progressBar,
                                           @NonNull ProgressBar secondProgressBar,
                                           @NonNull LinearLayout emptyLayout) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.emptyLayout = emptyLayout;
    }

    /**
     * The constraint layout is the root and holds the scroll view and all the controls.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
