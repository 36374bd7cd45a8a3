/*
 * Concrete binding for the restaurant detail layout: it locates the views once, then copies values
 * from a Restaurant into them whenever a rebind runs. The constructor maps the view tree into 27
 * slots, passes them to the parent in its parameter order, clears the lookup tags and calls
 * invalidateAll so the first pass writes every view. setRestaurant and invalidateAll only set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the Restaurant's getters, turns its feature flags into VISIBLE or GONE
 * and pushes text and visibility to the views.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;

public class FmtRestaurantInfoBindingImpl extends FmtRestaurantInfoBinding {

    /**
     * There are no included layouts here, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that no expression in executeBindings writes are found through this id-to-slot table;
     * they fill slots 20 to 26, after slots 0 to 19 of the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragIndicator, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.btnDirections, 22);
        sViewsWithIds.put(R.id.headerDivider, 23);
        sViewsWithIds.put(R.id.addressTitle, 24);
        sViewsWithIds.put(R.id.workTimeTitle, 25);
        sViewsWithIds.put(R.id.daysOfWeek, 26);
    }

    /**
     * mapBindings walks the tree from root once and returns an array of 27 entries; the count must
     * cover the highest slot used, 26.
     */
    public FmtRestaurantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FmtRestaurantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: address comes
        // from slot 9, scroll from slot 0 (the layout root) and title from slot 1. Passing 0 local
        // fields means no observable object is tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // The 20 views written in executeBindings were located by their tags, and those tags are
        // cleared once lookup is done; the id-only views in slots 20 to 26 are left alone.
        this.address.setTag(null);
        this.btnCall.setTag(null);
        this.distance.setTag(null);
        this.filter24.setTag(null);
        this.filterBreakfast.setTag(null);
        this.filterCar.setTag(null);
        this.filterPresent.setTag(null);
        this.filterWifi.setTag(null);
        this.phone.setTag(null);
        this.phoneTitle.setTag(null);
        this.scroll.setTag(null);
        this.services24.setTag(null);
        this.servicesBreakfast.setTag(null);
        this.servicesCar.setTag(null);
        this.servicesPresent.setTag(null);
        this.servicesTitle.setTag(null);
        this.servicesWiFi.setTag(null);
        this.title.setTag(null);
        this.workTime.setTag(null);
        this.workTimeInHeader.setTag(null);
        // Records this binding on the root view, so the library can return the same binding when
        // later asked for that view's binding.
        setRootTag(root);
        // Forces one full pass even if setRestaurant is never called; with a null restaurant that
        // pass sets the texts to null and every feature view to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops a pending 0x1, which changes nothing because 0x2
        // alone passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so this reports pending work until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is known, and any other id returns false so the caller can tell this
     * layout lacks that variable; a non-Restaurant value for id 36 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: id of the "restaurant" binding variable
        if (36 == variableId) {
            setRestaurant((ru.cymero.kfc_delivery.model.Restaurant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestaurant(@Nullable ru.cymero.kfc_delivery.model.Restaurant Restaurant) {
        // The field is written outside the lock and the bit inside it, so a value set while a pass
        // runs is picked up by that pass or, through the re-set bit, by the next one.
        this.mRestaurant = Restaurant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that restaurant changed; this is separate from the
        // rebind that updates the views.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setRestaurant arriving mid-pass
        // re-dirties the binding for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantAddressStringRoot = null;
        java.lang.String restaurantPhoneStringRoot = null;
        java.lang.String restaurantWorkTime = null;
        java.lang.String restaurantBreakfastTime = null;
        java.lang.String restaurantDistanceString = null;
        java.lang.String javaLangStringRestaurantOpenOrCloseTime = null;
        java.lang.String restaurantTitle = null;
        int restaurantPhoneEmptyBooleanFalseRestaurantPhoneEmptyBooleanVisible = 0;
        boolean restaurantPhoneEmpty = false;
        int restaurantServices24BooleanVisibleRestaurantServices24BooleanGone = 0;
        int restaurantInPromoBooleanVisibleRestaurantInPromoBooleanGone = 0;
        java.lang.String servicesBreakfastAndroidStringFilterBreakfastWithTimeRestaurantBreakfastTime = null;
        int restaurantHasCarBooleanVisibleRestaurantHasCarBooleanGone = 0;
        int restaurantHasServicesBooleanVisibleRestaurantHasServicesBooleanGone = 0;
        int restaurantHasWiFiBooleanVisibleRestaurantHasWiFiBooleanGone = 0;
        int restaurantBreakfastBooleanVisibleRestaurantBreakfastBooleanGone = 0;
        // Reading the field once keeps every getter in this pass on the same Restaurant, even if
        // setRestaurant runs concurrently.
        ru.cymero.kfc_delivery.model.Restaurant restaurant = mRestaurant;
        boolean restaurantHasCar = false;
        boolean restaurantIsInPromo = false;
        boolean restaurantHasServices = false;
        boolean restaurantIsBreakfast = false;
        boolean restaurantIs24Hour = false;
        boolean restaurantHasWiFi = false;

        // 0x3 covers both 0x1 (restaurant set) and 0x2 (invalidate all), and either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null restaurant the locals keep their defaults, null strings and false
                // flags, so every feature view and the phone row end up GONE.
                if (restaurant != null) {
                    // read restaurant.breakfast
                    restaurantIsBreakfast = restaurant.isBreakfast();
                    // read restaurant.getAddressString(getRoot().getContext())
                    restaurantAddressStringRoot = restaurant.getAddressString(getRoot().getContext());
                    // read restaurant.getPhoneString(getRoot().getContext())
                    restaurantPhoneStringRoot = restaurant.getPhoneString(getRoot().getContext());
                    // read restaurant.hasServices()
                    restaurantHasServices = restaurant.hasServices();
                    // read restaurant.getDistanceString()
                    restaurantDistanceString = restaurant.getDistanceString();
                    // read restaurant.workTime
                    restaurantWorkTime = restaurant.getWorkTime();
                    // read restaurant.breakfastTime
                    restaurantBreakfastTime = restaurant.getBreakfastTime();
                    // read restaurant.is24Hour()
                    restaurantIs24Hour = restaurant.is24Hour();
                    // read restaurant.inPromo
                    restaurantIsInPromo = restaurant.isInPromo();
                    // read restaurant.hasCar
                    restaurantHasCar = restaurant.isHasCar();
                    // read restaurant.title
                    restaurantTitle = restaurant.getTitle();
                    // read restaurant.hasWiFi
                    restaurantHasWiFi = restaurant.isHasWiFi();
                    // read restaurant.getOpenOrCloseTime()
                    javaLangStringRestaurantOpenOrCloseTime = restaurant.getOpenOrCloseTime();
                }
            // Each of these blocks sets one of two bits in the local copy to record which side of
            // a ternary was taken, for example 0x8000 when breakfast is true and 0x4000 when
            // false; only the local variable changes, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantIsBreakfast) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantHasServices) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantIs24Hour) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantIsInPromo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantHasCar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(restaurantHasWiFi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read restaurant.breakfast ? View.VISIBLE : View.GONE
                restaurantBreakfastBooleanVisibleRestaurantBreakfastBooleanGone = ((restaurantIsBreakfast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(restaurantPhoneString)
                restaurantPhoneEmpty = android.text.TextUtils.isEmpty(restaurantPhoneStringRoot);
                // read restaurant.hasServices() ? View.VISIBLE : View.GONE
                restaurantHasServicesBooleanVisibleRestaurantHasServicesBooleanGone = ((restaurantHasServices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read servicesBreakfast.getResources().getString(R.string.filter_breakfast_with_time, restaurantBreakfastTime)
                servicesBreakfastAndroidStringFilterBreakfastWithTimeRestaurantBreakfastTime = servicesBreakfast.getResources().getString(R.string.filter_breakfast_with_time, restaurantBreakfastTime);
                // read restaurant.is24Hour() ? View.VISIBLE : View.GONE
                restaurantServices24BooleanVisibleRestaurantServices24BooleanGone = ((restaurantIs24Hour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read restaurant.inPromo ? View.VISIBLE : View.GONE
                restaurantInPromoBooleanVisibleRestaurantInPromoBooleanGone = ((restaurantIsInPromo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read restaurant.hasCar ? View.VISIBLE : View.GONE
                restaurantHasCarBooleanVisibleRestaurantHasCarBooleanGone = ((restaurantHasCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read restaurant.hasWiFi ? View.VISIBLE : View.GONE
                restaurantHasWiFiBooleanVisibleRestaurantHasWiFiBooleanGone = ((restaurantHasWiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // TextUtils.isEmpty treats null and "" alike, so a phone string that is null or ""
            // sets the call button, the phone text and its title all to GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(!restaurantPhoneEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !TextUtils.isEmpty(restaurantPhoneString) ? View.VISIBLE : View.GONE
                restaurantPhoneEmptyBooleanFalseRestaurantPhoneEmptyBooleanVisible = ((!restaurantPhoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The views are written only when the restaurant bit or the invalidate-all bit was set, so
        // a pass started for any other reason leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, restaurantAddressStringRoot);
            this.btnCall.setVisibility(restaurantPhoneEmptyBooleanFalseRestaurantPhoneEmptyBooleanVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, restaurantDistanceString);
            // Each service is shown as an icon and a text line that share one visibility; for
            // example, is24Hour() true sets both filter24 and services24 to VISIBLE.
            this.filter24.setVisibility(restaurantServices24BooleanVisibleRestaurantServices24BooleanGone);
            this.filterBreakfast.setVisibility(restaurantBreakfastBooleanVisibleRestaurantBreakfastBooleanGone);
            this.filterCar.setVisibility(restaurantHasCarBooleanVisibleRestaurantHasCarBooleanGone);
            this.filterPresent.setVisibility(restaurantInPromoBooleanVisibleRestaurantInPromoBooleanGone);
            this.filterWifi.setVisibility(restaurantHasWiFiBooleanVisibleRestaurantHasWiFiBooleanGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, restaurantPhoneStringRoot);
            this.phone.setVisibility(restaurantPhoneEmptyBooleanFalseRestaurantPhoneEmptyBooleanVisible);
            this.phoneTitle.setVisibility(restaurantPhoneEmptyBooleanFalseRestaurantPhoneEmptyBooleanVisible);
            this.services24.setVisibility(restaurantServices24BooleanVisibleRestaurantServices24BooleanGone);
            // The breakfast text is formatted from R.string.filter_breakfast_with_time with
            // breakfastTime as its argument, and it is set even when that line is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicesBreakfast, servicesBreakfastAndroidStringFilterBreakfastWithTimeRestaurantBreakfastTime);
            this.servicesBreakfast.setVisibility(restaurantBreakfastBooleanVisibleRestaurantBreakfastBooleanGone);
            this.servicesCar.setVisibility(restaurantHasCarBooleanVisibleRestaurantHasCarBooleanGone);
            this.servicesPresent.setVisibility(restaurantInPromoBooleanVisibleRestaurantInPromoBooleanGone);
            // The services heading follows hasServices() alone, independent of the five feature
            // flags that drive the lines under it.
            this.servicesTitle.setVisibility(restaurantHasServicesBooleanVisibleRestaurantHasServicesBooleanGone);
            this.servicesWiFi.setVisibility(restaurantHasWiFiBooleanVisibleRestaurantHasWiFiBooleanGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, restaurantTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTime, restaurantWorkTime);
            // The header line shows getOpenOrCloseTime(), while workTime shows getWorkTime().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTimeInHeader, javaLangStringRestaurantOpenOrCloseTime);
        }
    }
    // dirty flag; 0x1L: restaurant changed, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
