/*
 * Binds the settings screen: it maps the root scroll view, the content views and three included
 * header layouts into one slot array, and keeps a City and a click listener that drive the
 * default-city row. Setters and header change callbacks set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes a snapshot of those bits, derives the city text
 * and hint, writes the fixed header titles and hides the redirect views only on a full
 * invalidation, and then runs each header's own pending bindings. Clicks on the city block go
 * through one callback object that forwards to whatever listener is current when the click
 * happens.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FmtSettingsBindingImpl extends FmtSettingsBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table is sized to the 28 binding slots. setIncludes(1, ...) records
        // that the view in slot 1 (the content layout) holds three includes of
        // layout_list_item_header, whose bindings go into slots 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_item_header", "layout_list_item_header", "layout_list_item_header"},
            new int[] {7, 8, 9},
            new int[] {ru.cymero.kfc_delivery.R.layout.layout_list_item_header,
                ru.cymero.kfc_delivery.R.layout.layout_list_item_header,
                ru.cymero.kfc_delivery.R.layout.layout_list_item_header});
        // Maps views that have an ID but no binding expression to fixed slots 10 to 27, so
        // mapBindings knows where to put each one in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.defaultsBlock, 10);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.languageBlock, 11);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.language, 12);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.notificationsBlock, 13);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.switchTitle, 14);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.notificationsSwitch, 15);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.notificationsDivider, 16);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.timeTitle, 17);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.notificationsTime, 18);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.helpBlock, 19);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.helpInfo, 20);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.helpDivider, 21);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.helpFeedback, 22);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.cacheBlockLayout, 23);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.cacheBlock, 24);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.cacheSize, 25);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.cacheProgress, 26);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.appVersion, 27);
    }
    /**
     * A single listener with source id 1, created once in the constructor. It sends every click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FmtSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 28-element array using sIncludes and
        // sViewsWithIds. The private constructor then hands those slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FmtSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the three header bindings, which match
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[16]
            , (ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) bindings[7]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Each view that carries a binding expression has its tag reset to null once mapBindings
        // has located it.
        this.cityBlock.setTag(null);
        this.content.setTag(null);
        this.defaultCity.setTag(null);
        this.redirectDivider.setTag(null);
        this.redirectSwitch.setTag(null);
        this.redirectTitle.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit before any variable is set, so the first pass writes the
        // titles, the listener, the visibility and the empty-city hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. This works because bit 0x20 by itself
                // opens every branch in executeBindings, including the 0x28 city branch.
                mDirtyFlags = 0x20L;
        }
        // Each header has its own dirty state, so each one is invalidated here. The
        // executeBindingsOn calls at the end of executeBindings then rebind them.
        notificationsHeader.invalidateAll();
        helpHeader.invalidateAll();
        additionalHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any header still has pending work. The
        // headers are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationsHeader.hasPendingBindings()) {
            return true;
        }
        if (helpHeader.hasPendingBindings()) {
            return true;
        }
        if (additionalHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 28 are the ids for city and cityClickListener, the same numbers passed to
        // notifyPropertyChanged below. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (18 == variableId) {
            setCity((ru.cymero.kfc_delivery.model.City) variable);
        }
        else if (28 == variableId) {
            setCityClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable ru.cymero.kfc_delivery.model.City City) {
        // The field is written before the lock. The flag is set inside it, and the 0x8 bit is
        // caught by the 0x28 mask in executeBindings.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCityClickListener(@Nullable android.view.View.OnClickListener CityClickListener) {
        // Bit 0x10 has no branch in executeBindings of its own. The click callback reads
        // mCityClickListener on every click, so a new listener takes effect without a rebind.
        this.mCityClickListener = CityClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.notificationsHeader.setLifecycleOwner(lifecycleOwner);
        this.helpHeader.setLifecycleOwner(lifecycleOwner);
        this.additionalHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 map to the notifications, additional and help headers. In each
        // handler, fieldId 0 means the whole header changed, and returning true marks this binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationsHeader((ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAdditionalHeader((ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) object, fieldId);
            case 2 :
                return onChangeHelpHeader((ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationsHeader(ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding NotificationsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalHeader(ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding AdditionalHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpHeader(ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding HelpHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits and causes another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityCityTitle = null;
        // Reads both fields into locals once, so the whole pass works from one consistent value.
        android.view.View.OnClickListener cityCityClickListener = mCityClickListener;
        java.lang.String cityCityHintSelectCityCity = null;
        java.lang.String cityCityTitleCityTitle = null;
        ru.cymero.kfc_delivery.model.City cityCity = mCity;
        boolean cityCityIsNull = false;
        boolean cityCityIsNotNull = false;

        // 0x28 is the city bit (0x8) together with the full-invalidation bit (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

                // read city == null
                cityCityIsNull = (cityCity) == (null);
                // read city != null
                cityCityIsNotNull = (cityCity) != (null);
            // Records which side of each city conditional applies: 0x200 or 0x100 for null or
            // non-null in the title branch, and 0x80 or 0x40 for the hint branch.
            if((dirtyFlags & 0x28L) != 0) {
                if(cityCityIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(cityCityIsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read city != null ? "" : @string/hint_select_city
                cityCityHintSelectCityCity = ((cityCityIsNotNull) ? ("") : (defaultCity.getResources().getString(ru.cymero.kfc_delivery.R.string.hint_select_city)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0x400L;
        }
        // Bit 0x100 is set only when city is non-null, so getTitle is called only in that case.
        if ((dirtyFlags & 0x100L) != 0) {

                if (cityCity != null) {
                    // read city.getTitle()
                    cityCityTitleCityTitle = cityCity.getTitle();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read city == null ? "" : city.getTitle()
                cityCityTitle = ((cityCityIsNull) ? ("") : (cityCityTitleCityTitle));
        }
        // Runs only after a full invalidation, that is, from the constructor or invalidateAll.
        // Setting city or the listener alone never rewrites these titles, the listener or the
        // visibility.
        if ((dirtyFlags & 0x20L) != 0) {

            this.additionalHeader.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.header_additional));
            // The fixed mCallback1 is attached here, not mCityClickListener, so changing the
            // listener later needs no rebind of the view.
            this.cityBlock.setOnClickListener(mCallback1);
            this.helpHeader.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.header_help));
            this.notificationsHeader.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.header_notifications));
            this.redirectDivider.setVisibility(android.view.View.GONE);
            this.redirectSwitch.setVisibility(android.view.View.GONE);
            this.redirectTitle.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The hint and the text are written in the same pass. Empty text lets the hint show,
            // and a real city clears the hint.
            this.defaultCity.setHint(cityCityHintSelectCityCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultCity, cityCityTitle);
        }
        // Runs after the setTitle calls above, so the new header titles reach their views in this
        // same pass.
        executeBindingsOn(notificationsHeader);
        executeBindingsOn(helpHeader);
        executeBindingsOn(additionalHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cityClickListener
        android.view.View.OnClickListener cityClickListener = mCityClickListener;
        // cityClickListener != null
        boolean cityClickListenerJavaLangObjectNull = false;

        cityClickListenerJavaLangObjectNull = (cityClickListener) != (null);
        if (cityClickListenerJavaLangObjectNull) {

            cityClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): notificationsHeader
        flag 1 (0x2L): additionalHeader
        flag 2 (0x4L): helpHeader
        flag 3 (0x8L): city
        flag 4 (0x10L): cityClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): city != null ? "" : @string/hint_select_city
        flag 7 (0x80L): city != null ? "" : @string/hint_select_city
        flag 8 (0x100L): city == null ? "" : city.getTitle()
        flag 9 (0x200L): city == null ? "" : city.getTitle()
    flag mapping end*/
}
