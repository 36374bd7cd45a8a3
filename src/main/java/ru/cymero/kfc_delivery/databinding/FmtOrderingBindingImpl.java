/*
 * Binds sixteen values to the views of one layout: a delivery time window with its time zone, a
 * payment type, order, delivery and total prices, a change amount, an address, a name, a contact
 * number, a comment and four click listeners. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed, deriving texts, visibility and enabled states. Clicks from
 * five views go through wrappers to _internalCallbackOnClick, which forwards them to whichever
 * listener is stored at that moment. mDirtyFlags is the shared state, and it is always read and
 * written under synchronized(this).
 */
package ru.cymero.kfc_delivery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.DateUtils;
import ru.cymero.kfc_delivery.utils.StringUtils;

public class FmtOrderingBindingImpl extends FmtOrderingBinding  implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 17 to 23 of the bindings array, for views that mapBindings
     * finds by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSummary, 17);
        sViewsWithIds.put(R.id.viewHeaderOrder, 18);
        sViewsWithIds.put(R.id.viewHeaderDelivery, 19);
        sViewsWithIds.put(R.id.viewDivider, 20);
        sViewsWithIds.put(R.id.viewHeaderTotal, 21);
        sViewsWithIds.put(R.id.layoutContinue, 22);
        sViewsWithIds.put(R.id.viewConfirmTerms, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds a view with no id of its own. Its visibility follows the payment type, showing only
     * for cash_courier, so it must stay in step with viewViewChange.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Holds a view with no id whose visibility follows the contact number. It is hidden when the
     * number is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmtOrderingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots. Slots 0 to 16 come from view tags, and slots 17 to 23
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FmtOrderingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields tracked by the binding, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tags that were used to locate the views once they have been stored in fields.
        this.btnContinue.setTag(null);
        this.layoutAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewComment.setTag(null);
        this.viewContactNumber.setTag(null);
        this.viewDeliveryPrice.setTag(null);
        this.viewFullAddress.setTag(null);
        this.viewName.setTag(null);
        this.viewOrderPrice.setTag(null);
        this.viewPaymentType.setTag(null);
        this.viewSelectAddress.setTag(null);
        this.viewSelectTime.setTag(null);
        this.viewShortAddress.setTag(null);
        this.viewTotalPrice.setTag(null);
        this.viewViewChange.setTag(null);
        // Links the root view to this binding. The wrappers created next pair ids with views as
        // follows: 1 is the continue button, 2 the address selector, 3 the address layout, 4 the
        // time selector and 5 the payment type.
        setRootTag(root);
        // listeners
        mCallback27 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 2);
        mCallback30 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 5);
        mCallback28 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 3);
        mCallback29 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 4);
        mCallback26 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and wrapper exists, because the first
        // executeBindings it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting this one bit is enough to force a full bind, since every mask tested in
                // executeBindings includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, per-variable or full, has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and returns false, changing nothing, for an unknown id. A
        // null passed for a float or int id throws NullPointerException on unboxing, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setTimeFrom((java.util.Date) variable);
        }
        else if (24 == variableId) {
            setPaymentType((ru.cymero.kfc_delivery.model.PaymentType) variable);
        }
        else if (37 == variableId) {
            setDeliveryPrice((float) variable);
        }
        else if (27 == variableId) {
            setTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setAddress((ru.cymero.kfc_delivery.model.Address) variable);
        }
        else if (13 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else if (50 == variableId) {
            setPaymentTypeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setTimeTo((java.util.Date) variable);
        }
        else if (53 == variableId) {
            setChangeFrom((int) variable);
        }
        else if (65 == variableId) {
            setAddressClickListener((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setContactNumber((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTotalPrice((float) variable);
        }
        else if (6 == variableId) {
            setContinueClickListener((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setOrderPrice((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFrom(@Nullable java.util.Date TimeFrom) {
        // Every setter follows the same pattern: it writes the field outside the lock and sets its
        // bit inside it, notifies with the same id that setVariable uses, and requests a rebind.
        // Several setter calls made before the rebind runs add up into one pass, because the bits
        // accumulate.
        this.mTimeFrom = TimeFrom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPaymentType(@Nullable ru.cymero.kfc_delivery.model.PaymentType PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDeliveryPrice(float DeliveryPrice) {
        // Bit 0x4 covers only the delivery price text, which is either a formatted price or the
        // free-delivery string.
        this.mDeliveryPrice = DeliveryPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTimeClickListener(@Nullable android.view.View.OnClickListener TimeClickListener) {
        this.mTimeClickListener = TimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable ru.cymero.kfc_delivery.model.Address Address) {
        // Bit 0x10 drives the address texts and visibility, the enabled state of the time selector
        // and, together with the payment type and start time, the continue button.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPaymentTypeClickListener(@Nullable android.view.View.OnClickListener PaymentTypeClickListener) {
        this.mPaymentTypeClickListener = PaymentTypeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTimeTo(@Nullable java.util.Date TimeTo) {
        this.mTimeTo = TimeTo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setChangeFrom(int ChangeFrom) {
        // Bit 0x100 drives only the text of viewViewChange.
        this.mChangeFrom = ChangeFrom;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setAddressClickListener(@Nullable android.view.View.OnClickListener AddressClickListener) {
        this.mAddressClickListener = AddressClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setContactNumber(@Nullable java.lang.String ContactNumber) {
        this.mContactNumber = ContactNumber;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(float TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setContinueClickListener(@Nullable android.view.View.OnClickListener ContinueClickListener) {
        this.mContinueClickListener = ContinueClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setOrderPrice(float OrderPrice) {
        this.mOrderPrice = OrderPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a setter that runs during
            // this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so that every derived value in this pass comes from one
        // consistent set of inputs.
        java.util.Date timeFrom = mTimeFrom;
        android.view.View.OnClickListener addressClickListener = mAddressClickListener;
        java.util.TimeZone timeZone = mTimeZone;
        android.view.View.OnClickListener paymentTypeClickListener = mPaymentTypeClickListener;
        java.lang.String name = mName;
        java.lang.String comment = mComment;
        float deliveryPrice = mDeliveryPrice;
        int changeFrom = mChangeFrom;
        java.lang.String contactNumber = mContactNumber;
        ru.cymero.kfc_delivery.model.Address address = mAddress;
        android.view.View.OnClickListener continueClickListener = mContinueClickListener;
        float totalPrice = mTotalPrice;
        float orderPrice = mOrderPrice;
        android.view.View.OnClickListener timeClickListener = mTimeClickListener;
        java.util.Date timeTo = mTimeTo;
        ru.cymero.kfc_delivery.model.PaymentType paymentType = mPaymentType;

        // These defaults stay in place for groups that are not dirty. The views fed by those
        // groups are skipped further down, so the defaults are never shown.
        boolean timeFromNotNull = false;
        boolean paymentTypeNotNull = false;
        java.lang.String paymentTypeName = null;
        int changeVisibility = 0;
        boolean deliveryPriceGt0 = false;
        boolean addressNotNull = false;
        java.lang.String shortAddress = null;
        java.lang.String fullAddress = null;
        int selectAddressVisibility = 0;
        int layoutAddressVisibility = 0;
        boolean changeFromGt0 = false;
        int contactNumberVisibility = 0;
        java.lang.String totalPriceText = null;
        java.lang.String orderPriceText = null;
        java.lang.String deliveryPriceText = null;
        java.lang.String changeFromText = null;
        java.lang.String selectTimeText = null;

        // The mask 0x100a1 is timeFrom 0x1, timeZone 0x20, timeTo 0x80 and the full-bind bit. Bits
        // 0x1000000000 and 0x800000000 record whether timeFrom was non-null, for use later in this
        // pass.
        if ((dirtyFlags & 0x100a1L) != 0) {
            // read timeFrom != null
            timeFromNotNull = (timeFrom) != (null);
            if (timeFromNotNull) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
        }
        // The mask 0x10013 covers timeFrom, paymentType and address, which are the inputs of the
        // continue button's enabled state. Bit 0x400000000 records a non-null payment type.
        if ((dirtyFlags & 0x10013L) != 0) {
            // read paymentType != null
            paymentTypeNotNull = (paymentType) != (null);
            if (paymentTypeNotNull) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
            // Runs only for a payment type change. For example, cash_courier makes
            // changeVisibility VISIBLE, while any other value or null makes it GONE, and a null
            // payment type leaves its name null.
            if ((dirtyFlags & 0x10002L) != 0) {
                // read paymentType == cash_courier
                boolean paymentTypeCashCourier = (paymentType) == (ru.cymero.kfc_delivery.model.PaymentType.cash_courier);
                if (paymentTypeCashCourier) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                if (paymentType != null) {
                    paymentTypeName = paymentType.getName();
                }
                changeVisibility = paymentTypeCashCourier ? View.VISIBLE : View.GONE;
            }
        }
        // A price of 0.0 or below leads to the free-delivery string, while 150.0 leads to a
        // formatted price. Bit 0x4000000 marks the priced case for the step further down.
        if ((dirtyFlags & 0x10004L) != 0) {
            // read deliveryPrice > 0
            deliveryPriceGt0 = deliveryPrice > 0.0F;
            if (deliveryPriceGt0) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }
        // With no address, the select prompt shows and the address layout is hidden. With an
        // address the reverse holds, and both address texts are built with the root view's
        // context.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read address != null
            addressNotNull = (address) != (null);
            boolean addressNull = (address) == (null);
            if (addressNull) {
                dirtyFlags |= 0x100000L | 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80000L | 0x80000000L;
            }
            if (address != null) {
                shortAddress = address.makeShortAddress(getRoot().getContext());
                fullAddress = address.makeFullAddress(getRoot().getContext());
            }
            selectAddressVisibility = addressNull ? View.VISIBLE : View.GONE;
            layoutAddressVisibility = addressNull ? View.GONE : View.VISIBLE;
        }
        // Bit 0x10000000 marks a positive amount. For example, 500 later becomes the text "500",
        // while 0 or a negative value becomes an empty string.
        if ((dirtyFlags & 0x10100L) != 0) {
            // read changeFrom > 0
            changeFromGt0 = changeFrom > 0;
            if (changeFromGt0) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        // A null or empty number hides both the number view and mboundView6.
        if ((dirtyFlags & 0x10800L) != 0) {
            // read !TextUtils.isEmpty(contactNumber)
            boolean hasContactNumber = !TextUtils.isEmpty(contactNumber);
            if (hasContactNumber) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            contactNumberVisibility = hasContactNumber ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // Inserts StringUtils.formatPrice output into the pattern_price_in_roubles string. The
            // order price below follows the same route.
            totalPriceText = viewTotalPrice.getResources().getString(R.string.pattern_price_in_roubles, StringUtils.formatPrice(totalPrice));
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            orderPriceText = viewOrderPrice.getResources().getString(R.string.pattern_price_in_roubles, StringUtils.formatPrice(orderPrice));
        }
        // When a non-null payment type was recorded, the address is read again here, because the
        // address block may not have run. Otherwise the result from that block is used, which is
        // false if it did not run.
        boolean addressSet = (dirtyFlags & 0x400000000L) != 0 ? (address) != (null) : addressNotNull;
        if ((dirtyFlags & 0x10000000L) != 0) {
            changeFromText = Integer.toString(changeFrom);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Runs only for a positive delivery price, so the zero case is filled in just below.
            deliveryPriceText = viewDeliveryPrice.getResources().getString(R.string.pattern_price_in_roubles, StringUtils.formatPrice(deliveryPrice));
        }
        // A dirty delivery price that is not positive gets the free-delivery text. When the price
        // is not dirty the text is null, but it is not applied in that case.
        if ((dirtyFlags & 0x10004L) != 0) {
            if (!deliveryPriceGt0) {
                deliveryPriceText = viewDeliveryPrice.getResources().getString(R.string.free_delivery);
            }
        }
        else {
            deliveryPriceText = null;
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // Turns a change amount of zero or less into an empty string. A positive amount keeps
            // the number set above.
            if (!changeFromGt0) {
                changeFromText = "";
            }
        }
        else {
            changeFromText = null;
        }
        // read paymentType != null && address != null
        boolean paymentTypeAndAddressSet = false;
        if ((dirtyFlags & 0x10013L) != 0) {
            // True only when the payment type and the address are both non-null. Bit 0x40000
            // records that case.
            paymentTypeAndAddressSet = paymentTypeNotNull ? addressSet : false;
            if (paymentTypeAndAddressSet) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        // Reads timeFrom again when the payment type and address are both set, because the time
        // block does not run if, for example, only the address changed.
        if ((dirtyFlags & 0x40000L) != 0) {
            timeFromNotNull = (timeFrom) != (null);
            if ((dirtyFlags & 0x100a1L) != 0) {
                if (timeFromNotNull) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        // The continue button is enabled only when payment type, address and start time are all
        // present. For example, with both set but timeFrom null, it is disabled.
        boolean continueEnabled = ((dirtyFlags & 0x10013L) != 0 && paymentTypeAndAddressSet) ? timeFromNotNull : false;
        // read timeFrom != null && timeZone != null
        boolean timeSelected = (dirtyFlags & 0x1000000000L) != 0 && (timeZone) != (null);
        if ((dirtyFlags & 0x100a1L) != 0) {
            if (!timeFromNotNull) {
                timeSelected = false;
            }
            if (timeSelected) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        else {
            timeSelected = false;
        }
        java.lang.String timeInterval = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Formats the start and end times in the given time zone and inserts them into
            // pattern_interval.
            timeInterval = viewSelectTime.getResources().getString(R.string.pattern_interval, DateUtils.formatTime(timeFrom, timeZone), DateUtils.formatTime(timeTo, timeZone));
        }
        if ((dirtyFlags & 0x100a1L) != 0) {
            // With no time selected, the time selector shows an empty string.
            selectTimeText = timeSelected ? timeInterval : "";
        }
        if ((dirtyFlags & 0x10013L) != 0) {
            this.btnContinue.setEnabled(continueEnabled);
        }
        // The wrappers are attached only on a full bind. They read the listener fields at click
        // time, so a listener set later takes effect without being attached again.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btnContinue.setOnClickListener(mCallback26);
            this.layoutAddress.setOnClickListener(mCallback28);
            this.viewPaymentType.setOnClickListener(mCallback30);
            this.viewSelectAddress.setOnClickListener(mCallback27);
            this.viewSelectTime.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.layoutAddress.setVisibility(layoutAddressVisibility);
            TextViewBindingAdapter.setText(this.viewFullAddress, fullAddress);
            this.viewSelectAddress.setVisibility(selectAddressVisibility);
            // The time selector can be tapped only while an address is set.
            this.viewSelectTime.setEnabled(addressSet);
            TextViewBindingAdapter.setText(this.viewShortAddress, shortAddress);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // Both change views share one visibility, so they appear and disappear together.
            this.mboundView14.setVisibility(changeVisibility);
            TextViewBindingAdapter.setText(this.viewPaymentType, paymentTypeName);
            this.viewViewChange.setVisibility(changeVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.mboundView6.setVisibility(contactNumberVisibility);
            TextViewBindingAdapter.setText(this.viewContactNumber, contactNumber);
            this.viewContactNumber.setVisibility(contactNumberVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            TextViewBindingAdapter.setText(this.viewComment, comment);
        }
        // The text applied here is either a formatted price or the free-delivery string, chosen in
        // the steps above.
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.viewDeliveryPrice, deliveryPriceText);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            TextViewBindingAdapter.setText(this.viewName, name);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(this.viewOrderPrice, orderPriceText);
        }
        if ((dirtyFlags & 0x100a1L) != 0) {
            // Applies either the formatted interval or an empty string, depending on whether a
            // time was selected.
            TextViewBindingAdapter.setText(this.viewSelectTime, selectTimeText);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            TextViewBindingAdapter.setText(this.viewTotalPrice, totalPriceText);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // Applies either the positive amount as digits or an empty string.
            TextViewBindingAdapter.setText(this.viewViewChange, changeFromText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // continueClickListener != null
        boolean continueClickListenerJavaLangObjectNull = false;
        // addressClickListener != null
        boolean addressClickListenerJavaLangObjectNull = false;
        // addressClickListener
        android.view.View.OnClickListener addressClickListener = mAddressClickListener;
        // timeClickListener != null
        boolean timeClickListenerJavaLangObjectNull = false;
        // paymentTypeClickListener != null
        boolean paymentTypeClickListenerJavaLangObjectNull = false;
        // paymentTypeClickListener
        android.view.View.OnClickListener paymentTypeClickListener = mPaymentTypeClickListener;
        // timeClickListener
        android.view.View.OnClickListener timeClickListener = mTimeClickListener;
        // continueClickListener
        android.view.View.OnClickListener continueClickListener = mContinueClickListener;

        // Forwards the click to the listener stored at this moment. Ids 2 and 3, the address
        // selector and the address layout, share the address listener. A null listener makes the
        // click do nothing, as does an id outside 1 to 5.
        switch(sourceId) {
            case 1: {
                continueClickListenerJavaLangObjectNull = (continueClickListener) != (null);
                if (continueClickListenerJavaLangObjectNull) {
                    continueClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                if (addressClickListenerJavaLangObjectNull) {
                    addressClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                addressClickListenerJavaLangObjectNull = (addressClickListener) != (null);
                if (addressClickListenerJavaLangObjectNull) {
                    addressClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                timeClickListenerJavaLangObjectNull = (timeClickListener) != (null);
                if (timeClickListenerJavaLangObjectNull) {
                    timeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                paymentTypeClickListenerJavaLangObjectNull = (paymentTypeClickListener) != (null);
                if (paymentTypeClickListenerJavaLangObjectNull) {
                    paymentTypeClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the binding observes no fields and so has nothing to react
        // to.
        return false;
    }
}
