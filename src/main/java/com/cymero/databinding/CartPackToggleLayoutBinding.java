/*
 * Wraps an inflated cart_pack_toggle_layout tree and keeps direct references to its switch row,
 * pack switch, choose container, three cards and info text. An instance comes from inflate, which
 * inflates the layout and hands its root to bind, or from calling bind on a tree that already
 * exists. bind looks up each child by id, throws on the first one absent, and only then calls the
 * private constructor, so each child field of a returned binding holds a view that was found.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for the takeaway packing block, with a constraint layout root: the simple pack switch row and the
 * three-card selector (takeaway, in-house, drive) with its hint.
 */
public final class CartPackToggleLayoutBinding implements ViewBinding {
  /**
   * Cast from whatever view bind receives; bind throws ClassCastException if that view is not a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final SwitchMaterial packSwitch;

  /**
   * Distinct from rootView even though both are ConstraintLayout: it is the view with id cl_choose
   * found below the root.
   */
  @NonNull
  public final ConstraintLayout clChoose;

  /**
   * takeAwayCard, inHouseCard and driveCard share one type and sit next to each other in the
   * constructor, so only argument order keeps them apart.
   */
  @NonNull
  public final MaterialCardView takeAwayCard;

  @NonNull
  public final MaterialCardView inHouseCard;

  @NonNull
  public final MaterialCardView driveCard;

  @NonNull
  public final TextView cartPackInfo;

  /**
   * Private, so bind is the only way to get an instance; it stores the given views without
   * checking them.
   */
  private CartPackToggleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSwitch,
      @NonNull SwitchMaterial packSwitch,
      @NonNull ConstraintLayout clChoose,
      @NonNull MaterialCardView takeAwayCard,
      @NonNull MaterialCardView inHouseCard,
      @NonNull MaterialCardView driveCard,
      @NonNull TextView cartPackInfo) {
    this.rootView = rootView;
    this.llSwitch = llSwitch;
    this.packSwitch = packSwitch;
    this.clChoose = clChoose;
    this.takeAwayCard = takeAwayCard;
    this.inHouseCard = inHouseCard;
    this.driveCard = driveCard;
    this.cartPackInfo = cartPackInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPackToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPackToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is left false here and done by addView below.
    View root = inflater.inflate(R.layout.cart_pack_toggle_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPackToggleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each missing lookup break straight to the throw below, skipping the
    // return.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if ll_switch is found but pack_switch is not, the message names pack_switch.
      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.pack_switch;
      SwitchMaterial packSwitch = ViewBindings.findChildViewById(rootView, id);
      if (packSwitch == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.take_away_card;
      MaterialCardView takeAwayCard = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayCard == null) {
        break missingId;
      }

      id = R.id.in_house_card;
      MaterialCardView inHouseCard = ViewBindings.findChildViewById(rootView, id);
      if (inHouseCard == null) {
        break missingId;
      }

      id = R.id.drive_card;
      MaterialCardView driveCard = ViewBindings.findChildViewById(rootView, id);
      if (driveCard == null) {
        break missingId;
      }

      id = R.id.cart_pack_info;
      TextView cartPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartPackInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new CartPackToggleLayoutBinding((ConstraintLayout) rootView, llSwitch, packSwitch, clChoose, takeAwayCard, inHouseCard, driveCard, cartPackInfo);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
