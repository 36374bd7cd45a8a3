package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cymero.modules.recommendations.sets.presentation.ui.RecSetGroupsTabLayout;
import com.cymero.modules.recommendations.sets.presentation.ui.customView.CompositeImageView;
import com.cymero.ui.view.Button;

/**
 * Holds the views of the rec-sets fragment layout, each a final reference set once in the
 * constructor. The root is a ConstraintLayout.
 */
public final class FragmentRecSetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CompositeImageView compositeImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecSetGroupsTabLayout groupsTabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as given and does no null checks of its own. Callers must pass views from the
   * same inflated layout.
   */
  public FragmentRecSetsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FrameLayout frame, @NonNull CompositeImageView compositeImage,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull RecSetGroupsTabLayout groupsTabLayout, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.frame = frame;
    this.compositeImage = compositeImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.groupsTabLayout = groupsTabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
