/*
 * Toggles a profile screen between a signed-in layout and a login prompt, driven only by one
 * phone-number string. setPhoneNumber or setVariable stores the value, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears those bits under the object lock. When either bit is set, it derives one
 * visibility pair from whether the number is non-empty and pushes it to every mapped view. The
 * constructor's call to invalidateAll makes sure the first pass fills all views.
 */
package ru.cymero.kfc_delivery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ru.cymero.kfc_delivery.R;

public class FmtProfileBindingImpl extends FmtProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Two views are located by id into slots 12 and 13 of the
        // 14-slot array, and the rest come from layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.delivery_advices, 13);
    }

    public FmtProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in fixed slots, and the private constructor casts each
        // slot to the type the superclass expects, so the slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmtProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[7]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (View) bindings[8]
            );
        // Views found through tags have their tags cleared. content and delivery_advices, in slots
        // 12 and 13, are left alone because they were found by id.
        this.addresses.setTag(null);
        this.addressesDivider.setTag(null);
        this.authorizeHeader.setTag(null);
        this.authorizeHint.setTag(null);
        this.avatar.setTag(null);
        this.avatarDivider.setTag(null);
        this.btnLogin.setTag(null);
        this.orders.setTag(null);
        this.phone.setTag(null);
        this.phoneLayout.setTag(null);
        this.scroll.setTag(null);
        this.verticalDivider.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view even though no
        // phone number has been set; a null number binds as "not signed in".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x2 is the full-refresh bit,
                // which is part of the 0x3 mask that executeBindings checks.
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
        // 68 is the id this binding answers to for the phone number. Any other id returns false
        // and changes nothing, and a value that is not a String fails at the cast.
        if (68 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind reads mPhoneNumber when it runs, so several quick calls collapse into one
        // pass that uses the last value.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneNumber = mPhoneNumber;
        boolean hasPhoneNumber = false;
        int authorizedVisibility = 0;
        int unauthorizedVisibility = 0;

        // 0x3 is phone-changed or full refresh. null and "" both count as no number: "" gives
        // hasPhoneNumber false, so the profile views go GONE, the login header, hint and button go
        // VISIBLE, and the avatar stops being clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !TextUtils.isEmpty(phoneNumber)
            hasPhoneNumber = !TextUtils.isEmpty(phoneNumber);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPhoneNumber) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // profile views are shown for a known phone number, the login prompt otherwise
                authorizedVisibility = (hasPhoneNumber) ? View.VISIBLE : View.GONE;
                unauthorizedVisibility = (hasPhoneNumber) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addresses.setVisibility(authorizedVisibility);
            this.addressesDivider.setVisibility(authorizedVisibility);
            this.authorizeHeader.setVisibility(unauthorizedVisibility);
            this.authorizeHint.setVisibility(unauthorizedVisibility);
            this.avatar.setClickable(hasPhoneNumber);
            this.avatarDivider.setVisibility(authorizedVisibility);
            this.btnLogin.setVisibility(unauthorizedVisibility);
            this.orders.setVisibility(authorizedVisibility);
            // The text is written even when it is null or empty, which clears the field while it
            // is hidden.
            TextViewBindingAdapter.setText(this.phone, phoneNumber);
            this.phoneLayout.setVisibility(authorizedVisibility);
            this.verticalDivider.setVisibility(authorizedVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    /**
     * The all-bits start value is replaced with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
