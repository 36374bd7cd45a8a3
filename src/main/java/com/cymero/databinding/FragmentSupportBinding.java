/*
 * Binds fragment_support: a ConstraintLayout root with a contact MaterialButton, a ProgressBar, an
 * AppCompat Toolbar, a toolbar title TextView and a WebView. The inflate overloads inflate
 * detached, optionally attach the root, and call bind, which resolves the five views in a fixed
 * order. Either all are found and a binding is returned, or a NullPointerException names the first
 * missing id.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final ProgressBar loader;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar; the view under
   * R.id.tb_web_view_support must be that class or a subclass.
   */
  @NonNull
  public final Toolbar tbWebViewSupport;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The binding only stores this reference; the WebView belongs to the inflated hierarchy returned
   * by getRoot.
   */
  @NonNull
  public final WebView webView;

  public FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContactSupport, @NonNull ProgressBar loader,
      @NonNull Toolbar tbWebViewSupport, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.loader = loader;
    this.tbWebViewSupport = tbWebViewSupport;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root ConstraintLayout contains the tbWebViewSupport, web view and status views.
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order, so with both loader and web_view missing only R.id.loader is
    // reported.
    missingId: {
      id = R.id.btn_contact_support;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tb_web_view_support;
      Toolbar tbWebViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (tbWebViewSupport == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new FragmentSupportBinding((ConstraintLayout) rootView, btnContactSupport, loader,
          tbWebViewSupport, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
