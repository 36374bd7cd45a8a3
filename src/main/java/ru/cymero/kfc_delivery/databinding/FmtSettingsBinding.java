/*
 * Declares the views of the settings screen (notification, city, language, cache, redirect and
 * help entries) and two bindable values: the chosen City and a click listener for the city entry.
 * The constructor stores each view it is given and links the three included header layouts as
 * child bindings. Setters stay abstract so a subclass can mark dirty state and rebind, while
 * getters return the stored fields, which are null until set. Static inflate overloads build the
 * views from layout fmt_settings and bind wraps views that are already inflated; the forms without
 * a component use DataBindingUtil's default.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.City;

public abstract class FmtSettingsBinding extends ViewDataBinding {
  /**
   * This is one of three header bindings, with helpHeader and notificationsHeader, for included
   * layouts; each one is linked as a child in the constructor.
   */
  @NonNull
  public final LayoutListItemHeaderBinding additionalHeader;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ConstraintLayout cacheBlock;

  @NonNull
  public final ConstraintLayout cacheBlockLayout;

  @NonNull
  public final ProgressBar cacheProgress;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout cityBlock;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView defaultCity;

  @NonNull
  public final LinearLayout defaultsBlock;

  @NonNull
  public final ConstraintLayout helpBlock;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View helpDivider;

  @NonNull
  public final TextView helpFeedback;

  @NonNull
  public final LayoutListItemHeaderBinding helpHeader;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageBlock;

  @NonNull
  public final ConstraintLayout notificationsBlock;

  @NonNull
  public final View notificationsDivider;

  @NonNull
  public final LayoutListItemHeaderBinding notificationsHeader;

  @NonNull
  public final Switch notificationsSwitch;

  @NonNull
  public final TextView notificationsTime;

  @NonNull
  public final View redirectDivider;

  @NonNull
  public final Switch redirectSwitch;

  @NonNull
  public final TextView redirectTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TextView timeTitle;

  /**
   * Has no initializer, so getCity returns null until a subclass's setCity stores a value.
   */
  @Bindable
  protected City mCity;

  /**
   * Also null until set; the getter hands back whatever listener was stored, without wrapping it.
   */
  @Bindable
  protected View.OnClickListener mCityClickListener;

  protected FmtSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListItemHeaderBinding additionalHeader, TextView appVersion,
      ConstraintLayout cacheBlock, ConstraintLayout cacheBlockLayout, ProgressBar cacheProgress,
      TextView cacheSize, LinearLayout cityBlock, ConstraintLayout content, TextView defaultCity,
      LinearLayout defaultsBlock, ConstraintLayout helpBlock, View helpDivider,
      TextView helpFeedback, LayoutListItemHeaderBinding helpHeader, TextView helpInfo,
      TextView language, LinearLayout languageBlock, ConstraintLayout notificationsBlock,
      View notificationsDivider, LayoutListItemHeaderBinding notificationsHeader,
      Switch notificationsSwitch, TextView notificationsTime, View redirectDivider,
      Switch redirectSwitch, TextView redirectTitle, NestedScrollView scroll, TextView switchTitle,
      TextView timeTitle) {
    // _localFieldCount is passed on unchanged and gives the number of observable slots the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalHeader = additionalHeader;
    // Each included header is linked right after it is stored, so rebind requests from it reach
    // this binding.
    setContainedBinding(this.additionalHeader);
    this.appVersion = appVersion;
    this.cacheBlock = cacheBlock;
    this.cacheBlockLayout = cacheBlockLayout;
    this.cacheProgress = cacheProgress;
    this.cacheSize = cacheSize;
    this.cityBlock = cityBlock;
    this.content = content;
    this.defaultCity = defaultCity;
    this.defaultsBlock = defaultsBlock;
    this.helpBlock = helpBlock;
    this.helpDivider = helpDivider;
    this.helpFeedback = helpFeedback;
    this.helpHeader = helpHeader;
    setContainedBinding(this.helpHeader);
    this.helpInfo = helpInfo;
    this.language = language;
    this.languageBlock = languageBlock;
    this.notificationsBlock = notificationsBlock;
    this.notificationsDivider = notificationsDivider;
    this.notificationsHeader = notificationsHeader;
    setContainedBinding(this.notificationsHeader);
    this.notificationsSwitch = notificationsSwitch;
    this.notificationsTime = notificationsTime;
    this.redirectDivider = redirectDivider;
    this.redirectSwitch = redirectSwitch;
    this.redirectTitle = redirectTitle;
    this.scroll = scroll;
    this.switchTitle = switchTitle;
    this.timeTitle = timeTitle;
  }

  /**
   * Nullable by contract, so code reading getCity must handle a missing city.
   */
  public abstract void setCity(@Nullable City city);

  @Nullable
  public City getCity() {
    return mCity;
  }

  public abstract void setCityClickListener(@Nullable View.OnClickListener cityClickListener);

  @Nullable
  public View.OnClickListener getCityClickListener() {
    return mCityClickListener;
  }

  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, attachToParent has no effect and the root is returned detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmtSettingsBinding>inflateInternal(inflater, R.layout.fmt_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent layout parameters, using whichever component the
    // caller passes.
    return ViewDataBinding.<FmtSettingsBinding>inflateInternal(inflater, R.layout.fmt_settings, null, false, component);
  }

  public static FmtSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the generic binding, so the view should be the root of a
    // fmt_settings layout.
    return (FmtSettingsBinding)bind(component, view, R.layout.fmt_settings);
  }
}
