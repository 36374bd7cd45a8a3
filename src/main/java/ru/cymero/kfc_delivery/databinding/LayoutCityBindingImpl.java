/*
 * Binds a city row. The title shows the city name with the query highlighted in the accent color,
 * and the check image is shown or hidden according to the checked flag. Each setter records one
 * bit under the lock, notifies listeners and requests a rebind; executeBindings then applies only
 * the view updates whose inputs changed. The title depends on the city and the query, and the
 * check image depends only on the flag, so changing one group leaves the other view alone.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class LayoutCityBindingImpl extends LayoutCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the city, 0x2 checked, 0x4 the query and 0x8 a full rebind. Bits 0x10 and 0x20
     * are set only inside executeBindings, to record which branch the flag took.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root LinearLayout, 1 is viewTitle and 2 is viewChecked,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewChecked.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings uses, 0xd and 0xa, so the first pass
                // sets both the title and the visibility.
                mDirtyFlags = 0x8L;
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
        // The ids match those that the setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (18 == variableId) {
            setCity((ru.cymero.kfc_delivery.model.City) variable);
        }
        else if (51 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (62 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable City City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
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
            // Copies and clears the mask atomically, so a setter called during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.model.City city = mCity;
        boolean checked = mChecked;
        java.lang.String query = mQuery;
        java.lang.String cityTitle = null;
        int viewCheckedAndroidVISIBILITYViewCheckedInvisible = 0;
        java.lang.CharSequence stringUtilsHighlightSubstringCityTitleQueryContextGetColorViewTitleR_color_colorAccent = null;

        // 0xd covers the city, the query and a full rebind. For example, setQuery alone gives 0x4:
        // 0x4 & 0xd is 0x4, so the title is rebuilt, while 0x4 & 0xa is 0, so the visibility is
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            if (city != null) {
                // read city.title
                cityTitle = city.getTitle();
            }
            // read StringUtils.highlightSubstring(city.title, query, R.color.colorAccent)
            stringUtilsHighlightSubstringCityTitleQueryContextGetColorViewTitleR_color_colorAccent = StringUtils.highlightSubstring(cityTitle, query, getColorFromResource(viewTitle, R.color.colorAccent));
        }
        // 0xa covers the checked bit and a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                if((dirtyFlags & 0xaL) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read checked ? View.VISIBLE : View.INVISIBLE
                viewCheckedAndroidVISIBILITYViewCheckedInvisible = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewChecked.setVisibility(viewCheckedAndroidVISIBILITYViewCheckedInvisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is passed on as the CharSequence that highlightSubstring returned, with no
            // conversion to a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, stringUtilsHighlightSubstringCityTitleQueryContextGetColorViewTitleR_color_colorAccent);
        }
    }
}
