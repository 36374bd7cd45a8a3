/*
 * Implements the group binding. It writes the group's title, passed through StringUtils.trim and
 * followed by ":", into the header text view. setGroup stores the Group, sets bit 0x1, notifies
 * listeners and requests a rebind. executeBindings later reads the title and writes the text when
 * that bit or the invalidate bit is set. The mDirtyFlags field is shared between the setter and
 * the binding pass and is guarded by synchronized(this).
 */
package ru.cymero.kfc_delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Group;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class LayoutGroupBindingImpl extends LayoutGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layoutModifiers is found by id into slot 2, and no expression in this class writes to
        // it.
        sViewsWithIds.put(R.id.layoutModifiers, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the header text view and 2 layoutModifiers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the only mask, 0x3, so the header text is recomputed on the
                // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 56 is the only variable accepted. Any other id returns false, and a value that is not
        // a Group throws ClassCastException.
        if (56 == variableId) {
            setGroup((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the header from the new Group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields (count 0), so a change inside Group does not trigger a
        // rebind from here. Only calling setGroup again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setGroup call during the
            // pass schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group Group = mGroup;
        java.lang.String groupTitleNullGroupTitleOptModifier = null;
        java.lang.String groupTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Group leaves groupTitle null, and that null is still passed to
                // StringUtils.trim.
                if (Group != null) {
                    // read Group.title
                    groupTitle = Group.getTitle();
                }


                // read StringUtils.trim(Group.title)
                groupTitleNullGroupTitleOptModifier = StringUtils.trim(groupTitle);
                // read StringUtils.trim(Group.title) + ":"
                groupTitleNullGroupTitleOptModifier = groupTitleNullGroupTitleOptModifier + ":";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computation, so the text is written only when it was
            // recomputed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, groupTitleNullGroupTitleOptModifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
