/*
 * Binds restaurant_schedule_modal_fragment: a FrameLayout root, a close button, three
 * MaterialCardView tabs with one text view each, the row holding them and a ViewPager2. Field
 * names do not follow the ids. firstCard, secondCard and thirdCard are cv_tab_drive,
 * cv_tab_express_window and cv_tab_hall. titleText, subtitleText and footerText are tv_tab_drive,
 * tv_tab_express_window and tv_tab_hall. bind looks them up in that order, then builds the binding
 * or throws for the first missing id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class RestaurantScheduleModalFragmentBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    /**
     * Bound to btn_close_working_hours, the first id bind checks.
     */
    @NonNull
    public final AppCompatButton button;
    
    /**
     * The card under cv_tab_drive. The text that goes with it is titleText.
     */
    @NonNull
    public final MaterialCardView firstCard;
    
    @NonNull
    public final MaterialCardView secondCard;
    
    @NonNull
    public final MaterialCardView thirdCard;
    
    /**
     * The row under ll_tabs. bind finds the cards by their own ids, so it does not depend on them
     * being inside this row.
     */
    @NonNull
    public final LinearLayoutCompat optionsLayout;
    
    /**
     * Despite the name, this is tv_tab_drive, the text of the first card. subtitleText and
     * footerText likewise belong to the second and third cards.
     */
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView footerText;
    
    /**
     * Only found here. No adapter and no link between its pages and the cards is set up by this
     * binding.
     */
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * Three MaterialCardView parameters and then three AppCompatTextView parameters come in a row,
     * so any call must keep the drive, express window, hall order. A swap compiles and binds a
     * field to another tab's view.
     */
    public RestaurantScheduleModalFragmentBinding(@NonNull FrameLayout rootFrame,
                                                   @NonNull AppCompatButton button,
                                                   @NonNull MaterialCardView firstCard,
                                                   @NonNull MaterialCardView secondCard,
                                                   @NonNull MaterialCardView thirdCard,
                                                   @NonNull LinearLayoutCompat optionsLayout,
                                                   @NonNull AppCompatTextView titleText,
                                                   @NonNull AppCompatTextView subtitleText,
                                                   @NonNull AppCompatTextView footerText,
                                                   @NonNull ViewPager2 viewPager) {
        this.rootFrame = rootFrame;
        this.button = button;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static RestaurantScheduleModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RestaurantScheduleModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the FrameLayout root, not parent.
        View root = inflater.inflate(R.layout.restaurant_schedule_modal_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestaurantScheduleModalFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each break carries out the id assigned just before it. With cv_tab_hall and view_pager
        // both absent, the message names cv_tab_hall.
        missingId: {
            id = R.id.btn_close_working_hours;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cv_tab_drive;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.cv_tab_express_window;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.cv_tab_hall;
            MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.ll_tabs;
            LinearLayoutCompat optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.tv_tab_drive;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_tab_express_window;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_tab_hall;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast to FrameLayout happens only after all nine lookups pass, so a missing
            // child is reported in preference to a wrong root type.
            return new RestaurantScheduleModalFragmentBinding((FrameLayout) rootView, button,
                firstCard, secondCard, thirdCard, optionsLayout, titleText, subtitleText,
                footerText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
