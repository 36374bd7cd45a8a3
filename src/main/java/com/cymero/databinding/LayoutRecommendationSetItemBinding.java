/*
 * Binds layout_recommendation_set_item: a ConstraintLayout root with an action AppCompatButton, a
 * CompositeImageView and a title TextView. The inflate overloads inflate detached, optionally
 * attach, and call bind. bind resolves the three children in field order and either returns a
 * complete binding or throws naming the first missing id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.modules.recommendations.sets.presentation.ui.customView.CompositeImageView;

import ru.cymero.kfc_delivery.R;

public final class LayoutRecommendationSetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Same CompositeImageView class as FragmentRecSetsBinding.compositeImage, found here under
   * R.id.image_composite.
   */
  @NonNull
  public final CompositeImageView imageComposite;

  /**
   * Looked up under R.id.title_text, the same id name FragmentRecSetsBinding uses; lookups are per
   * hierarchy, so the two do not interfere.
   */
  @NonNull
  public final TextView titleText;

  public LayoutRecommendationSetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CompositeImageView imageComposite,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageComposite = imageComposite;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommendation_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationSetItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is action_button, image_composite, title_text; the first null lookup leaves its id for
    // the message.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_composite;
      CompositeImageView imageComposite = ViewBindings.findChildViewById(rootView, id);
      if (imageComposite == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three lookups succeeded; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new LayoutRecommendationSetItemBinding((ConstraintLayout) rootView, actionButton,
          imageComposite, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
