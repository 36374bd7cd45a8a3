/*
 * Binds a Restaurant and a search query onto a restaurant row. Each setter stores its value, ORs
 * in a dirty bit (0x1 for query, 0x2 for restaurant), notifies listeners and requests a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. When the
 * restaurant bit or 0x4 is present, it updates the filter icons, distance, work time and colours.
 * When any bit is present, it rebuilds the highlighted title and address, because those depend on
 * both variables. The constructor calls invalidateAll, so the first pass fills every view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class LayoutRestaurantItemBindingImpl extends LayoutRestaurantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here has an id without a binding, so no extra slots are listed; all 11 slots
        // come from bound views.
        sViewsWithIds = null;
    }
    /**
     * The root container is kept only so its tag can be cleared; executeBindings writes nothing to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRestaurantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots: slot 0 is the root, and slots 1–10 are the views passed to
        // the superclass constructor in the order the casts below pick them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRestaurantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then links the
        // root to this binding.
        this.accessTimeIcon.setTag(null);
        this.address.setTag(null);
        this.distance.setTag(null);
        this.filter24.setTag(null);
        this.filterBreakfast.setTag(null);
        this.filterCar.setTag(null);
        this.filterPresent.setTag(null);
        this.filterWifi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.workTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first pass, which writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops pending 0x1 or 0x2 bits, and 0x4 alone passes both the 0x6
                // and 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones the setters send through notifyPropertyChanged. Unknown ids
        // return false and leave the state untouched.
        if (62 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setRestaurant((ru.cymero.kfc_delivery.model.Restaurant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
        synchronized(this) {
            // 0x1 passes only the 0x7 masks, so a new query re-highlights the title and address
            // without touching the icons, distance or colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setRestaurant(@Nullable ru.cymero.kfc_delivery.model.Restaurant Restaurant) {
        this.mRestaurant = Restaurant;
        synchronized(this) {
            // 0x2 passes both the 0x6 and 0x7 masks, so every view of the row is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, bits set by a setter during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String query = mQuery;
        ru.cymero.kfc_delivery.model.Restaurant restaurant = mRestaurant;
        int accessTimeIconTintColorGreyIcon = 0;
        java.lang.String restaurantDistanceString = null;
        int filter24RestaurantIs24HourViewVISIBLEViewGONE = 0;
        int filterBreakfastRestaurantIsBreakfastViewVISIBLEViewGONE = 0;
        int filterCarRestaurantIsHasCarViewVISIBLEViewGONE = 0;
        java.lang.CharSequence restaurantQueryFromHtmlRestaurantAddressStringColorAccent = null;
        int filterPresentRestaurantIsInPromoViewVISIBLEViewGONE = 0;
        int filterWifiRestaurantIsHasWiFiViewVISIBLEViewGONE = 0;
        java.lang.String restaurantOpenOrCloseTime = null;
        int workTimeColorTextSecondary = 0;
        java.lang.CharSequence restaurantQueryFromHtmlRestaurantTitleColorAccent = null;

        // With a null restaurant every flag stays false. All five filter icons go GONE, the closed
        // colours apply, and distance and work time get null text.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean restaurantIs24Hour = false;
                boolean restaurantIsBreakfast = false;
                boolean restaurantIsInPromo = false;
                boolean restaurantIsHasCar = false;
                boolean restaurantIsHasWiFi = false;
                boolean restaurantOpen = false;
                if (restaurant != null) {
                    // read restaurant.distanceString
                    restaurantDistanceString = restaurant.getDistanceString();
                    // read restaurant.is24Hour
                    restaurantIs24Hour = restaurant.is24Hour();
                    // read restaurant.breakfast
                    restaurantIsBreakfast = restaurant.isBreakfast();
                    // read restaurant.inPromo
                    restaurantIsInPromo = restaurant.isInPromo();
                    // read restaurant.hasCar
                    restaurantIsHasCar = restaurant.isHasCar();
                    // read restaurant.hasWiFi
                    restaurantIsHasWiFi = restaurant.isHasWiFi();
                    // read restaurant.open
                    restaurantOpen = restaurant.isOpen();
                    // read restaurant.openOrCloseTime
                    restaurantOpenOrCloseTime = restaurant.getOpenOrCloseTime();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantIs24Hour) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantIsBreakfast) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantIsInPromo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantIsHasCar) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantIsHasWiFi) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The single open flag drives both the icon tint and the work-time colour, so the
                // two always agree.
                if((dirtyFlags & 0x6L) != 0) {
                    if(restaurantOpen) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                }


                    // read restaurant.is24Hour ? VISIBLE : GONE
                    filter24RestaurantIs24HourViewVISIBLEViewGONE = ((restaurantIs24Hour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read restaurant.breakfast ? VISIBLE : GONE
                    filterBreakfastRestaurantIsBreakfastViewVISIBLEViewGONE = ((restaurantIsBreakfast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read restaurant.inPromo ? VISIBLE : GONE
                    filterPresentRestaurantIsInPromoViewVISIBLEViewGONE = ((restaurantIsInPromo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read restaurant.hasCar ? VISIBLE : GONE
                    filterCarRestaurantIsHasCarViewVISIBLEViewGONE = ((restaurantIsHasCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read restaurant.hasWiFi ? VISIBLE : GONE
                    filterWifiRestaurantIsHasWiFiViewVISIBLEViewGONE = ((restaurantIsHasWiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The colours are read again on every restaurant change, since they depend
                    // on whether the restaurant is open.
                    accessTimeIconTintColorGreyIcon = ((restaurantOpen) ? (getColorFromResource(accessTimeIcon, R.color.colorAccent)) : (getColorFromResource(accessTimeIcon, R.color.colorGreyIcon)));
                    workTimeColorTextSecondary = ((restaurantOpen) ? (getColorFromResource(workTime, R.color.colorAccent)) : (getColorFromResource(workTime, R.color.colorTextSecondary)));
        }
        // Mask 0x7 includes the query bit, so the title and address are recomputed from the
        // current restaurant whenever either variable changes. Example: setQuery alone gives dirty
        // 0x1, so this block and the final one run while both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                java.lang.String restaurantAddressString = null;
                java.lang.String restaurantTitle = null;
                if (restaurant != null) {
                    // read restaurant.getAddressString(getRoot().getContext())
                    restaurantAddressString = restaurant.getAddressString(getRoot().getContext());
                    // read restaurant.title
                    restaurantTitle = restaurant.getTitle();
                }
                // The accent colour is resolved from each TextView's own context on every pass.
                // The result is a CharSequence, so any styling it carries reaches the TextView
                // unchanged.
                restaurantQueryFromHtmlRestaurantAddressStringColorAccent = ru.cymero.kfc_delivery.utils.StringUtils.highlightSubstring(restaurantAddressString, query, getColorFromResource(address, R.color.colorAccent));
                restaurantQueryFromHtmlRestaurantTitleColorAccent = ru.cymero.kfc_delivery.utils.StringUtils.highlightSubstring(restaurantTitle, query, getColorFromResource(title, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setImageTintList exists only from API 21. On older builds the icon keeps the tint
            // from its layout, while the work-time colour below is still applied.
            if(getBuildSdkInt() >= 21) {
                this.accessTimeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(accessTimeIconTintColorGreyIcon));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, restaurantDistanceString);
            this.filter24.setVisibility(filter24RestaurantIs24HourViewVISIBLEViewGONE);
            this.filterBreakfast.setVisibility(filterBreakfastRestaurantIsBreakfastViewVISIBLEViewGONE);
            this.filterCar.setVisibility(filterCarRestaurantIsHasCarViewVISIBLEViewGONE);
            this.filterPresent.setVisibility(filterPresentRestaurantIsInPromoViewVISIBLEViewGONE);
            this.filterWifi.setVisibility(filterWifiRestaurantIsHasWiFiViewVISIBLEViewGONE);
            // An open restaurant shows its time in colorAccent and a closed one in
            // colorTextSecondary, both chosen by the same open flag as the icon tint.
            this.workTime.setTextColor(workTimeColorTextSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTime, restaurantOpenOrCloseTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change, so the title and address always show the latest pair of
            // restaurant and query.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, restaurantQueryFromHtmlRestaurantAddressStringColorAccent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, restaurantQueryFromHtmlRestaurantTitleColorAccent);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: query
        0x2L: restaurant
        0x4L: invalidate all
        higher bits: branches taken for the restaurant flags
    */
}
