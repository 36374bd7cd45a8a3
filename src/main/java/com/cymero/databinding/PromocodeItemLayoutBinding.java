/*
 * Binds promocode_item_layout: a ConstraintLayout root with a Button, a ShapeableImageView and two
 * TextViews. inflate creates the tree and calls bind, which looks up button, image, title_text and
 * text_view_description in order and builds the binding only if all are present.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.cymero.kfc_delivery.R;

public final class PromocodeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An android.widget.Button, unlike the app's own Button class used by
   * PromocodesNoAuthLayoutBinding; both are bound from an id named button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and textViewDescription share the TextView type, so the compiler does not check
   * their constructor order; bind passes the title first.
   */
  @NonNull
  public final TextView textViewDescription;

  public PromocodeItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ShapeableImageView image, @NonNull TextView titleText,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.titleText = titleText;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.promocode_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: a layout missing both button and title_text
      // fails on button.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, else ClassCastException.
      return new PromocodeItemLayoutBinding((ConstraintLayout) rootView, button, image, titleText,
          textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
