/*
 * Holds the rate-order web dialog's close icon, ProgressBar and WebView under a FrameLayout root.
 * inflate builds the tree from fragment_rate_order_webview_dialog and calls bind, which finds them
 * in that order and throws, naming the first missing id, if one is absent.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

public final class FragmentRateOrderWebviewDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * An ImageView found by iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * A ProgressBar found by the id loader.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * A platform WebView found by web_view; this binding only exposes it and does no setup.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order matches the field order and the lookup order; each type occurs once, so a swap
   * would not compile.
   */
  public FragmentRateOrderWebviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar loader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loader = loader;
    this.webView = webView;
  }

  /**
   * Returns View; rootView gives the FrameLayout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOrderWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_rate_order_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOrderWebviewDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so iv_close is named if several views are missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentRateOrderWebviewDialogBinding((FrameLayout) rootView, ivClose,
          loader, webView);
    }
    // Example: without a web_view, id holds R.id.web_view and the message ends with id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
