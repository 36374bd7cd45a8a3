/*
 * Holds typed references to the views of the fragment_rec_sets layout: a ConstraintLayout root and
 * eight descendant views, among them a ViewPager2, a custom tab layout and a composite image.
 * Callers either use an inflate overload, which always ends in bind, or pass an already inflated
 * root straight to bind. bind resolves every child by id before calling the constructor, so bind
 * only returns an instance once all eight views were found. The fields are final and keep the same
 * references for the life of the object.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cymero.modules.recommendations.sets.presentation.ui.RecSetGroupsTabLayout;
import com.cymero.modules.recommendations.sets.presentation.ui.customView.CompositeImageView;
import com.cymero.ui.view.Button;

import ru.cymero.kfc_delivery.R;

public final class FragmentRecSetsBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the project's com.cymero.ui.view.Button, not android.widget.Button, so the view under
   * R.id.button must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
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

  @NonNull
  public static FragmentRecSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and
    // attachment happens by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rec_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecSetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the resource it was searching for: if
    // button and frame are found but composite_image is not, id equals R.id.composite_image when
    // control reaches the throw.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.composite_image;
      CompositeImageView compositeImage = ViewBindings.findChildViewById(rootView, id);
      if (compositeImage == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.groups_tab_layout;
      RecSetGroupsTabLayout groupsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupsTabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentRecSetsBinding((ConstraintLayout) rootView, button, frame, compositeImage,
          leftImage, rightImage, groupsTabLayout, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a layout that lacks one of the ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
