package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the promocodes info toast.
 */
public final class PromocodesInfoToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The name and bonus text views are not stored. Only the root is kept.
   */
  public PromocodesInfoToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView bonusText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
