package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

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

    @NonNull
    public static UnavailableDishesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnavailableDishesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unavailable_dishes_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnavailableDishesLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.closeUnavailableDishesButton;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.removeFromCart;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.unavailableDishesButtonLoader;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.unavailableDishesLoader;
            ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (secondProgressBar == null) {
                break missingId;
            }

            id = R.id.unavailableProductListContainer;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            return new UnavailableDishesLayoutBinding((ConstraintLayout) rootView, retryButton,
                scrollView, contentLayout, messageText, actionButton, progressBar,
                secondProgressBar, emptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
