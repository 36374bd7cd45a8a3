/*
 * Declares the views of the fmt_ordering layout together with the bindable inputs the layout
 * reads. Those inputs are four click listeners, an Address, a comment, a PaymentType, orderPrice,
 * deliveryPrice and totalPrice floats, timeFrom and timeTo dates, a TimeZone, a changeFrom int, a
 * name and a contact number. Each input has a public getter that reads its protected field and an
 * abstract setter that a subclass implements. The static inflate and bind methods build or attach
 * the binding for fmt_ordering, and the overloads without a component fill in DataBindingUtil's
 * default component.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.PaymentType;

public abstract class FmtOrderingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutContinue;

  @NonNull
  public final RelativeLayout layoutSummary;

  @NonNull
  public final EditText viewComment;

  @NonNull
  public final TextView viewConfirmTerms;

  @NonNull
  public final TextView viewContactNumber;

  @NonNull
  public final TextView viewDeliveryPrice;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewFullAddress;

  @NonNull
  public final TextView viewHeaderDelivery;

  @NonNull
  public final TextView viewHeaderOrder;

  @NonNull
  public final TextView viewHeaderTotal;

  @NonNull
  public final EditText viewName;

  @NonNull
  public final TextView viewOrderPrice;

  @NonNull
  public final TextView viewPaymentType;

  @NonNull
  public final TextView viewSelectAddress;

  @NonNull
  public final TextView viewSelectTime;

  @NonNull
  public final TextView viewShortAddress;

  @NonNull
  public final TextView viewTotalPrice;

  @NonNull
  public final EditText viewViewChange;

  /**
   * Each of the four listener fields is null until its setter stores one, so the getters can
   * return null.
   */
  @Bindable
  protected View.OnClickListener mAddressClickListener;

  @Bindable
  protected View.OnClickListener mTimeClickListener;

  @Bindable
  protected View.OnClickListener mPaymentTypeClickListener;

  @Bindable
  protected View.OnClickListener mContinueClickListener;

  /**
   * Holds whatever the last setAddress call passed, null included.
   */
  @Bindable
  protected Address mAddress;

  @Bindable
  protected String mComment;

  @Bindable
  protected PaymentType mPaymentType;

  /**
   * The three price fields are floats that start at 0. Nothing here derives totalPrice from
   * orderPrice and deliveryPrice, so a caller must set all three.
   */
  @Bindable
  protected float mOrderPrice;

  @Bindable
  protected float mDeliveryPrice;

  @Bindable
  protected float mTotalPrice;

  /**
   * timeFrom and timeTo are separate nullable dates, and nothing here keeps timeFrom before
   * timeTo.
   */
  @Bindable
  protected Date mTimeFrom;

  @Bindable
  protected Date mTimeTo;

  /**
   * A plain int that reads 0 until setChangeFrom runs.
   */
  @Bindable
  protected int mChangeFrom;

  /**
   * Kept apart from the dates because a java.util.Date is an instant that carries no zone of its
   * own.
   */
  @Bindable
  protected TimeZone mTimeZone;

  @Bindable
  protected String mName;

  @Bindable
  protected String mContactNumber;

  /**
   * The subclass passes the views in exactly this parameter order. Each view becomes a final
   * public field, so it cannot be swapped after construction.
   */
  protected FmtOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, LinearLayout layoutAddress, FrameLayout layoutContinue,
      RelativeLayout layoutSummary, EditText viewComment, TextView viewConfirmTerms,
      TextView viewContactNumber, TextView viewDeliveryPrice, View viewDivider,
      TextView viewFullAddress, TextView viewHeaderDelivery, TextView viewHeaderOrder,
      TextView viewHeaderTotal, EditText viewName, TextView viewOrderPrice,
      TextView viewPaymentType, TextView viewSelectAddress, TextView viewSelectTime,
      TextView viewShortAddress, TextView viewTotalPrice, EditText viewViewChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutAddress = layoutAddress;
    this.layoutContinue = layoutContinue;
    this.layoutSummary = layoutSummary;
    this.viewComment = viewComment;
    this.viewConfirmTerms = viewConfirmTerms;
    this.viewContactNumber = viewContactNumber;
    this.viewDeliveryPrice = viewDeliveryPrice;
    this.viewDivider = viewDivider;
    this.viewFullAddress = viewFullAddress;
    this.viewHeaderDelivery = viewHeaderDelivery;
    this.viewHeaderOrder = viewHeaderOrder;
    this.viewHeaderTotal = viewHeaderTotal;
    this.viewName = viewName;
    this.viewOrderPrice = viewOrderPrice;
    this.viewPaymentType = viewPaymentType;
    this.viewSelectAddress = viewSelectAddress;
    this.viewSelectTime = viewSelectTime;
    this.viewShortAddress = viewShortAddress;
    this.viewTotalPrice = viewTotalPrice;
    this.viewViewChange = viewViewChange;
  }

  /**
   * The setter is abstract, so its work belongs to the subclass. The getter only reads the field
   * and starts no rebind.
   */
  public abstract void setAddressClickListener(@Nullable View.OnClickListener addressClickListener);

  @Nullable
  public View.OnClickListener getAddressClickListener() {
    return mAddressClickListener;
  }

  public abstract void setTimeClickListener(@Nullable View.OnClickListener timeClickListener);

  @Nullable
  public View.OnClickListener getTimeClickListener() {
    return mTimeClickListener;
  }

  /**
   * Same pattern as the address listener: an abstract setter paired with a getter that reads the
   * field directly.
   */
  public abstract void setPaymentTypeClickListener(
      @Nullable View.OnClickListener paymentTypeClickListener);

  @Nullable
  public View.OnClickListener getPaymentTypeClickListener() {
    return mPaymentTypeClickListener;
  }

  public abstract void setContinueClickListener(
      @Nullable View.OnClickListener continueClickListener);

  @Nullable
  public View.OnClickListener getContinueClickListener() {
    return mContinueClickListener;
  }

  /**
   * Only the reference is stored here, so later changes made inside the Address object are not
   * seen by this field.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setPaymentType(@Nullable PaymentType paymentType);

  @Nullable
  public PaymentType getPaymentType() {
    return mPaymentType;
  }

  /**
   * The primitive float has no null, so an unset price and a price of 0 look the same through
   * getOrderPrice.
   */
  public abstract void setOrderPrice(float orderPrice);

  public float getOrderPrice() {
    return mOrderPrice;
  }

  public abstract void setDeliveryPrice(float deliveryPrice);

  public float getDeliveryPrice() {
    return mDeliveryPrice;
  }

  public abstract void setTotalPrice(float totalPrice);

  public float getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * A null timeFrom or timeTo is allowed by the annotation, so readers of getTimeFrom and
   * getTimeTo must handle null.
   */
  public abstract void setTimeFrom(@Nullable Date timeFrom);

  @Nullable
  public Date getTimeFrom() {
    return mTimeFrom;
  }

  public abstract void setTimeTo(@Nullable Date timeTo);

  @Nullable
  public Date getTimeTo() {
    return mTimeTo;
  }

  /**
   * Like the prices, the int has no unset state: 0 is both the default and a value that could be
   * set.
   */
  public abstract void setChangeFrom(int changeFrom);

  public int getChangeFrom() {
    return mChangeFrom;
  }

  /**
   * Nullable; a null zone is stored as given.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setContactNumber(@Nullable String contactNumber);

  @Nullable
  public String getContactNumber() {
    return mContactNumber;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; root may be null, in which case it
   * is not attached.
   */
  @NonNull
  public static FmtOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fmt_ordering layout id decides which binding inflateInternal builds; component may be
    // null.
    return ViewDataBinding.<FmtOrderingBinding>inflateInternal(inflater, R.layout.fmt_ordering, root, attachToRoot, component);
  }

  @NonNull
  public static FmtOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FmtOrderingBinding>inflateInternal(inflater, R.layout.fmt_ordering, null, false, component);
  }

  public static FmtOrderingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtOrderingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fmt_ordering.
    return (FmtOrderingBinding)bind(component, view, R.layout.fmt_ordering);
  }
}
