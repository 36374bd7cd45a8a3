/*
 * Inflates or binds add_card_webview_layout and holds its FrameLayout root together with a
 * ProgressBar loader, a WebView and the app's Toolbar. bind resolves them in the order loader,
 * web_view, web_view_toolbar. The public constructor is called only when all three are present;
 * otherwise a NullPointerException carries the first absent id's resource name.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.Toolbar;

import ru.cymero.kfc_delivery.R;

public final class AddCardWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar webViewToolbar;

  /**
   * Public, and it stores the views exactly as given with no lookups, so a caller using it
   * directly must meet the non-null contract itself.
   */
  public AddCardWebviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loader, @NonNull WebView webView, @NonNull Toolbar webViewToolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_card_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardWebviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If loader is missing, the message names loader even when web_view and web_view_toolbar are
      // also absent.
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

      id = R.id.web_view_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new AddCardWebviewLayoutBinding((FrameLayout) rootView, loader, webView, webViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
