/*
 * Binds a layout whose only content is its ViewPager root, so getRoot and errorViewPager return
 * the same view object. bind does no child lookups and builds no missing-view message. A null root
 * fails in requireNonNull instead.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cymero.R;

import java.util.Objects;

public final class ErrorActivityNewBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager errorViewPager;

  private ErrorActivityNewBinding(@NonNull ViewPager rootView, @NonNull ViewPager errorViewPager) {
    this.rootView = rootView;
    this.errorViewPager = errorViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorActivityNewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // This cast throws ClassCastException if the inflated root is not a ViewPager.
    ViewPager errorViewPager = (ViewPager) rootView;

    return new ErrorActivityNewBinding((ViewPager) rootView, errorViewPager);
  }
}
