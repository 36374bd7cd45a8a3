package com.cymero.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the support screen. The WebView shows content, and the progress bar and retry button cover
 * loading and failure.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Keeps the given views unchanged. Each field is final and marked non-null.
   */
  public FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root ConstraintLayout contains the toolbar, web view and status views.
    return rootView;
  }
}
