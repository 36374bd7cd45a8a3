package com.cymero.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the promocode details screen. It has a back button, an image, a scrolling
 * description, an action button and two progress bars.
 */
public final class PromocodeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  /**
   * The fields are assigned in parameter order. The two ProgressBar arguments share a type, so
   * swapping them compiles without error but binds the wrong views.
   */
  public PromocodeDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageButton buttonBack,
      @NonNull CoordinatorLayout coordinator, @NonNull ShapeableImageView image,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView textViewDescription,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBack = buttonBack;
    this.coordinator = coordinator;
    this.image = image;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
