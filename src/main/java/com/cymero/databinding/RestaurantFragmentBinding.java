/*
 * Gives typed access to the views of the restaurant_fragment layout, so callers read fields
 * instead of searching the tree each time. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up 28 child ids in a fixed order, casts each result to its field type
 * and only then calls the constructor. The first id that is not found ends the search with a
 * NullPointerException naming that resource, so a binding never exists with a null field. The root
 * is never looked up by id; it is cast to ConstraintLayout, stored as rootLayout and returned from
 * getRoot.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.CustomFeaturesView;

import ru.cymero.kfc_delivery.R;

/**
 * Each instance belongs to one inflated tree. Calling inflate again builds a new tree and a new
 * binding, and neither one sees the other's views.
 */
public final class RestaurantFragmentBinding implements ViewBinding {

    /**
     * Set from the view passed to bind by a plain cast. A layout whose root is not a
     * ConstraintLayout fails with ClassCastException, but only after all child lookups have
     * passed.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The half-expanded containers, names, address and features views sit under their own ids,
     * apart from the views without the HalfExpanded or Half prefix. Text or state set on one set
     * does not show on the other.
     */
    @NonNull
    public final ConstraintLayout clRestaurantHalfExpanded;

    @NonNull
    public final ConstraintLayout clHalfAddressContainer;

    @NonNull
    public final ConstraintLayout clAddressContainer;

    @NonNull
    public final ConstraintLayout clRestaurantWorkHours;

    /**
     * A separate CustomFeaturesView instance from customRestaurantFeatures, found under its own
     * id, so each must be filled on its own.
     */
    @NonNull
    public final CustomFeaturesView customHalfExpandedRestaurantFeatures;

    @NonNull
    public final CustomFeaturesView customRestaurantFeatures;

    /**
     * A ConstraintLayout Group, whose visibility is applied to every view it references, so one
     * call here shows or hides all of them.
     */
    @NonNull
    public final Group groupRestaurantWorkHours;

    /**
     * The hall, drive and express window groups can be toggled independently of
     * groupRestaurantWorkHours. Each shares its name stem with one tvRestaurant...WorkHours text
     * view.
     */
    @NonNull
    public final Group groupRestaurantHallWorkHours;

    @NonNull
    public final Group groupRestaurantDriveWorkHours;

    @NonNull
    public final Group groupRestaurantExpressWindowWorkHours;

    /**
     * The features, phone, metro and additionally groups follow the same visibility rule as the
     * work-hours groups.
     */
    @NonNull
    public final Group groupRestaurantFeatures;

    @NonNull
    public final Group groupRestaurantPhone;

    @NonNull
    public final Group groupRestaurantMetro;

    @NonNull
    public final Group groupRestaurantAdditionally;

    /**
     * Looked up first in bind, so when it is absent the exception names btn_close_restaurant,
     * whatever other ids are also missing.
     */
    @NonNull
    public final AppCompatButton btnCloseRestaurant;

    @NonNull
    public final ImageView ivCopyAddress;

    @NonNull
    public final ImageView ivRestaurantRoute;

    @NonNull
    public final NestedScrollView nsvRestaurant;

    @NonNull
    public final AppCompatTextView tvRestaurantName;

    @NonNull
    public final AppCompatTextView tvDistanceAndAddress;

    @NonNull
    public final AppCompatTextView tvRestaurantPhone;

    @NonNull
    public final AppCompatTextView tvHalfExpandedOpenTime;

    @NonNull
    public final AppCompatTextView tvRestaurantMetro;

    @NonNull
    public final AppCompatTextView tvHalfExpandedRestaurantName;

    @NonNull
    public final AppCompatTextView tvHalfExpandedDistanceAndAddress;

    /**
     * These last three text fields are also the last three lookups in bind. If only they are
     * missing, the exception still names just the first of them, tv_restaurant_hall_work_hours.
     */
    @NonNull
    public final AppCompatTextView tvRestaurantHallWorkHours;

    @NonNull
    public final AppCompatTextView tvRestaurantDriveWorkHours;

    @NonNull
    public final AppCompatTextView tvRestaurantExpressWindowWorkHours;

    public RestaurantFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull AppCompatButton btnCloseRestaurant,
                                      @NonNull ConstraintLayout clRestaurantHalfExpanded,
                                      @NonNull ConstraintLayout clHalfAddressContainer,
                                      @NonNull ConstraintLayout clAddressContainer,
                                      @NonNull ConstraintLayout clRestaurantWorkHours,
                                      @NonNull CustomFeaturesView customHalfExpandedRestaurantFeatures,
                                      @NonNull CustomFeaturesView customRestaurantFeatures,
                                      @NonNull Group groupRestaurantWorkHours,
                                      @NonNull Group groupRestaurantHallWorkHours,
                                      @NonNull Group groupRestaurantDriveWorkHours,
                                      @NonNull Group groupRestaurantExpressWindowWorkHours,
                                      @NonNull Group groupRestaurantFeatures,
                                      @NonNull Group groupRestaurantPhone,
                                      @NonNull Group groupRestaurantMetro,
                                      @NonNull Group groupRestaurantAdditionally,
                                      @NonNull ImageView ivCopyAddress,
                                      @NonNull ImageView ivRestaurantRoute,
                                      @NonNull NestedScrollView nsvRestaurant,
                                      @NonNull AppCompatTextView tvRestaurantName,
                                      @NonNull AppCompatTextView tvDistanceAndAddress,
                                      @NonNull AppCompatTextView tvRestaurantPhone,
                                      @NonNull AppCompatTextView tvHalfExpandedOpenTime,
                                      @NonNull AppCompatTextView tvRestaurantMetro,
                                      @NonNull AppCompatTextView tvHalfExpandedRestaurantName,
                                      @NonNull AppCompatTextView tvHalfExpandedDistanceAndAddress,
                                      @NonNull AppCompatTextView tvRestaurantHallWorkHours,
                                      @NonNull AppCompatTextView tvRestaurantDriveWorkHours,
                                      @NonNull AppCompatTextView tvRestaurantExpressWindowWorkHours) {
        // Every field is final and set exactly once here, so a binding cannot be re-pointed at
        // another tree. Rebinding means creating a new instance.
        this.rootLayout = rootLayout;
        this.btnCloseRestaurant = btnCloseRestaurant;
        this.clRestaurantHalfExpanded = clRestaurantHalfExpanded;
        this.clHalfAddressContainer = clHalfAddressContainer;
        this.clAddressContainer = clAddressContainer;
        this.clRestaurantWorkHours = clRestaurantWorkHours;
        this.customHalfExpandedRestaurantFeatures = customHalfExpandedRestaurantFeatures;
        this.customRestaurantFeatures = customRestaurantFeatures;
        this.groupRestaurantWorkHours = groupRestaurantWorkHours;
        this.groupRestaurantHallWorkHours = groupRestaurantHallWorkHours;
        this.groupRestaurantDriveWorkHours = groupRestaurantDriveWorkHours;
        this.groupRestaurantExpressWindowWorkHours = groupRestaurantExpressWindowWorkHours;
        this.groupRestaurantFeatures = groupRestaurantFeatures;
        this.groupRestaurantPhone = groupRestaurantPhone;
        this.groupRestaurantMetro = groupRestaurantMetro;
        this.groupRestaurantAdditionally = groupRestaurantAdditionally;
        this.ivCopyAddress = ivCopyAddress;
        this.ivRestaurantRoute = ivRestaurantRoute;
        this.nsvRestaurant = nsvRestaurant;
        this.tvRestaurantName = tvRestaurantName;
        this.tvDistanceAndAddress = tvDistanceAndAddress;
        this.tvRestaurantPhone = tvRestaurantPhone;
        this.tvHalfExpandedOpenTime = tvHalfExpandedOpenTime;
        this.tvRestaurantMetro = tvRestaurantMetro;
        this.tvHalfExpandedRestaurantName = tvHalfExpandedRestaurantName;
        this.tvHalfExpandedDistanceAndAddress = tvHalfExpandedDistanceAndAddress;
        this.tvRestaurantHallWorkHours = tvRestaurantHallWorkHours;
        this.tvRestaurantDriveWorkHours = tvRestaurantDriveWorkHours;
        this.tvRestaurantExpressWindowWorkHours = tvRestaurantExpressWindowWorkHours;
    }

    /**
     * Typed as View to satisfy ViewBinding. rootLayout is the same object already typed as
     * ConstraintLayout, for callers needing its methods.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from. The layout_
     * attributes on the root element are then ignored until the view is added somewhere with
     * params of its own.
     */
    @NonNull
    public static RestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves two roles. It lets the inflater build the root's LayoutParams for that
     * container type, and when attachToParent is true it also receives the root through addView.
     */
    @NonNull
    public static RestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. With true it would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.restaurant_fragment, parent, false);
        // parent is dereferenced only on this branch, so a null parent is valid only together with
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so when attachToParent is true and bind throws, the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree holding these ids whose root is a ConstraintLayout, whether or not it
     * came from inflate here.
     */
    @NonNull
    public static RestaurantFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block is the single failure exit. A failed lookup breaks out with id still
        // holding the id just tried, and the success path returns from inside, so the code after
        // the block runs only on failure.
        missingId: {
            // id is assigned before every lookup. Placing an assignment after its lookup would
            // make a failure report the previous view's name.
            id = R.id.btn_close_restaurant;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself. Its generic result is cast to AppCompatButton at this assignment, so a view
            // of another class under this id throws ClassCastException instead of reaching the
            // null check.
            AppCompatButton btnCloseRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseRestaurant == null) {
                break missingId;
            }

            id = R.id.cl_restaurant_half_expanded;
            ConstraintLayout clRestaurantHalfExpanded = ViewBindings.findChildViewById(rootView, id);
            if (clRestaurantHalfExpanded == null) {
                break missingId;
            }

            id = R.id.cl_half_address_container;
            ConstraintLayout clHalfAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (clHalfAddressContainer == null) {
                break missingId;
            }

            // Lookup order decides the report: with both cl_address_container and
            // tv_restaurant_phone absent, the search breaks here and the message names only
            // cl_address_container.
            id = R.id.cl_address_container;
            ConstraintLayout clAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (clAddressContainer == null) {
                break missingId;
            }

            id = R.id.cl_restaurant_work_hours;
            ConstraintLayout clRestaurantWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (clRestaurantWorkHours == null) {
                break missingId;
            }

            id = R.id.custom_half_expanded_restaurant_features;
            // The view under this id must be the CustomFeaturesView class or a subclass, or the
            // assignment cast fails.
            CustomFeaturesView customHalfExpandedRestaurantFeatures = ViewBindings.findChildViewById(rootView, id);
            if (customHalfExpandedRestaurantFeatures == null) {
                break missingId;
            }

            id = R.id.custom_restaurant_features;
            CustomFeaturesView customRestaurantFeatures = ViewBindings.findChildViewById(rootView, id);
            if (customRestaurantFeatures == null) {
                break missingId;
            }

            id = R.id.group_restaurant_work_hours;
            // Group is itself a View, so it is found by id like any other child. The views it
            // references are not checked here.
            Group groupRestaurantWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantWorkHours == null) {
                break missingId;
            }

            id = R.id.group_restaurant_hall_work_hours;
            Group groupRestaurantHallWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantHallWorkHours == null) {
                break missingId;
            }

            id = R.id.group_restaurant_drive_work_hours;
            Group groupRestaurantDriveWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantDriveWorkHours == null) {
                break missingId;
            }

            id = R.id.group_restaurant_express_window_work_hours;
            Group groupRestaurantExpressWindowWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantExpressWindowWorkHours == null) {
                break missingId;
            }

            id = R.id.group_restaurant_features;
            Group groupRestaurantFeatures = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantFeatures == null) {
                break missingId;
            }

            id = R.id.group_restaurant_phone;
            Group groupRestaurantPhone = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantPhone == null) {
                break missingId;
            }

            id = R.id.group_restaurant_metro;
            Group groupRestaurantMetro = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantMetro == null) {
                break missingId;
            }

            id = R.id.group_restaurant_additionally;
            Group groupRestaurantAdditionally = ViewBindings.findChildViewById(rootView, id);
            if (groupRestaurantAdditionally == null) {
                break missingId;
            }

            id = R.id.iv_copy_address;
            ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyAddress == null) {
                break missingId;
            }

            id = R.id.iv_restaurant_route;
            ImageView ivRestaurantRoute = ViewBindings.findChildViewById(rootView, id);
            if (ivRestaurantRoute == null) {
                break missingId;
            }

            id = R.id.nsv_restaurant;
            NestedScrollView nsvRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (nsvRestaurant == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_name;
            AppCompatTextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantName == null) {
                break missingId;
            }

            id = R.id.tv_distance_and_address;
            AppCompatTextView tvDistanceAndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceAndAddress == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_phone;
            AppCompatTextView tvRestaurantPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantPhone == null) {
                break missingId;
            }

            id = R.id.tv_half_expanded_open_time;
            AppCompatTextView tvHalfExpandedOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfExpandedOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_metro;
            AppCompatTextView tvRestaurantMetro = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantMetro == null) {
                break missingId;
            }

            id = R.id.tv_half_expanded_restaurant_name;
            AppCompatTextView tvHalfExpandedRestaurantName = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfExpandedRestaurantName == null) {
                break missingId;
            }

            id = R.id.tv_half_expanded_distance_and_address;
            AppCompatTextView tvHalfExpandedDistanceAndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfExpandedDistanceAndAddress == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_hall_work_hours;
            AppCompatTextView tvRestaurantHallWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantHallWorkHours == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_drive_work_hours;
            AppCompatTextView tvRestaurantDriveWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantDriveWorkHours == null) {
                break missingId;
            }

            id = R.id.tv_restaurant_express_window_work_hours;
            AppCompatTextView tvRestaurantExpressWindowWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (tvRestaurantExpressWindowWorkHours == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeed. The cast of rootView happens here, after
            // the child search.
            return new RestaurantFragmentBinding((ConstraintLayout) rootView, btnCloseRestaurant, clRestaurantHalfExpanded,
                clHalfAddressContainer, clAddressContainer, clRestaurantWorkHours, customHalfExpandedRestaurantFeatures, customRestaurantFeatures,
                groupRestaurantWorkHours, groupRestaurantHallWorkHours, groupRestaurantDriveWorkHours, groupRestaurantExpressWindowWorkHours, groupRestaurantFeatures, groupRestaurantPhone,
                groupRestaurantMetro, groupRestaurantAdditionally, ivCopyAddress, ivRestaurantRoute, nsvRestaurant, tvRestaurantName,
                tvDistanceAndAddress, tvRestaurantPhone, tvHalfExpandedOpenTime, tvRestaurantMetro, tvHalfExpandedRestaurantName, tvHalfExpandedDistanceAndAddress,
                tvRestaurantHallWorkHours, tvRestaurantDriveWorkHours, tvRestaurantExpressWindowWorkHours);
        }
        // getResourceName returns the full package:type/entry name, so a missing close button
        // gives a message ending in id/btn_close_restaurant.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so nothing forces callers to handle it. A caller that wants to
        // recover must catch NullPointerException explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
