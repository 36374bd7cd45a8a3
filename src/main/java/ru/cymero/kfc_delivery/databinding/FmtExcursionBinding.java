/*
 * Holds the views of the fmt_excursion layout together with the bindable state a concrete subclass
 * pushes into them: clickable spans, city, restaurant, date, time, visitor count, name, contact
 * method and details, plus click listeners. The static inflate and bind methods produce an
 * instance either by inflating the layout resource or by wrapping an already inflated view. The
 * constructor fixes every view reference once; the setters are abstract, so storing a value and
 * refreshing the views is left to a subclass. The getters return the protected fields as they
 * stand, and nothing here assigns those fields, so they keep Java defaults (null, false, 0) until
 * a subclass writes them.
 */
package ru.cymero.kfc_delivery.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.KitchenTourContactMethod;
import ru.cymero.kfc_delivery.model.Restaurant;

/**
 * Every view field is final and marked non-null, so callers can use them straight after creation
 * without checks, but they can never be swapped for other views.
 */
public abstract class FmtExcursionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptRulesLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final CheckBox checkAcceptRules;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView textAcceptRules;

  @NonNull
  public final TextView viewCity;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewDeliveryType;

  @NonNull
  public final TextView viewHeaderStep2;

  @NonNull
  public final TextView viewNoCity;

  @NonNull
  public final TextView viewQuestion;

  @NonNull
  public final TextView viewRestaurant;

  @NonNull
  public final TextView viewStepNumber2;

  @NonNull
  public final TextView viewTime;

  @Bindable
  protected ClickableSpan mNoCitySpan;

  @Bindable
  protected ClickableSpan mQuestionSpan;

  @Bindable
  protected ClickableSpan mAcceptRulesSpan;

  @Bindable
  protected City mCity;

  @Bindable
  protected View.OnClickListener mCityClickListener;

  @Bindable
  protected Restaurant mRestaurant;

  @Bindable
  protected View.OnClickListener mRestaurantClickListener;

  /**
   * Date and time are stored as two separate Date fields with their own listeners, so choosing one
   * does not overwrite the other here.
   */
  @Bindable
  protected Date mDate;

  @Bindable
  protected View.OnClickListener mDateClickListener;

  @Bindable
  protected Date mTime;

  /**
   * Both flags default to false, so until set the layout sees no restaurants and no kitchen tours.
   */
  @Bindable
  protected boolean mHasRestaurants;

  @Bindable
  protected boolean mHasKitchenTours;

  @Bindable
  protected View.OnClickListener mTimeClickListener;

  /**
   * A primitive int, so an unset count reads as 0 rather than null.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected String mName;

  @Bindable
  protected View.OnClickListener mCountClickListener;

  @Bindable
  protected KitchenTourContactMethod mContactMethod;

  @Bindable
  protected View.OnClickListener mDeliveryClickListener;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mEmail;

  @Bindable
  protected View.OnClickListener mJoinClickListener;

  /**
   * The three leading parameters go to ViewDataBinding unchanged; the rest map one to one, in the
   * same order, onto the view fields below.
   */
  protected FmtExcursionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acceptRulesLayout, ImageView btnClose, MaterialButton btnJoin,
      CheckBox checkAcceptRules, TextView editCount, EditText editEmail, EditText editName,
      EditText editPhone, TextView textAcceptRules, TextView viewCity, TextView viewDate,
      TextView viewDeliveryType, TextView viewHeaderStep2, TextView viewNoCity,
      TextView viewQuestion, TextView viewRestaurant, TextView viewStepNumber2,
      TextView viewTime) {
    // The super call has to come first in Java, so ViewDataBinding keeps the root view and binding
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRulesLayout = acceptRulesLayout;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.checkAcceptRules = checkAcceptRules;
    this.editCount = editCount;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.textAcceptRules = textAcceptRules;
    this.viewCity = viewCity;
    this.viewDate = viewDate;
    this.viewDeliveryType = viewDeliveryType;
    this.viewHeaderStep2 = viewHeaderStep2;
    this.viewNoCity = viewNoCity;
    this.viewQuestion = viewQuestion;
    this.viewRestaurant = viewRestaurant;
    this.viewStepNumber2 = viewStepNumber2;
    this.viewTime = viewTime;
  }

  /**
   * Getters only read fields; a null result means the value was never set or was set to null.
   */
  @Nullable
  public ClickableSpan getNoCitySpan() {
    return mNoCitySpan;
  }

  @Nullable
  public ClickableSpan getQuestionSpan() {
    return mQuestionSpan;
  }

  @Nullable
  public ClickableSpan getAcceptRulesSpan() {
    return mAcceptRulesSpan;
  }

  @Nullable
  public City getCity() {
    return mCity;
  }

  @Nullable
  public View.OnClickListener getCityClickListener() {
    return mCityClickListener;
  }

  @Nullable
  public Restaurant getRestaurant() {
    return mRestaurant;
  }

  @Nullable
  public View.OnClickListener getRestaurantClickListener() {
    return mRestaurantClickListener;
  }

  @Nullable
  public Date getDate() {
    return mDate;
  }

  @Nullable
  public View.OnClickListener getDateClickListener() {
    return mDateClickListener;
  }

  @Nullable
  public Date getTime() {
    return mTime;
  }

  /**
   * The boolean getters use the get prefix, not is, matching the other accessors.
   */
  public boolean getHasRestaurants() {
    return mHasRestaurants;
  }

  public boolean getHasKitchenTours() {
    return mHasKitchenTours;
  }

  @Nullable
  public View.OnClickListener getTimeClickListener() {
    return mTimeClickListener;
  }

  public int getCount() {
    return mCount;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public View.OnClickListener getCountClickListener() {
    return mCountClickListener;
  }

  @Nullable
  public KitchenTourContactMethod getContactMethod() {
    return mContactMethod;
  }

  @Nullable
  public View.OnClickListener getDeliveryClickListener() {
    return mDeliveryClickListener;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @Nullable
  public View.OnClickListener getJoinClickListener() {
    return mJoinClickListener;
  }

  /**
   * Each setter is abstract, so storing the value and updating the bound views both happen in the
   * implementing subclass.
   */
  public abstract void setNoCitySpan(@Nullable ClickableSpan noCitySpan);

  public abstract void setQuestionSpan(@Nullable ClickableSpan questionSpan);

  public abstract void setAcceptRulesSpan(@Nullable ClickableSpan acceptRulesSpan);

  public abstract void setCity(@Nullable City city);

  public abstract void setCityClickListener(@Nullable View.OnClickListener cityClickListener);

  public abstract void setRestaurant(@Nullable Restaurant restaurant);

  public abstract void setRestaurantClickListener(
      @Nullable View.OnClickListener restaurantClickListener);

  public abstract void setDate(@Nullable Date date);

  public abstract void setDateClickListener(@Nullable View.OnClickListener dateClickListener);

  public abstract void setTime(@Nullable Date time);

  public abstract void setHasRestaurants(boolean hasRestaurants);

  public abstract void setHasKitchenTours(boolean hasKitchenTours);

  public abstract void setTimeClickListener(@Nullable View.OnClickListener timeClickListener);

  public abstract void setCount(int count);

  public abstract void setName(@Nullable String name);

  public abstract void setCountClickListener(@Nullable View.OnClickListener countClickListener);

  public abstract void setContactMethod(@Nullable KitchenTourContactMethod contactMethod);

  public abstract void setDeliveryClickListener(
      @Nullable View.OnClickListener deliveryClickListener);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setEmail(@Nullable String email);

  public abstract void setJoinClickListener(@Nullable View.OnClickListener joinClickListener);

  /**
   * Uses the process-wide default binding component from DataBindingUtil; pass attachToRoot false
   * when a parent such as a fragment container will attach the view itself.
   */
  @NonNull
  public static FmtExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fmt_excursion into root and returns the binding typed as
    // FmtExcursionBinding, with the component given explicitly.
    return ViewDataBinding.<FmtExcursionBinding>inflateInternal(inflater, R.layout.fmt_excursion, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FmtExcursionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtExcursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned binding's root
    // view to the hierarchy.
    return ViewDataBinding.<FmtExcursionBinding>inflateInternal(inflater, R.layout.fmt_excursion, null, false, component);
  }

  /**
   * Wraps a view that already holds the fmt_excursion layout rather than inflating a new one,
   * using the default component.
   */
  public static FmtExcursionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtExcursionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is typed to the base class, so the result is cast; the
    // layout id tells it which binding to build for the view.
    return (FmtExcursionBinding)bind(component, view, R.layout.fmt_excursion);
  }
}
