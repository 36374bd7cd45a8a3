/*
 * Implements the edit-address binding by turning setter calls into dirty bits and applying them to
 * views in one batched executeBindings pass. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits and updates only the views whose inputs
 * changed. It derives several states from the variables: the city title, whether the street input
 * and the delivery-detail inputs are enabled, and whether the save button is enabled. A single
 * generated click callback on the save button forwards each click to whatever listener is current
 * at click time.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class FmtEditAddressBindingImpl extends FmtEditAddressBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expressions to slots 13–18 of the 19-slot
        // array filled by mapBindings. Slots 0–12 are found through binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.viewAboutDelivery, 14);
        sViewsWithIds.put(R.id.layoutCity, 15);
        sViewsWithIds.put(R.id.viewComment, 16);
        sViewsWithIds.put(R.id.bottomShadow, 17);
        sViewsWithIds.put(R.id.layoutSave, 18);
    }

    /**
     * A bit mask of pending work. Setters use 0x1 (city), 0x2 (listener), 0x4 (porch), 0x8
     * (floor), 0x10 (apartment), 0x20 (street), 0x40 (delivery), 0x80 (valid street) and 0x100
     * (delivery error), and 0x200 means a full rebind. The initial -1 is replaced by invalidateAll
     * in the constructor. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container views without ids, kept only so executeBindings can enable or disable them.
     */
    @NonNull
    private final ru.cymero.kfc_delivery.ui.view.InputDataLayout mboundView10;
    @NonNull
    private final ru.cymero.kfc_delivery.ui.view.InputDataLayout mboundView4;
    @NonNull
    private final ru.cymero.kfc_delivery.ui.view.InputDataLayout mboundView6;
    @NonNull
    private final ru.cymero.kfc_delivery.ui.view.InputDataLayout mboundView8;
    /**
     * The only generated callback. It is installed on btnSave and reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FmtEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array, indexed as
        // described at sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FmtEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, for example bindings[12]
        // is btnSave, bindings[3] is viewStreet and bindings[1] is viewCity.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tags
        // free for other use.
        this.btnSave.setTag(null);
        this.layoutStreet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ru.cymero.kfc_delivery.ui.view.InputDataLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.viewApartment.setTag(null);
        this.viewBuilding.setTag(null);
        this.viewCity.setTag(null);
        this.viewFloor.setTag(null);
        this.viewPorch.setTag(null);
        this.viewStreet.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // root.
        setRootTag(root);
        // listeners
        mCallback32 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings includes 0x200, so every branch runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException, and null for the two boolean variables throws NullPointerException
        // when it is unboxed.
        if (18 == variableId) {
            setCity((ru.cymero.kfc_delivery.model.City) variable);
        }
        else if (45 == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setPorch((String) variable);
        }
        else if (86 == variableId) {
            setFloor((String) variable);
        }
        else if (97 == variableId) {
            setApartment((String) variable);
        }
        else if (80 == variableId) {
            setStreet((ru.cymero.kfc_delivery.model.Street) variable);
        }
        else if (23 == variableId) {
            setRestaurantDelivery((ru.cymero.kfc_delivery.model.RestaurantDelivery) variable);
        }
        else if (71 == variableId) {
            setHasValidStreet((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setHasDeliveryError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable ru.cymero.kfc_delivery.model.City City) {
        // Every setter follows the same pattern: store, OR its bit, notify observers, then
        // requestRebind. Several setters called in a row therefore lead to one binding pass.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        // Bit 0x2 is never tested in executeBindings. The button's callback reads
        // mSaveClickListener at click time, so a new listener takes effect without any view
        // update.
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPorch(@Nullable String Porch) {
        this.mPorch = Porch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setFloor(@Nullable String Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setApartment(@Nullable String Apartment) {
        this.mApartment = Apartment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setStreet(@Nullable ru.cymero.kfc_delivery.model.Street Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRestaurantDelivery(@Nullable ru.cymero.kfc_delivery.model.RestaurantDelivery RestaurantDelivery) {
        this.mRestaurantDelivery = RestaurantDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHasValidStreet(boolean HasValidStreet) {
        this.mHasValidStreet = HasValidStreet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHasDeliveryError(boolean HasDeliveryError) {
        this.mHasDeliveryError = HasDeliveryError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from a single snapshot.
        ru.cymero.kfc_delivery.model.City city = mCity;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        java.lang.String porch = mPorch;
        java.lang.String floor = mFloor;
        java.lang.String apartment = mApartment;
        ru.cymero.kfc_delivery.model.Street street = mStreet;
        ru.cymero.kfc_delivery.model.RestaurantDelivery restaurantDelivery = mRestaurantDelivery;
        boolean hasValidStreet = mHasValidStreet;
        boolean hasDeliveryError = mHasDeliveryError;

        boolean porchNotNull = false;
        boolean floorNotNull = false;
        boolean apartmentNotNull = false;
        boolean cityNotNull = false;
        boolean restaurantDeliveryNotNull = false;
        boolean cityNotNullHasValidStreet = false;
        boolean deliveryFieldsEnabled = false;
        boolean addressComplete = false;
        boolean apartmentNotEmpty = false;
        boolean saveEnabled = false;
        java.lang.String cityTitle = null;
        java.lang.String streetTitle = null;
        java.lang.String housingNumber = null;
        java.lang.String apartmentText = null;

        // 0x2d1 combines city, apartment, delivery, valid street and full rebind, which are all
        // the inputs of the save-button state.
        if ((dirtyFlags & 0x2d1L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                    if (city != null) {
                        cityTitle = city.getTitle();
                    }
            }

                if (city != null) {
                    cityNotNull = true;
                }
            if ((dirtyFlags & 0x2d1L) != 0) {
                if(cityNotNull) {
                        // Bits from 0x400 upward exist only in the local copy. They record which
                        // branch a condition took and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (porch != null) {
                    porchNotNull = true;
                }
            if ((dirtyFlags & 0x204L) != 0) {
                if(porchNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

                if (floor != null) {
                    floorNotNull = true;
                }
            if ((dirtyFlags & 0x208L) != 0) {
                if(floorNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {

                if (apartment != null) {
                    apartmentNotNull = true;
                }
            if ((dirtyFlags & 0x210L) != 0) {
                if(apartmentNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                if (street != null) {
                    streetTitle = street.getStreet();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {

                if (restaurantDelivery != null) {
                    restaurantDeliveryNotNull = true;
                }
                if (restaurantDelivery != null) {
                    housingNumber = restaurantDelivery.getHousingNumber();
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // A null porch is shown as empty text. When porch is not dirty it is set to null,
                // but it is then never applied because its setText is skipped.
                if(!porchNotNull) {
                    porch = "";
                }
        }
        else {
            porch = null;
        }
        if ((dirtyFlags & 0x208L) != 0) {
                if(!floorNotNull) {
                    floor = "";
                }
        }
        else {
            floor = null;
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // A null apartment is shown as an empty field. The raw apartment value is still
                // used for the save check below.
                if(apartmentNotNull) {
                    apartmentText = apartment;
                }
                else {
                    apartmentText = "";
                }
        }
        if ((dirtyFlags & 0x2d1L) != 0) {
            // This is true only when a city is set and hasValidStreet is true.
            cityNotNullHasValidStreet = cityNotNull ? hasValidStreet : false;
            if (cityNotNullHasValidStreet) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // restaurantDelivery != null is re-evaluated when city and street are valid
        if ((dirtyFlags & 0x80000L) != 0) {
            // Wherever this value is used, it equals restaurantDelivery != null. With a valid city
            // and street it is computed directly. Otherwise addressComplete ignores it, and the
            // 0x240 view block only runs after restaurantDeliveryNotNull was computed.
            deliveryFieldsEnabled = restaurantDelivery != null;
        }
        else {
            deliveryFieldsEnabled = restaurantDeliveryNotNull;
        }
        if ((dirtyFlags & 0x2d1L) != 0) {
            // The address counts as complete only when the city is set, the street is valid and a
            // restaurant delivery exists.
            addressComplete = cityNotNullHasValidStreet ? deliveryFieldsEnabled : false;
            if (addressComplete) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so only a non-empty apartment
            // counts.
            apartmentNotEmpty = !android.text.TextUtils.isEmpty(apartment);
        }
        if ((dirtyFlags & 0x2d1L) != 0) {
            // Example: with a city set, hasValidStreet true, a delivery present and apartment
            // "12", the result is true. With apartment "" or no delivery, the result is false.
            saveEnabled = addressComplete ? apartmentNotEmpty : false;
        }
        if ((dirtyFlags & 0x2d1L) != 0) {
            this.btnSave.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The proxy is installed only on a full rebind. It stays in place from then on and
            // forwards to the current listener.
            this.btnSave.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The street field can be used only once a city is chosen, and viewCity shows the
            // title or nothing when the city is null.
            this.layoutStreet.setEnabled(cityNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCity, cityTitle);
            this.viewStreet.setEnabled(cityNotNull);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The street error updates when the error flag changes (0x100) or on a full rebind.
            ru.cymero.kfc_delivery.ui.view.InputDataLayout.setErrorVisible(this.layoutStreet, hasDeliveryError);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The porch, floor and apartment inputs and their containers are enabled only when a
            // restaurant delivery is set, and its housing number fills viewBuilding.
            this.mboundView10.setEnabled(deliveryFieldsEnabled);
            this.mboundView6.setEnabled(deliveryFieldsEnabled);
            this.mboundView8.setEnabled(deliveryFieldsEnabled);
            this.viewApartment.setEnabled(deliveryFieldsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBuilding, housingNumber);
            this.viewFloor.setEnabled(deliveryFieldsEnabled);
            this.viewPorch.setEnabled(deliveryFieldsEnabled);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The building field and its container are enabled and clickable only while the street
            // is valid.
            this.mboundView4.setEnabled(hasValidStreet);
            this.mboundView4.setClickable(hasValidStreet);
            this.viewBuilding.setEnabled(hasValidStreet);
            this.viewBuilding.setClickable(hasValidStreet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Each text is written only when its own variable is dirty, so other changes leave
            // what the user typed alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewApartment, apartmentText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFloor, floor);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPorch, porch);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewStreet, streetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        // saveClickListener != null
        boolean saveClickListenerJavaLangObjectNull = false;

        // sourceId is not checked because btnSave is the only view using this callback.
        saveClickListenerJavaLangObjectNull = (saveClickListener) != (null);
        if (saveClickListenerJavaLangObjectNull) {
            // With no listener set, the click is ignored.
            saveClickListener.onClick(callbackArg_0);
        }
    }
}
