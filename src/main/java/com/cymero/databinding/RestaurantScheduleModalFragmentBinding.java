package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the restaurant schedule modal. The three cards share one type, so their positions in
 * the constructor decide which card each field names.
 */
public final class RestaurantScheduleModalFragmentBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout rootFrame;
    
    @NonNull
    public final AppCompatButton button;
    
    @NonNull
    public final MaterialCardView firstCard;
    
    @NonNull
    public final MaterialCardView secondCard;
    
    @NonNull
    public final MaterialCardView thirdCard;
    
    @NonNull
    public final LinearLayoutCompat optionsLayout;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView footerText;
    
    @NonNull
    public final ViewPager2 viewPager;
    
    /**
     * Arguments are stored in the same order they are given; a card or text view passed in the
     * wrong slot still compiles.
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
    
    /**
     * The frame layout is the outermost view; the cards, pager and texts sit inside it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }
}
