package com.cymero.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cymero.ui.view.Toolbar;

/**
 * Binding for a frame root with a progress bar, a web view and a toolbar; all four are stored as
 * given.
 */
public final class AddCardWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  public AddCardWebviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
