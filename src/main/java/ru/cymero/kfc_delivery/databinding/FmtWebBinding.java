/*
 * Wraps a layout whose only bound view is a WebView, exposed as webView. The inflate and bind
 * overloads resolve to ViewDataBinding calls with R.layout.fmt_web. Where no DataBindingComponent
 * is given, they use the default one.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public abstract class FmtWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView is passed in by the concrete binding after mapBindings has located it.
   */
  protected FmtWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FmtWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. When attachToRoot is true, the WebView is also added to
    // root.
    return ViewDataBinding.<FmtWebBinding>inflateInternal(inflater, R.layout.fmt_web, root, attachToRoot, component);
  }

  @NonNull
  public static FmtWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the WebView itself.
    return ViewDataBinding.<FmtWebBinding>inflateInternal(inflater, R.layout.fmt_web, null, false, component);
  }

  public static FmtWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fmt_web layout, because the result is cast to this
    // type.
    return (FmtWebBinding)bind(component, view, R.layout.fmt_web);
  }
}
