package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.CustomFeaturesView;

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
}
