package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one address suggestion row: a main line and a subtitle.
 */
public final class DeliveryEnterAddressListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Both texts share a type, so passing them in the wrong order would not be caught at compile
   * time.
   */
  public DeliveryEnterAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
