package com.cymero.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the payment screen. The root FrameLayout wraps a container with a title, a
 * WebView, a footer and a toolbar.
 */
public final class PaymentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument is stored as given, in parameter order, with no lookups or checks here.
   */
  public PaymentLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView title, @NonNull WebView webView, @NonNull LinearLayout footer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.webView = webView;
    this.footer = footer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
