/*
 * Binds view_delivery_service_selector: a LinearLayoutCompat root with a text under
 * not_selected_service_title, a titles row, an info group, title and description texts, a
 * ConstraintLayout segment, two option texts and a ProgressBar. bind finds the nine ids in
 * declaration order and stops at the first missing one with a NullPointerException naming it. The
 * root is cast only after every child is found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the delivery service selector. The title and description sit in the info group,
 * and the two option labels with the selection background in the segment view.
 */
public final class ViewDeliveryServiceSelectorBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Under not_selected_service_title, a separate view from title, which sits under the id title.
     */
    @NonNull
    public final AppCompatTextView notSelectedServiceTitle;

    /**
     * A LinearLayoutCompat, like infoGroup and the root. Three fields share this type, so
     * constructor order decides which view each one holds.
     */
    @NonNull
    public final LinearLayoutCompat titlesOfServiceSelector;

    @NonNull
    public final LinearLayoutCompat infoGroup;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final ConstraintLayout segmentView;

    /**
     * tvClickAndCollect and tvDelivery are plain TextView, while title and description are
     * AppCompatTextView. Each lookup casts to its own field type.
     */
    @NonNull
    public final TextView tvClickAndCollect;

    @NonNull
    public final TextView tvDelivery;

    /**
     * The ProgressBar under loader; this binding only finds it.
     */
    @NonNull
    public final ProgressBar loader;

    /**
     * Public and unchecked. The two LinearLayoutCompat, the two AppCompatTextView and the two
     * TextView parameters sit in adjacent pairs, so a swap within a pair compiles and binds the
     * wrong view.
     */
    public ViewDeliveryServiceSelectorBinding(@NonNull LinearLayoutCompat rootLayout,
                                               @NonNull AppCompatTextView notSelectedServiceTitle,
                                               @NonNull LinearLayoutCompat titlesOfServiceSelector,
                                               @NonNull LinearLayoutCompat infoGroup,
                                               @NonNull AppCompatTextView title,
                                               @NonNull AppCompatTextView description,
                                               @NonNull ConstraintLayout segmentView,
                                               @NonNull TextView tvClickAndCollect,
                                               @NonNull TextView tvDelivery,
                                               @NonNull ProgressBar loader) {
        this.rootLayout = rootLayout;
        this.notSelectedServiceTitle = notSelectedServiceTitle;
        this.titlesOfServiceSelector = titlesOfServiceSelector;
        this.infoGroup = infoGroup;
        this.title = title;
        this.description = description;
        this.segmentView = segmentView;
        this.tvClickAndCollect = tvClickAndCollect;
        this.tvDelivery = tvDelivery;
        this.loader = loader;
    }

    /**
     * The LinearLayoutCompat is the root and holds the titles and the segment.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the inflater returns the LinearLayoutCompat root, not parent.
        View root = inflater.inflate(R.layout.view_delivery_service_selector, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryServiceSelectorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The first check, so a missing not_selected_service_title is reported before any
            // other missing view.
            id = R.id.not_selected_service_title;
            AppCompatTextView notSelectedServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (notSelectedServiceTitle == null) {
                break missingId;
            }

            id = R.id.titles_of_service_selector;
            LinearLayoutCompat titlesOfServiceSelector = ViewBindings.findChildViewById(rootView, id);
            if (titlesOfServiceSelector == null) {
                break missingId;
            }

            id = R.id.info_group;
            LinearLayoutCompat infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }

            // Searched from the root, not from infoGroup, so this finds the first view with id
            // title anywhere below the root.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.segment_view;
            ConstraintLayout segmentView = ViewBindings.findChildViewById(rootView, id);
            if (segmentView == null) {
                break missingId;
            }

            id = R.id.tv_click_and_collect;
            TextView tvClickAndCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvClickAndCollect == null) {
                break missingId;
            }

            id = R.id.tv_delivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.loader;
            // The last lookup; reaching it means the eight views before it were found.
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The root cast to LinearLayoutCompat is the final check.
            return new ViewDeliveryServiceSelectorBinding((LinearLayoutCompat) rootView,
                notSelectedServiceTitle, titlesOfServiceSelector, infoGroup, title, description,
                segmentView, tvClickAndCollect, tvDelivery, loader);
        }
        // The message ends in the missing entry, such as id/tv_delivery when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
