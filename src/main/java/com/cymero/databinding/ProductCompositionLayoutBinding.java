/*
 * Binds product_composition_layout: a LinearLayout root whose subtree holds a ConstraintLayout and
 * eleven TextViews. bind checks fourteen ids in turn and stops at the first absent one; these
 * include a Barrier and a top divider view that must exist but are not passed to the constructor.
 * bind is declared before the inflate overloads, which create the tree and delegate to it.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class ProductCompositionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only non-text child kept; looked up second, after the barrier.
   */
  @NonNull
  public final ConstraintLayout bzuContainer;

  /**
   * The eleven TextView fields share one type, so the constructor's positional arguments must stay
   * in the order bind passes them; a swap would compile and bind the wrong view to a field.
   */
  @NonNull
  public final TextView allergensText;

  @NonNull
  public final TextView carbohydratesText;

  @NonNull
  public final TextView compositionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitleText;

  @NonNull
  public final TextView fatsText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView proteinsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView volumeTitleText;

  /**
   * Parameters follow field order: the container first, then the text views alphabetically by
   * field name from allergensText to volumeTitleText.
   */
  public ProductCompositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bzuContainer, @NonNull TextView allergensText,
      @NonNull TextView carbohydratesText, @NonNull TextView compositionText,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTitleText,
      @NonNull TextView fatsText, @NonNull TextView kcalText, @NonNull TextView proteinsText,
      @NonNull TextView titleText, @NonNull TextView volumeText, @NonNull TextView volumeTitleText) {
    this.rootView = rootView;
    this.bzuContainer = bzuContainer;
    this.allergensText = allergensText;
    this.carbohydratesText = carbohydratesText;
    this.compositionText = compositionText;
    this.descriptionText = descriptionText;
    this.descriptionTitleText = descriptionTitleText;
    this.fatsText = fatsText;
    this.kcalText = kcalText;
    this.proteinsText = proteinsText;
    this.titleText = titleText;
    this.volumeText = volumeText;
    this.volumeTitleText = volumeTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCompositionLayoutBinding bind(@NonNull View rootView) {
    // Here id is assigned only inside each failure branch rather than before each lookup; the
    // effect is the same, since id holds the id that was not found when the block is left.
    int id;
    missingId: {
      // The Barrier must be present for bind to succeed, but it is not stored in a field.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      // The fully qualified R class here is the same one imported at the top, so these ids and
      // R.id.barrier come from one resource table.
      ConstraintLayout bzuContainer = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.clBzuContainer);
      if (bzuContainer == null) {
        id = ru.cymero.kfc_delivery.R.id.clBzuContainer;
        break missingId;
      }

      TextView allergensText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvAllergens);
      if (allergensText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvAllergens;
        break missingId;
      }

      TextView carbohydratesText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvCarbohydratesData);
      if (carbohydratesText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvCarbohydratesData;
        break missingId;
      }

      TextView compositionText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvComposition);
      if (compositionText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvComposition;
        break missingId;
      }

      TextView descriptionText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvDescriptionData);
      if (descriptionText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvDescriptionData;
        break missingId;
      }

      TextView descriptionTitleText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvDescriptionTitle);
      if (descriptionTitleText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvDescriptionTitle;
        break missingId;
      }

      TextView fatsText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvFatsData);
      if (fatsText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvFatsData;
        break missingId;
      }

      TextView kcalText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvKcalData);
      if (kcalText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvKcalData;
        break missingId;
      }

      TextView proteinsText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvProteinsData);
      if (proteinsText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvProteinsData;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvTitle);
      if (titleText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvTitle;
        break missingId;
      }

      TextView volumeText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvVolumeData);
      if (volumeText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvVolumeData;
        break missingId;
      }

      TextView volumeTitleText = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.tvVolumeTitle);
      if (volumeTitleText == null) {
        id = ru.cymero.kfc_delivery.R.id.tvVolumeTitle;
        break missingId;
      }

      // Last check: a layout with every text view but no viewTopDivider still throws, naming
      // viewTopDivider; the view is not kept after the check.
      View viewTopDivider = ViewBindings.findChildViewById(rootView,
          ru.cymero.kfc_delivery.R.id.viewTopDivider);
      if (viewTopDivider == null) {
        id = ru.cymero.kfc_delivery.R.id.viewTopDivider;
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ProductCompositionLayoutBinding((LinearLayout) rootView, bzuContainer,
          allergensText, carbohydratesText, compositionText, descriptionText, descriptionTitleText,
          fatsText, kcalText, proteinsText, titleText, volumeText, volumeTitleText);
    }
    // Reached only via a break; if tvKcalData is absent, id equals R.id.tvKcalData and the message
    // ends with its full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.product_composition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
