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
 * Holds direct references to the views of the restaurant screen, so callers reach them without
 * repeated lookups. Every field is final and set once in the constructor; the binding never swaps
 * a view afterwards.
 */
public final class RestaurantFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final CustomFeaturesView featuresView;

    @NonNull
    public final CustomFeaturesView secondFeaturesView;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final Group fourthGroup;

    @NonNull
    public final Group fifthGroup;

    @NonNull
    public final Group sixthGroup;

    @NonNull
    public final Group seventhGroup;

    @NonNull
    public final Group eighthGroup;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView hoursText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView extraText1;

    @NonNull
    public final AppCompatTextView extraText2;

    @NonNull
    public final AppCompatTextView extraText3;

    /**
     * The parameters are not in field order: button comes second here but is declared after the
     * groups. Positional callers must follow this parameter list, not the field list, or views of
     * the same type will land in the wrong field.
     */
    public RestaurantFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull AppCompatButton button,
                                      @NonNull ConstraintLayout topLayout,
                                      @NonNull ConstraintLayout middleLayout,
                                      @NonNull ConstraintLayout bottomLayout,
                                      @NonNull ConstraintLayout footerLayout,
                                      @NonNull CustomFeaturesView featuresView,
                                      @NonNull CustomFeaturesView secondFeaturesView,
                                      @NonNull Group firstGroup,
                                      @NonNull Group secondGroup,
                                      @NonNull Group thirdGroup,
                                      @NonNull Group fourthGroup,
                                      @NonNull Group fifthGroup,
                                      @NonNull Group sixthGroup,
                                      @NonNull Group seventhGroup,
                                      @NonNull Group eighthGroup,
                                      @NonNull ImageView logoImage,
                                      @NonNull ImageView headerImage,
                                      @NonNull NestedScrollView scrollView,
                                      @NonNull AppCompatTextView titleText,
                                      @NonNull AppCompatTextView addressText,
                                      @NonNull AppCompatTextView phoneText,
                                      @NonNull AppCompatTextView hoursText,
                                      @NonNull AppCompatTextView descriptionText,
                                      @NonNull AppCompatTextView priceText,
                                      @NonNull AppCompatTextView statusText,
                                      @NonNull AppCompatTextView extraText1,
                                      @NonNull AppCompatTextView extraText2,
                                      @NonNull AppCompatTextView extraText3) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.featuresView = featuresView;
        this.secondFeaturesView = secondFeaturesView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.sixthGroup = sixthGroup;
        this.seventhGroup = seventhGroup;
        this.eighthGroup = eighthGroup;
        this.logoImage = logoImage;
        this.headerImage = headerImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
    }

    /**
     * The root is the outer constraint layout that contains all the other views; this is the view
     * to attach or return from a fragment.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestaurantFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.middle_layout;
            ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.features_view;
            CustomFeaturesView featuresView = ViewBindings.findChildViewById(rootView, id);
            if (featuresView == null) {
                break missingId;
            }

            id = R.id.second_features_view;
            CustomFeaturesView secondFeaturesView = ViewBindings.findChildViewById(rootView, id);
            if (secondFeaturesView == null) {
                break missingId;
            }

            id = R.id.first_group;
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.second_group;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.third_group;
            Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdGroup == null) {
                break missingId;
            }

            id = R.id.fourth_group;
            Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
            if (fourthGroup == null) {
                break missingId;
            }

            id = R.id.fifth_group;
            Group fifthGroup = ViewBindings.findChildViewById(rootView, id);
            if (fifthGroup == null) {
                break missingId;
            }

            id = R.id.sixth_group;
            Group sixthGroup = ViewBindings.findChildViewById(rootView, id);
            if (sixthGroup == null) {
                break missingId;
            }

            id = R.id.seventh_group;
            Group seventhGroup = ViewBindings.findChildViewById(rootView, id);
            if (seventhGroup == null) {
                break missingId;
            }

            id = R.id.eighth_group;
            Group eighthGroup = ViewBindings.findChildViewById(rootView, id);
            if (eighthGroup == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.address_text;
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.phone_text;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.hours_text;
            AppCompatTextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.price_text;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.extra_text_1;
            AppCompatTextView extraText1 = ViewBindings.findChildViewById(rootView, id);
            if (extraText1 == null) {
                break missingId;
            }

            id = R.id.extra_text_2;
            AppCompatTextView extraText2 = ViewBindings.findChildViewById(rootView, id);
            if (extraText2 == null) {
                break missingId;
            }

            id = R.id.extra_text_3;
            AppCompatTextView extraText3 = ViewBindings.findChildViewById(rootView, id);
            if (extraText3 == null) {
                break missingId;
            }

            return new RestaurantFragmentBinding((ConstraintLayout) rootView, button, topLayout,
                middleLayout, bottomLayout, footerLayout, featuresView, secondFeaturesView,
                firstGroup, secondGroup, thirdGroup, fourthGroup, fifthGroup, sixthGroup,
                seventhGroup, eighthGroup, logoImage, headerImage, scrollView, titleText,
                addressText, phoneText, hoursText, descriptionText, priceText, statusText,
                extraText1, extraText2, extraText3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
