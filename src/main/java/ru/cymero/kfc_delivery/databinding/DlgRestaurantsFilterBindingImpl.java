/*
 * Builds the filter dialog binding by mapping views out of the inflated tree, then fills the four
 * filter rows with fixed icons, accent tint, titles and divider flags. A dirty mask records what
 * must be rebound. Bits 0x1 to 0x8 are set when a row binding reports a change to field 0, and bit
 * 0x10 is set by invalidateAll and triggers the full static setup. executeBindings takes and
 * clears the mask under the object lock, applies the setup if 0x10 was set, then runs each row's
 * pending bindings. Invalidation, lifecycle owner and pending checks are all forwarded to the four
 * nested row bindings.
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DlgRestaurantsFilterBindingImpl extends DlgRestaurantsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in all: slot 0 is the root ConstraintLayout, 1 to 4 the included rows and 5
        // to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included rows sit under slot 0 at slots 1 to 4, all from layout_filter_item; the
        // private constructor fixes which slot feeds which field (1 car, 2 breakfast, 3 24-hour, 4
        // Wi-Fi).
        sIncludes.setIncludes(0,
                new String[]{"layout_filter_item", "layout_filter_item", "layout_filter_item", "layout_filter_item"},
                new int[]{1, 2, 3, 4},
                new int[]{ru.cymero.kfc_delivery.R.layout.layout_filter_item, ru.cymero.kfc_delivery.R.layout.layout_filter_item, ru.cymero.kfc_delivery.R.layout.layout_filter_item,
                        ru.cymero.kfc_delivery.R.layout.layout_filter_item});
        // Maps each view id to its slot in the bindings array so mapBindings knows where to put
        // the view it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.title, 5);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.titleDivider, 6);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.buttonsDivider, 7);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.verticalDivider, 8);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.btn_reset, 9);
        sViewsWithIds.put(ru.cymero.kfc_delivery.R.id.btn_apply, 10);
    }

    /**
     * The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DlgRestaurantsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 11-slot array described by sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private DlgRestaurantsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four row bindings watched through onFieldChange;
        // the slot-to-parameter order here decides the fields, e.g. bindings[10] becomes btnApply
        // and bindings[3] becomes filter24Hour.
        super(bindingComponent, root, 4
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[7]
                , (ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) bindings[3]
                , (ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) bindings[2]
                , (ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) bindings[1]
                , (ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind: it sets bit 0x10 and requests a rebind so the rows receive their
        // icons, tint and titles.
        invalidateAll();
    }


@Override
public void invalidateAll() {
synchronized(this) {
                // This is an assignment, not an OR, so pending row bits 0x1 to 0x8 are dropped;
                // the 0x10 pass sets every row property anyway.
                mDirtyFlags = 0x10L;
        }
        filterCar.invalidateAll();
        filterBreakfast.invalidateAll();
        filter24Hour.invalidateAll();
        filterWiFi.invalidateAll();
        // Asks the framework to run executeBindings rather than binding inline here.
        requestRebind();
}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a row-change bit, counts as pending; otherwise each row is
            // asked in turn and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterCar.hasPendingBindings()) {
            return true;
        }
        if (filterBreakfast.hasPendingBindings()) {
            return true;
        }
        if (filter24Hour.hasPendingBindings()) {
            return true;
        }
        if (filterWiFi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
// Each row gets the same owner as this binding, so the rows follow the same lifecycle as the
// dialog.
super.setLifecycleOwner(lifecycleOwner);
        filterCar.setLifecycleOwner(lifecycleOwner);
        filterBreakfast.setLifecycleOwner(lifecycleOwner);
        filter24Hour.setLifecycleOwner(lifecycleOwner);
        filterWiFi.setLifecycleOwner(lifecycleOwner);
}

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the watched row: 0 breakfast, 1 24-hour, 2 Wi-Fi, 3 car;
        // any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeFilterBreakfast(((ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) object), fieldId);
        case 1 :
            return onChangeFilter24Hour(((ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) object), fieldId);
        case 2 :
            return onChangeFilterWiFi(((ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) object), fieldId);
        case 3 :
            return onChangeFilterCar(((ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeFilterBreakfast(ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding FilterBreakfast, int fieldId) {
        // Only field id 0 marks the row dirty, and returning true reports a change; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter24Hour(ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding Filter24Hour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterWiFi(ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding FilterWiFi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterCar(ru.cymero.kfc_delivery.databinding.LayoutFilterItemBinding FilterCar, int fieldId) {
        // Each row owns a distinct bit (0x1, 0x2, 0x4, 0x8), so changes from different rows never
        // overwrite one another in the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting inside the lock means a change flagged while binding runs stays
        // set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x10. For example, a mask of 0x1 from a breakfast change
        // skips this setup and goes straight to the rows' own bindings.
        if ((dirtyFlags & 0x10L) != 0) {
                filter24Hour.setIcon(getDrawableFromResource(getRoot(), ru.cymero.kfc_delivery.R.drawable.ic_filter_24hour));
            filter24Hour.setShowLine(true);
                filter24Hour.setTintColor(getColorFromResource(getRoot(), ru.cymero.kfc_delivery.R.color.colorAccent));
                filter24Hour.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.filter_24_hour));
                filterBreakfast.setIcon(getDrawableFromResource(getRoot(), ru.cymero.kfc_delivery.R.drawable.ic_filter_breakfast));
            filterBreakfast.setShowLine(true);
                filterBreakfast.setTintColor(getColorFromResource(getRoot(), ru.cymero.kfc_delivery.R.color.colorAccent));
                filterBreakfast.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.filter_breakfast));
                filterCar.setIcon(getDrawableFromResource(getRoot(), ru.cymero.kfc_delivery.R.drawable.ic_filter_car));
            filterCar.setShowLine(true);
                filterCar.setTintColor(getColorFromResource(getRoot(), ru.cymero.kfc_delivery.R.color.colorAccent));
                filterCar.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.filter_car));
                filterWiFi.setIcon(getDrawableFromResource(getRoot(), ru.cymero.kfc_delivery.R.drawable.ic_filter_wi_fi));
            filterWiFi.setShowLine(false);
                filterWiFi.setTintColor(getColorFromResource(getRoot(), ru.cymero.kfc_delivery.R.color.colorAccent));
                filterWiFi.setTitle(getRoot().getResources().getString(ru.cymero.kfc_delivery.R.string.filter_wi_fi));
        }
        // The rows run their bindings after their variables are set, so new icon, tint and title
        // reach their views in the same pass; this happens on every call, not only when 0x10 was
        // set.
        executeBindingsOn(filterCar);
        executeBindingsOn(filterBreakfast);
        executeBindingsOn(filter24Hour);
        executeBindingsOn(filterWiFi);
    }
}
