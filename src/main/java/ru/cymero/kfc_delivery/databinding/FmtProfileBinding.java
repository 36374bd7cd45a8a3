/*
 * Describes the profile layout fmt_profile as a data-binding class that holds final references to
 * fourteen of its views and one bindable value, the phone number. The setter is abstract, so
 * storing the number and updating the views falls to a subclass; getPhoneNumber returns the stored
 * field. The static inflate methods create the layout and its binding together, and bind wraps a
 * view already inflated from fmt_profile.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public abstract class FmtProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final View addressesDivider;

  @NonNull
  public final TextView authorizeHeader;

  @NonNull
  public final TextView authorizeHint;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarDivider;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout deliveryAdvices;

  @NonNull
  public final LinearLayout orders;

  @NonNull
  public final TextView phone;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View verticalDivider;

  /**
   * Starts as null and is protected, so the implementing class's setter can write it.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * The views arrive already located, in parameter order, and stay fixed in final fields for the
   * binding's life.
   */
  protected FmtProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addresses, View addressesDivider, TextView authorizeHeader,
      TextView authorizeHint, ImageView avatar, View avatarDivider, MaterialButton btnLogin,
      ConstraintLayout content, LinearLayout deliveryAdvices, LinearLayout orders, TextView phone,
      FrameLayout phoneLayout, NestedScrollView scroll, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresses = addresses;
    this.addressesDivider = addressesDivider;
    this.authorizeHeader = authorizeHeader;
    this.authorizeHint = authorizeHint;
    this.avatar = avatar;
    this.avatarDivider = avatarDivider;
    this.btnLogin = btnLogin;
    this.content = content;
    this.deliveryAdvices = deliveryAdvices;
    this.orders = orders;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.scroll = scroll;
    this.verticalDivider = verticalDivider;
  }

  /**
   * The implementing class must store the value in mPhoneNumber for getPhoneNumber to return it.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static FmtProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmtProfileBinding>inflateInternal(inflater, R.layout.fmt_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FmtProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FmtProfileBinding>inflateInternal(inflater, R.layout.fmt_profile, null, false, component);
  }

  public static FmtProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind call is matched against R.layout.fmt_profile, so the view should come
    // from that layout; the result is cast to this type.
    return (FmtProfileBinding)bind(component, view, R.layout.fmt_profile);
  }
}
