/*
 * Binds the ladder toast layout, whose root is a ConstraintLayout, to fields for its arrow image,
 * card, start-point text and steps-count text. Both inflate overloads pass the inflated root
 * through bind. Bind resolves the four children by id and builds the binding only when all are
 * present; an absent one raises a NullPointerException naming it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cymero.kfc_delivery.R;

public final class DeliciousLadderToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final TextView stepsCountText;

  public DeliciousLadderToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull MaterialCardView cardLayout,
      @NonNull TextView startPointText, @NonNull TextView stepsCountText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardLayout = cardLayout;
    this.startPointText = startPointText;
    this.stepsCountText = stepsCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliciousLadderToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliciousLadderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only supplies layout params. The
    // addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delicious_ladder_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliciousLadderToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.start_point_text;
      TextView startPointText = ViewBindings.findChildViewById(rootView, id);
      if (startPointText == null) {
        break missingId;
      }

      id = R.id.steps_count_text;
      TextView stepsCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepsCountText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to pass.
      return new DeliciousLadderToastBinding((ConstraintLayout) rootView, arrowImage, cardLayout,
          startPointText, stepsCountText);
    }
    // Example: arrow_image and card_layout are found but start_point_text is missing. The break
    // leaves id at R.id.start_point_text, so steps_count_text is never searched and that first
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
