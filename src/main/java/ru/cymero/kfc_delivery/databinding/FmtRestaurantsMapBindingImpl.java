/*
 * Turns two flags into view state on the map screen. error shows the error text and hides the map
 * and its three buttons, and myLocationEnabled false greys out and disables the my-location
 * button. Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the instance lock, updates only the views whose inputs
 * changed, then runs the pending work of the included restaurant-info binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to that child, so the two stay in
 * step.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FmtRestaurantsMapBindingImpl extends FmtRestaurantsMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: the root in slot 0 includes fmt_restaurant_info, and that
        // child's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fmt_restaurant_info"},
            new int[] {6},
            new int[] {ru.cymero.kfc_delivery.R.layout.fmt_restaurant_info});
        // No view is found by id here, so every slot comes from the layout or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FmtRestaurantsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmtRestaurantsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; field 0 is the restaurant-info child, and its changes come
        // back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (ru.cymero.kfc_delivery.databinding.FmtRestaurantInfoBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.errorView.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.zoomIn.setTag(null);
        this.zoomOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which lies in both the 0xa and 0xc masks, so the next pass
                // redoes every view.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, since its bindings run at the end of this binding's
        // pass.
        restaurantInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the included child has any.
        if (restaurantInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: binding id of "myLocationEnabled", 77: binding id of "error"
        if (43 == variableId) {
            // Unboxing cast: a null or non-Boolean value throws here.
            setMyLocationEnabled((boolean) variable);
        }
        else if (77 == variableId) {
            setError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLocationEnabled(boolean MyLocationEnabled) {
        this.mMyLocationEnabled = MyLocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle as the
        // parent's.
        restaurantInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the restaurant-info child; any other id is ignored and returns
                // false.
                return onChangeRestaurantInfo((ru.cymero.kfc_delivery.databinding.FmtRestaurantInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantInfo(ru.cymero.kfc_delivery.databinding.FmtRestaurantInfoBinding RestaurantInfo, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither mask of executeBindings, so it changes no view
                        // here. Returning true lets the base class request a rebind, and the
                        // child's bindings run during that rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myLocationEnabled = mMyLocationEnabled;
        boolean error = mError;
        int errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        float myLocationEnabledF01F10 = 0;
        int androidViewViewGONEErrorViewVISIBLE = 0;

        // 0xa is 0x2 (myLocationEnabled set) plus 0x8 (invalidate all).
        if ((dirtyFlags & 0xaL) != 0) {



                // read !myLocationEnabled
                boolean notMyLocationEnabled = !myLocationEnabled;
            if((dirtyFlags & 0xaL) != 0) {
                if(notMyLocationEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !myLocationEnabled ? 0.3f : 1.0f
                myLocationEnabledF01F10 = (notMyLocationEnabled) ? (0.3f) : (1.0f);
        }
        // 0xc is 0x4 (error set) plus 0x8 (invalidate all).
        if ((dirtyFlags & 0xcL) != 0) {



            if((dirtyFlags & 0xcL) != 0) {
                // Bits 0x40 to 0x200 only record the branch taken; this method does not read them
                // again.
                if(error) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read error ? View.VISIBLE : View.GONE
                androidViewViewGONEErrorViewVISIBLE = (error) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read error ? View.GONE : View.VISIBLE
                errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE = (error) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: error true makes errorView VISIBLE and map, myLocation, zoomIn and zoomOut
        // GONE, and error false gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorView.setVisibility(androidViewViewGONEErrorViewVISIBLE);
            this.map.setVisibility(errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.myLocation.setVisibility(errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.zoomIn.setVisibility(errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.zoomOut.setVisibility(errorViewVISIBLEMapVISIBLEMapVISIBLEEnabledAndroidViewViewGONEMapAndroidViewViewGONEViewZoomOutAndroidViewViewGONEAndroidViewViewVISIBLEViewZoomInAndroidViewViewGONEAndroidViewViewVISIBLEViewMyLocationAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Example: myLocationEnabled false sets alpha 0.3 and disables the button, and true
        // restores alpha 1.0 and enables it.
        if ((dirtyFlags & 0xaL) != 0) {

            // setAlpha only exists from API 11, so on older builds only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.myLocation.setAlpha(myLocationEnabledF01F10);
            }
            this.myLocation.setEnabled(myLocationEnabled);
        }
        // Runs on every pass, even when no bit of this binding changed, so the child's pending
        // work is flushed together with the parent's.
        executeBindingsOn(restaurantInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: restaurantInfo
        0x2L: myLocationEnabled
        0x4L: error
        0x8L: invalidate all
        0x10L / 0x20L: !myLocationEnabled (false / true)
        0x40L / 0x80L: error (false / true)
        0x100L / 0x200L: error (false / true)
    flag mapping end*/
}
