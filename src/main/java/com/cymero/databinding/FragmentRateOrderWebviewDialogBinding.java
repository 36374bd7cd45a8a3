package com.cymero.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a dialog that shows a WebView with a progress bar and a close icon.
 */
public final class FragmentRateOrderWebviewDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The parameters and fields share one order: close icon, progress bar, then web view.
   */
  public FragmentRateOrderWebviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
