/*
 * Binds terms_of_use_layout using ids and a layout from the R class imported at the top. toolbar
 * and tv_terms are found with View.findViewById on the root, in that order. The first missing one
 * is named in a NullPointerException before the root is cast to FrameLayout.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymero.R;
import com.cymero.ui.view.Toolbar;

/**
 * Binding for the terms of use layout: the toolbar and the text of the terms.
 */
public final class TermsOfUseLayoutBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, which returns it as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  private TermsOfUseLayoutBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOfUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOfUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_of_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOfUseLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findViewById also checks the root itself. The cast requires the app's Toolbar class or a
      // subclass.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      // Tried only after the toolbar is found, so with both absent the message names toolbar.
      TextView tvTerms = (TextView) rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      return new TermsOfUseLayoutBinding((FrameLayout) rootView, toolbar, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
