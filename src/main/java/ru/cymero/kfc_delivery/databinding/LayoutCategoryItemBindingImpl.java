/*
 * Binds one category item. When the item changes, or everything is invalidated, executeBindings
 * reads the item's image url and title and pushes them to the image and title views. setItem
 * stores the item, sets bit 0x1 under the lock, notifies listeners and requests a rebind, while
 * invalidateAll sets 0x2. Both bits fall inside the 0x3 mask, so either one refreshes both views
 * together.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Category;

public class LayoutCategoryItemBindingImpl extends LayoutCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed here, so only the root and the two bound views receive slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root ConstraintLayout, 1 is image and 2 is title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the item bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Accepts only the item's id, the same one setItem passes to notifyPropertyChanged; any
        // other id returns false.
        if (10 == variableId) {
            setItem((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside a Category shows only after
        // setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setItem call during the pass sets
            // new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.cymero.kfc_delivery.model.Category item = mItem;
        java.lang.String itemImageUrl = null;
        android.graphics.drawable.Drawable imageAndroidxAppCompatResourcesGetDrawableImageGetContextR_drawable_ic_smart_choice54 = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the url and title null, and these nulls are still passed to the
            // views below.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.title
                itemTitle = item.getTitle();
            }


            // read R.drawable.ic_smart_choice54
            imageAndroidxAppCompatResourcesGetDrawableImageGetContextR_drawable_ic_smart_choice54 = getDrawableFromResource(image, R.drawable.ic_smart_choice54);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the title are always set together, because no separate bit exists for
            // either one.
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.image, itemImageUrl, imageAndroidxAppCompatResourcesGetDrawableImageGetContextR_drawable_ic_smart_choice54);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}
