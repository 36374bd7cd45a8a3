/*
 * Binds saved_payments_layout: a LinearLayout root with add-card buttons, card, payment, error and
 * empty-state containers, a nested loader binding, a SwipeRefreshLayout, a Toolbar and an action
 * text. bind looks up ten ids in a fixed order and throws a NullPointerException naming the first
 * one missing. The loader id is found as a plain View and handed to
 * LoaderFullscreenBlockingCenterBinding.bind. That nested binding is therefore built midway
 * through this one, before str_container, toolbar and tv_action are looked up.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;
import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class SavedPaymentsLayoutBinding implements ViewBinding {

    /**
     * Cast from the view given to bind. A root of another type throws ClassCastException, but only
     * after every lookup has passed.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The two MaterialButtons live under separate ids, btn_add_new_card and
     * btn_add_card_empty_state, and are separate views.
     */
    @NonNull
    public final MaterialButton btnAddNewCard;

    @NonNull
    public final MaterialButton btnAddCardEmptyState;

    @NonNull
    public final LinearLayout llCardsContainer;

    /**
     * Must be a FrameLayout under ll_payments_container, since the generic lookup casts to the
     * field type at assignment.
     */
    @NonNull
    public final FrameLayout llPaymentsContainer;

    /**
     * Also a FrameLayout, under ll_error_state_container. Among the state containers only
     * llEmptyStateContainer is a LinearLayout.
     */
    @NonNull
    public final FrameLayout llErrorStateContainer;

    @NonNull
    public final LinearLayout llEmptyStateContainer;

    /**
     * Nested binding for the blocking loader. Its root is a separate view from llErrorStateContainer.
     */
    @NonNull
    public final LoaderFullscreenBlockingCenterBinding loader;

    /**
     * Found under str_container. No refresh listener or state is set by this binding.
     */
    @NonNull
    public final SwipeRefreshLayout strContainer;

    /**
     * The app's Toolbar class, so the view under toolbar must be that class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAction;

    /**
     * Public and unchecked. The loader parameter is a binding, not a view.
     */
    public SavedPaymentsLayoutBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull MaterialButton btnAddNewCard,
                                       @NonNull MaterialButton btnAddCardEmptyState,
                                       @NonNull LinearLayout llCardsContainer,
                                       @NonNull FrameLayout llPaymentsContainer,
                                       @NonNull FrameLayout llErrorStateContainer,
                                       @NonNull LinearLayout llEmptyStateContainer,
                                       @NonNull LoaderFullscreenBlockingCenterBinding loader,
                                       @NonNull SwipeRefreshLayout strContainer,
                                       @NonNull Toolbar toolbar,
                                       @NonNull TextView tvAction) {
        this.rootLayout = rootLayout;
        this.btnAddNewCard = btnAddNewCard;
        this.btnAddCardEmptyState = btnAddCardEmptyState;
        this.llCardsContainer = llCardsContainer;
        this.llPaymentsContainer = llPaymentsContainer;
        this.llErrorStateContainer = llErrorStateContainer;
        this.llEmptyStateContainer = llEmptyStateContainer;
        this.loader = loader;
        this.strContainer = strContainer;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the LinearLayout root rather than parent.
        View root = inflater.inflate(R.layout.saved_payments_layout, parent, false);
        // parent must be non-null when attachToParent is true, since only this branch dereferences
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedPaymentsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_add_new_card;
            MaterialButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewCard == null) {
                break missingId;
            }

            id = R.id.btn_add_card_empty_state;
            MaterialButton btnAddCardEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCardEmptyState == null) {
                break missingId;
            }

            id = R.id.ll_cards_container;
            LinearLayout llCardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCardsContainer == null) {
                break missingId;
            }

            id = R.id.ll_payments_container;
            FrameLayout llPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentsContainer == null) {
                break missingId;
            }

            id = R.id.ll_error_state_container;
            FrameLayout llErrorStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llErrorStateContainer == null) {
                break missingId;
            }

            id = R.id.ll_empty_state_container;
            LinearLayout llEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyStateContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            // Kept as a plain View, so no cast happens at this step.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown inside the nested bind
            // surfaces ahead of a missing str_container, toolbar or tv_action.
            LoaderFullscreenBlockingCenterBinding binding_loader = LoaderFullscreenBlockingCenterBinding.bind(loader);

            id = R.id.str_container;
            SwipeRefreshLayout strContainer = ViewBindings.findChildViewById(rootView, id);
            if (strContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // Stores the nested binding. The raw loader view is not kept as a field of its own.
            return new SavedPaymentsLayoutBinding((LinearLayout) rootView, btnAddNewCard, btnAddCardEmptyState,
                llCardsContainer, llPaymentsContainer, llErrorStateContainer, llEmptyStateContainer, binding_loader,
                strContainer, toolbar, tvAction);
        }
        // When tv_action is the only missing id, the search passes all earlier checks and the
        // nested bind before the message names tv_action.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
