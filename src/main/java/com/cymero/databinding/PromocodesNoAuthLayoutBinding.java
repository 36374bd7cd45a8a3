/*
 * Binds promocodes_no_auth_layout: a ConstraintLayout root with a Button and a TextView. inflate
 * creates the tree and calls bind, which finds button and then promocodes_no_auth_text and
 * constructs the binding only when both are present.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Button;

import ru.cymero.kfc_delivery.R;

public final class PromocodesNoAuthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This Button is the app's own com.cymero.ui.view.Button, not the android.widget one.
   */
  @NonNull
  public final Button button;

  /**
   * Filled from the constructor's text parameter.
   */
  @NonNull
  public final TextView promocodesNoAuthText;

  public PromocodesNoAuthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.promocodesNoAuthText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodesNoAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodesNoAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.promocodes_no_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodesNoAuthLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup's result is cast to the app's Button type, so if the view at R.id.button is
      // another class this assignment throws ClassCastException rather than yielding null.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.promocodes_no_auth_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails with ClassCastException.
      return new PromocodesNoAuthLayoutBinding((ConstraintLayout) rootView, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
