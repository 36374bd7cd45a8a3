/*
 * Binds unavailable_dishes_layout: a ConstraintLayout root with a close button, a
 * NestedScrollView, a button row, a message, a remove button, two ProgressBars and a product list
 * container. Its ids are camelCase and match the field names one for one. bind looks up all eight
 * in declaration order and throws a NullPointerException naming the first missing id. The root is
 * cast only after every child is found.
 */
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

public final class UnavailableDishesLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An AppCompatButton, while removeFromCart is typed as the base Button. The view under
     * closeUnavailableDishesButton must be an AppCompatButton or a subclass.
     */
    @NonNull
    public final AppCompatButton closeUnavailableDishesButton;

    /**
     * Typed as NestedScrollView, so the view with id contentLayout must be one.
     */
    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final AppCompatTextView message;

    /**
     * Typed as plain Button, so any Button subclass under removeFromCart fits, including
     * AppCompatButton.
     */
    @NonNull
    public final Button removeFromCart;

    @NonNull
    public final ProgressBar unavailableDishesButtonLoader;

    /**
     * A second progress bar, independent of unavailableDishesButtonLoader, so two loading indicators can be toggled
     * separately.
     */
    @NonNull
    public final ProgressBar unavailableDishesLoader;

    /**
     * A LinearLayout found by id. bind does not add or check any children in it.
     */
    @NonNull
    public final LinearLayout unavailableProductListContainer;

    /**
     * Public and unchecked. The two ProgressBar parameters sit side by side, so swapping them
     * compiles and exchanges the two loaders.
     */
    public UnavailableDishesLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull AppCompatButton closeUnavailableDishesButton,
                                           @NonNull NestedScrollView contentLayout,
                                           @NonNull LinearLayout layoutButtons,
                                           @NonNull AppCompatTextView message,
                                           @NonNull Button removeFromCart,
                                           @NonNull ProgressBar unavailableDishesButtonLoader,
                                           @NonNull ProgressBar unavailableDishesLoader,
                                           @NonNull LinearLayout unavailableProductListContainer) {
        this.rootLayout = rootLayout;
        this.closeUnavailableDishesButton = closeUnavailableDishesButton;
        this.contentLayout = contentLayout;
        this.layoutButtons = layoutButtons;
        this.message = message;
        this.removeFromCart = removeFromCart;
        this.unavailableDishesButtonLoader = unavailableDishesButtonLoader;
        this.unavailableDishesLoader = unavailableDishesLoader;
        this.unavailableProductListContainer = unavailableProductListContainer;
    }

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
        // attachToRoot false so bind gets the ConstraintLayout root rather than parent.
        View root = inflater.inflate(R.layout.unavailable_dishes_layout, parent, false);
        if (attachToParent) {
            // Only this branch dereferences parent, which must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnavailableDishesLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The first check, so a missing close button is reported even when later views are
            // also absent.
            id = R.id.closeUnavailableDishesButton;
            AppCompatButton closeUnavailableDishesButton = ViewBindings.findChildViewById(rootView, id);
            if (closeUnavailableDishesButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.removeFromCart;
            Button removeFromCart = ViewBindings.findChildViewById(rootView, id);
            if (removeFromCart == null) {
                break missingId;
            }

            // The two loaders are checked back to back. With both absent, the message names
            // unavailableDishesButtonLoader.
            id = R.id.unavailableDishesButtonLoader;
            ProgressBar unavailableDishesButtonLoader = ViewBindings.findChildViewById(rootView, id);
            if (unavailableDishesButtonLoader == null) {
                break missingId;
            }

            id = R.id.unavailableDishesLoader;
            ProgressBar unavailableDishesLoader = ViewBindings.findChildViewById(rootView, id);
            if (unavailableDishesLoader == null) {
                break missingId;
            }

            // The last lookup; reaching it means the seven views before it were all found.
            id = R.id.unavailableProductListContainer;
            LinearLayout unavailableProductListContainer = ViewBindings.findChildViewById(rootView, id);
            if (unavailableProductListContainer == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the final check.
            return new UnavailableDishesLayoutBinding((ConstraintLayout) rootView, closeUnavailableDishesButton,
                contentLayout, layoutButtons, message, removeFromCart, unavailableDishesButtonLoader,
                unavailableDishesLoader, unavailableProductListContainer);
        }
        // getResourceName yields package:type/entry, so the message ends in an entry such as
        // id/message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
