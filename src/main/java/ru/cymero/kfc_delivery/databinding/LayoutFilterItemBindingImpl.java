/*
 * Implements the filter item binding. It pushes the icon drawable, title text, tint color and
 * divider visibility into the views. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings takes and clears those bits under the
 * lock and writes only the affected views. The tint color drives two views at once, and a single
 * boolean switches the divider between visible and gone.
 */
package ru.cymero.kfc_delivery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutFilterItemBindingImpl extends LayoutFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 is the root ConstraintLayout, 1 the leading icon, 2 the check icon, 3 the
        // title and 4 the divider.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.checkView.setTag(null);
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this refreshes all four
                // bindings at once.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (2 == variableId) {
            // The value is cast to Integer and then unboxed to int, so it must be a non-null
            // Integer. The showLine branch below has the same rule for Boolean.
            setTintColor((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reapply the icon drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTintColor(int TintColor) {
        this.mTintColor = TintColor;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reapply the tint to both image views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowLine(boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute the divider's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 makes executeBindings rewrite the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the local field count is 0, so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a setter that runs during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable Icon = mIcon;
        int TintColor = mTintColor;
        boolean ShowLine = mShowLine;
        java.lang.String Title = mTitle;
        int showLineViewGone = 0;

        // Bit 0x4 (showLine) or bit 0x10 (invalidateAll) is set.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(ShowLine) {
                        // These derived bits stay on the local copy and are not read again.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showLine ? View.VISIBLE : View.GONE
                showLineViewGone = ((ShowLine) ? (0) : (8));
        }
        // setImageTintList exists only from API 21, so on older builds neither icon is tinted. For
        // example, calling only setTintColor sets 0x2, this branch runs, and the icon, divider and
        // title branches are skipped.
        if ((dirtyFlags & 0x12L) != 0 && getBuildSdkInt() >= 21) {

            // The int color is wrapped in a ColorStateList, and the same list is applied to the
            // check icon and the leading icon.
            this.checkView.setImageTintList(Converters.convertColorToColorStateList(TintColor));
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(TintColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.divider.setVisibility(showLineViewGone);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs when the icon bit 0x1 or the invalidate bit is set.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, Icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the title bit 0x8 or the invalidate bit is set.
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): tintColor
        flag 2 (0x4L): showLine
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): showLine is false
        flag 6 (0x40L): showLine is true
    flag mapping end*/
}
