/*
 * Binds loyalty_recycler_item_simple_dish, a ConstraintLayout row for a dish. It shows name,
 * price, calories and points texts, an image, a flexbox, a nested RecyclerView, modifier and
 * ingredient titles and a ProductActionButtonsView. bind resolves ten direct children and two
 * includes in order, turning the loader_binding and composition_binding roots into
 * LoaderFullscreenBlockingBinding and ProductCompositionLayoutBinding through their own bind
 * methods. Both inflate overloads route through bind, so every binding built from the layout runs
 * the same checks.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.product.presentation.ui.simple_product.ProductActionButtonsView;
import com.google.android.flexbox.FlexboxLayout;

import ru.cymero.kfc_delivery.R;

public final class LoyaltyRecyclerItemSimpleDishBinding implements ViewBinding {
    @NonNull
    public final ProductActionButtonsView actionButtonsView;
    @NonNull
    public final AppCompatTextView caloriesText;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Nested binding for the loader_binding include; its views are reached through this object.
     */
    @NonNull
    public final LoaderFullscreenBlockingBinding loaderBinding;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for the composition_binding include.
     */
    @NonNull
    public final ProductCompositionLayoutBinding compositionBinding;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.tv_modificators_title; the field keeps that id's spelling.
     */
    @NonNull
    public final TextView tvModificatorsTitle;

    @NonNull
    public final TextView tvIngredientsTitle;

    /**
     * Parameter names do not match fields: textView is nameText, textViewFirst is priceText,
     * appCompatTextView is caloriesText and appCompatTextViewFirst is pointsText. bind passes the
     * views in this order.
     */
    public LoyaltyRecyclerItemSimpleDishBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView, @NonNull FlexboxLayout flexboxLayout,
            @NonNull LoaderFullscreenBlockingBinding loaderFullscreenBlockingBinding,
            @NonNull ProductCompositionLayoutBinding productCompositionLayoutBinding,
            @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textViewFirst, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextViewFirst,
            @NonNull ProductActionButtonsView productActionButtonsView,
            @NonNull TextView tvModificatorsTitle, @NonNull TextView tvIngredientsTitle) {
        this.rootView = rootView;
        this.nameText = textView;
        this.flexboxLayout = flexboxLayout;
        this.loaderBinding = loaderFullscreenBlockingBinding;
        this.compositionBinding = productCompositionLayoutBinding;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.priceText = textViewFirst;
        this.caloriesText = appCompatTextView;
        this.pointsText = appCompatTextViewFirst;
        this.actionButtonsView = productActionButtonsView;
        this.tvModificatorsTitle = tvModificatorsTitle;
        this.tvIngredientsTitle = tvIngredientsTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyRecyclerItemSimpleDishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyRecyclerItemSimpleDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the row when asked, and a null
        // parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.loyalty_recycler_item_simple_dish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyRecyclerItemSimpleDishBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.name_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.loader_binding;
            // The include is located by its root id as a plain View before it is bound.
            View loaderFullscreenBlockingBinding = ViewBindings.findChildViewById(rootView, id);
            if (loaderFullscreenBlockingBinding == null) {
                break missingId;
            }
            // Runs before composition_binding is checked, so a failure inside the loader's own
            // bind surfaces ahead of any later outer lookup.
            LoaderFullscreenBlockingBinding binding_loaderFullscreenBlockingBinding = LoaderFullscreenBlockingBinding.bind(loaderFullscreenBlockingBinding);

            id = R.id.composition_binding;
            View productCompositionLayoutBinding = ViewBindings.findChildViewById(rootView, id);
            if (productCompositionLayoutBinding == null) {
                break missingId;
            }
            // Same pattern for the composition include: find its root, then delegate to
            // ProductCompositionLayoutBinding.bind, whose failures propagate out of this method
            // unchanged.
            ProductCompositionLayoutBinding binding_productCompositionLayoutBinding = ProductCompositionLayoutBinding.bind(productCompositionLayoutBinding);

            id = R.id.image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // price_text and name_text both yield a plain TextView, so only their position in the
            // constructor call tells them apart.
            id = R.id.price_text;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.calories_text;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.points_text;
            AppCompatTextView appCompatTextViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextViewFirst == null) {
                break missingId;
            }

            id = R.id.action_buttons_view;
            ProductActionButtonsView productActionButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (productActionButtonsView == null) {
                break missingId;
            }

            id = R.id.tv_modificators_title;
            TextView tvModificatorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModificatorsTitle == null) {
                break missingId;
            }

            id = R.id.tv_ingredients_title;
            TextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredientsTitle == null) {
                break missingId;
            }

            // Casts the row root to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new LoyaltyRecyclerItemSimpleDishBinding((ConstraintLayout) rootView, textView,
                flexboxLayout, binding_loaderFullscreenBlockingBinding,
                binding_productCompositionLayoutBinding, appCompatImageView, recyclerView,
                textViewFirst, appCompatTextView, appCompatTextViewFirst, productActionButtonsView,
                tvModificatorsTitle, tvIngredientsTitle);
        }
        // id names the lookup that broke out; for example, a row missing only tv_ingredients_title
        // reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
