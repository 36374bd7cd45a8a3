/*
 * Declares the data-binding contract for the edit-address screen layout. It holds final references
 * to the layout's views, nine bindable variables (city, street, restaurant delivery, porch, floor,
 * apartment, save listener and two boolean flags), and static factories that inflate or bind that
 * layout. Each variable has an abstract setter, implemented in FmtEditAddressBindingImpl, which
 * stores the value and schedules a view refresh. The getters here only return the stored field.
 * Callers obtain an instance through inflate or bind, then push values in through the setters.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.model.Street;
import ru.cymero.kfc_delivery.ui.view.InputDataLayout;

public abstract class FmtEditAddressBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor from the inflated layout and are never
     * reassigned afterwards.
     */
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final InputDataLayout layoutCity;
    @NonNull
    public final FrameLayout layoutSave;
    @NonNull
    public final InputDataLayout layoutStreet;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView viewAboutDelivery;
    @NonNull
    public final EditText viewApartment;
    @NonNull
    public final TextView viewBuilding;
    @NonNull
    public final TextView viewCity;
    @NonNull
    public final EditText viewComment;
    @NonNull
    public final EditText viewFloor;
    @NonNull
    public final EditText viewPorch;
    @NonNull
    public final AutoCompleteTextView viewStreet;

    /**
     * Bindable fields are protected so the implementation can write them in its setters. Each
     * setter reports the change with notifyPropertyChanged, so observers of this binding see it.
     */
    @Nullable
    @Bindable
    protected City mCity;

    @Nullable
    @Bindable
    protected View.OnClickListener mSaveClickListener;

    @Nullable
    @Bindable
    protected String mPorch;

    @Nullable
    @Bindable
    protected String mFloor;

    @Nullable
    @Bindable
    protected String mApartment;

    @Nullable
    @Bindable
    protected Street mStreet;

    @Nullable
    @Bindable
    protected RestaurantDelivery mRestaurantDelivery;

    /**
     * A primitive that starts as false until setHasValidStreet runs, so a fresh binding treats the
     * street as not valid.
     */
    @Bindable
    protected boolean mHasValidStreet;

    /**
     * Also starts as false, so the street error stays hidden until setHasDeliveryError(true) is
     * called.
     */
    @Bindable
    protected boolean mHasDeliveryError;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FmtEditAddressBindingImpl passes 0.
     */
    protected FmtEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomShadow, MaterialButton btnSave, InputDataLayout layoutCity, FrameLayout layoutSave, InputDataLayout layoutStreet, NestedScrollView scroll, TextView viewAboutDelivery, EditText viewApartment, TextView viewBuilding, TextView viewCity, EditText viewComment, EditText viewFloor, EditText viewPorch, AutoCompleteTextView viewStreet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.btnSave = btnSave;
        this.layoutCity = layoutCity;
        this.layoutSave = layoutSave;
        this.layoutStreet = layoutStreet;
        this.scroll = scroll;
        this.viewAboutDelivery = viewAboutDelivery;
        this.viewApartment = viewApartment;
        this.viewBuilding = viewBuilding;
        this.viewCity = viewCity;
        this.viewComment = viewComment;
        this.viewFloor = viewFloor;
        this.viewPorch = viewPorch;
        this.viewStreet = viewStreet;
    }

    /**
     * Implementations do not touch views here: they store the value and request a rebind, and the
     * views change on the next executeBindings pass.
     */
    public abstract void setCity(@Nullable City city);

    @Nullable
    public City getCity() {
        return mCity;
    }

    public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

    @Nullable
    public View.OnClickListener getSaveClickListener() {
        return mSaveClickListener;
    }

    public abstract void setPorch(@Nullable String porch);

    @Nullable
    public String getPorch() {
        return mPorch;
    }

    public abstract void setFloor(@Nullable String floor);

    @Nullable
    public String getFloor() {
        return mFloor;
    }

    public abstract void setApartment(@Nullable String apartment);

    @Nullable
    public String getApartment() {
        return mApartment;
    }

    public abstract void setStreet(@Nullable Street street);

    @Nullable
    public Street getStreet() {
        return mStreet;
    }

    public abstract void setRestaurantDelivery(@Nullable RestaurantDelivery restaurantDelivery);

    @Nullable
    public RestaurantDelivery getRestaurantDelivery() {
        return mRestaurantDelivery;
    }

    public abstract void setHasValidStreet(boolean hasValidStreet);

    /**
     * The getter is named get rather than is, and it reflects only the last value passed to
     * setHasValidStreet.
     */
    public boolean getHasValidStreet() {
        return mHasValidStreet;
    }

    public abstract void setHasDeliveryError(boolean hasDeliveryError);

    public boolean getHasDeliveryError() {
        return mHasDeliveryError;
    }

    @NonNull
    public static FmtEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmtEditAddressBinding>inflateInternal(inflater, R.layout.fmt_edit_address, root, attachToRoot, component);
    }

    @NonNull
    public static FmtEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmtEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<FmtEditAddressBinding>inflateInternal(inflater, R.layout.fmt_edit_address, null, false, component);
    }

    /**
     * Wraps an already inflated view; the view must be the root of the fmt_edit_address layout.
     */
    public static FmtEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmtEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (FmtEditAddressBinding)bind(component, view, R.layout.fmt_edit_address);
    }
}
