/*
 * Binds price_progress_seek_bar_layout: a ConstraintLayout root with a seek bar and a text view.
 * inflate creates the tree and calls bind; bind finds sbProgress and then tvProgress and builds
 * the instance only when both exist, otherwise it throws naming the first absent id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class PriceProgressSeekBarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing the error names sbProgress.
   */
  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TextView tvProgress;

  public PriceProgressSeekBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar sbProgress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.sbProgress = sbProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceProgressSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceProgressSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attachment happens on the next lines, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.price_progress_seek_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceProgressSeekBarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed; a
      // missing tvProgress leaves id equal to R.id.tvProgress.
      id = R.id.sbProgress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new PriceProgressSeekBarLayoutBinding((ConstraintLayout) rootView, sbProgress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
