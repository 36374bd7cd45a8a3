package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

/**
 * A view binding for the <code>vpn_info_section_layout.xml</code> file.
 * <p>
 * This class holds references to the views in the layout and provides a method to get the root view.
 */
public final class VpnInfoSectionLayoutBinding implements ViewBinding {

  /**
   * The root view of the layout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Creates a binding for the given root view.
   *
   * @param rootLayout The root view of the layout.
   */
  public VpnInfoSectionLayoutBinding(@NonNull FrameLayout rootLayout) {
    // This binding holds only the root, so any child views must be looked up on it by the caller.
    this.rootLayout = rootLayout;
  }

  /**
   * Get the root view of the layout.
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Always the same FrameLayout passed to the constructor.
    return rootLayout;
  }

  @NonNull
  public static VpnInfoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnInfoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vpn_info_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnInfoSectionLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new VpnInfoSectionLayoutBinding((FrameLayout) rootView);
  }
}
