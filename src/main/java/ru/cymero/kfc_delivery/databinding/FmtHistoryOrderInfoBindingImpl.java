/*
 * Fills the order-details screen from a HistoryOrder, a VisibleView state and a pay-button flag.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, computes texts and
 * visibilities only for the groups whose bits are set, writes them to the views, and then runs the
 * included progress binding. Bit 0x2 is the order, 0x4 the visibility state, 0x8 the button flag,
 * 0x10 a full invalidation and 0x1 a change in the progress child; higher bits are set only in the
 * local copy, to record which way a condition went.
 */
package ru.cymero.kfc_delivery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.ui.view.VisibleView;

public class FmtHistoryOrderInfoBindingImpl extends FmtHistoryOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots in total. Slot 0 is the root RelativeLayout, which holds the layout_progress
        // include at slot 20; the ids below take slots 21 to 27, and slots 1 to 19 hold the other
        // bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {20},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.dateHeader, 22);
        sViewsWithIds.put(R.id.orderItemsHeader, 23);
        sViewsWithIds.put(R.id.orderItems, 24);
        sViewsWithIds.put(R.id.paymentTypeHeader, 25);
        sViewsWithIds.put(R.id.priceDivider, 26);
        sViewsWithIds.put(R.id.feedback, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 17 has no public field; only its visibility is bound, and it follows the content state.
     */
    @NonNull
    private final View mboundView17;

    public FmtHistoryOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 28-slot array that the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FmtHistoryOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed child is progress, which onFieldChange handles as
        // local field 0. Arguments follow the base constructor's parameter order, not slot order,
        // so indices jump about.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Resets the tag on each bound view to null once the view is held in its field.
        this.address.setTag(null);
        this.addressHeader.setTag(null);
        this.btnRepeat.setTag(null);
        this.comment.setTag(null);
        this.commentHeader.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.deliveryPrice.setTag(null);
        this.deliveryPriceTitle.setTag(null);
        this.layoutRepeat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.orderId.setTag(null);
        this.orderPrice.setTag(null);
        this.orderPriceTitle.setTag(null);
        this.paymentType.setTag(null);
        this.priceHeader.setTag(null);
        this.statusTitle.setTag(null);
        this.totalPrice.setTag(null);
        this.totalPriceTitle.setTag(null);
        setRootTag(root);
        // The first pass is only requested here, so no model data reaches the views until the
        // scheduled binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces all pending bits, but 0x10 lies inside every group mask
                // (0x12, 0x14, 0x18), so each group is recomputed anyway. The child is invalidated
                // too, since its flags are its own.
                mDirtyFlags = 0x10L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending while the included progress binding has unbound changes, even
        // when this binding's own flags are zero.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (14 == variableId) {
            setHistoryOrder((ru.cymero.kfc_delivery.model.HistoryOrder) variable);
        }
        else if (60 == variableId) {
            setVisible((ru.cymero.kfc_delivery.ui.view.VisibleView) variable);
        }
        else if (59 == variableId) {
            // Unboxes the Object, so passing null with this id throws NullPointerException.
            setPayButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryOrder(@Nullable ru.cymero.kfc_delivery.model.HistoryOrder HistoryOrder) {
        // The field is written before its bit is set. If a pass runs between the two, it already
        // reads the new order, and the bit then causes one more pass.
        this.mHistoryOrder = HistoryOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's property. The views themselves change only in the
        // pass that requestRebind schedules.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable ru.cymero.kfc_delivery.ui.view.VisibleView Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPayButton(boolean PayButton) {
        this.mPayButton = PayButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to progress so the child binding follows the same lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ru.cymero.kfc_delivery.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ru.cymero.kfc_delivery.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty, through bit 0x1. That bit
        // matches no group mask below, so it only keeps hasPendingBindings true until the next
        // pass, which runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means setters that run during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        HistoryOrder historyOrder = mHistoryOrder;
        VisibleView visible = mVisible;
        boolean payButton = mPayButton;
        boolean historyOrderIsFree = false;
        boolean historyOrderIsDeliveryFree = false;
        java.lang.String historyOrderFullAddress = null;
        java.lang.String historyOrderPaymentType = null;
        java.lang.String historyOrderDeliveryInterval = null;
        java.lang.String historyOrderVduCode = null;
        java.lang.String historyOrderComment = null;
        java.lang.String historyOrderStatusDescription = null;
        float historyOrderCost = 0f;
        float historyOrderDeliveryPrice = 0f;
        float historyOrderFullPrice = 0f;
        java.lang.String orderPriceText = null;
        java.lang.String deliveryPriceText = null;
        java.lang.String totalPriceText = null;
        java.lang.String orderIdText = null;
        java.lang.String btnRepeatText = null;
        boolean addressNotEmpty = false;
        boolean commentNotEmpty = false;
        boolean visibleContent = false;
        boolean visibleProgress = false;
        int priceVisibility = 0;
        int addressVisibility = 0;
        int commentVisibility = 0;
        int deliveryPriceVisibility = 0;
        int contentVisibility = 0;
        int progressVisibility = 0;

        // 0x12 is the order bit or the full-invalidation bit. With a null order every getter is
        // skipped: strings stay null, the three prices stay 0f and are still formatted into
        // price_rub, and isFree is false.
        if ((dirtyFlags & 0x12L) != 0) {

                if (historyOrder != null) {
                    // read historyOrder.isFree
                    historyOrderIsFree = historyOrder.isFree();
                    // read historyOrder.fullAddress
                    historyOrderFullAddress = historyOrder.getFullAddress();
                    // read historyOrder.cost
                    historyOrderCost = historyOrder.getCost();
                    // read historyOrder.deliveryPrice
                    historyOrderDeliveryPrice = historyOrder.getDeliveryPrice();
                    // read historyOrder.paymentType
                    historyOrderPaymentType = historyOrder.getPaymentType();
                    // read historyOrder.geFullPrice()
                    historyOrderFullPrice = historyOrder.geFullPrice();
                    // read historyOrder.getDeliveryInterval(true)
                    historyOrderDeliveryInterval = historyOrder.getDeliveryInterval(true);
                    // read historyOrder.vduCode
                    historyOrderVduCode = historyOrder.getVduCode();
                    // read historyOrder.comment
                    historyOrderComment = historyOrder.getComment();
                    // read historyOrder.statusDescription
                    historyOrderStatusDescription = historyOrder.getStatusDescription();
                }
            if((dirtyFlags & 0x12L) != 0) {
                // These bits record the isFree branch in the local copy. 0x200, set when the order
                // is not free, is what later allows isDeliveryFree to be read.
                if(historyOrderIsFree) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read historyOrder.isFree ? View.GONE : View.VISIBLE
            priceVisibility = (historyOrderIsFree) ? (View.GONE) : (View.VISIBLE);
            // read @string/price_rub
            orderPriceText = orderPrice.getResources().getString(R.string.price_rub, historyOrderCost);
            // read @string/price_rub
            deliveryPriceText = deliveryPrice.getResources().getString(R.string.price_rub, historyOrderDeliveryPrice);
            // read @string/price_rub
            totalPriceText = totalPrice.getResources().getString(R.string.price_rub, historyOrderFullPrice);
            // read @string/order_id
            orderIdText = orderId.getResources().getString(R.string.order_id, historyOrderVduCode);

            // read !TextUtils.isEmpty(historyOrder.fullAddress)
            addressNotEmpty = !TextUtils.isEmpty(historyOrderFullAddress);
            // read !TextUtils.isEmpty(historyOrder.comment)
            commentNotEmpty = !TextUtils.isEmpty(historyOrderComment);
            if((dirtyFlags & 0x12L) != 0) {
                if(addressNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(commentNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // TextUtils.isEmpty is true for null or a zero-length string, so an order without an
            // address hides both the address and its header; the comment row works the same way.
            addressVisibility = (addressNotEmpty) ? (View.VISIBLE) : (View.GONE);
            commentVisibility = (commentNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x14 is the visibility bit or full invalidation. A null or any other VisibleView value
        // makes both flags false, which hides content and progress alike.
        if ((dirtyFlags & 0x14L) != 0) {

                // read visible == VisibleView.CONTENT
                visibleContent = (VisibleView.CONTENT) == (visible);
                // read visible == VisibleView.PROGRESS
                visibleProgress = (VisibleView.PROGRESS) == (visible);
            if((dirtyFlags & 0x14L) != 0) {
                if(visibleContent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(visibleProgress) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read visible == VisibleView.CONTENT ? View.VISIBLE : View.GONE
            contentVisibility = (visibleContent) ? (View.VISIBLE) : (View.GONE);
            // read visible == VisibleView.PROGRESS ? View.VISIBLE : View.GONE
            progressVisibility = (visibleProgress) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x18 is the pay-button bit or full invalidation, and only this group chooses the button
        // caption.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(payButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read payButton ? @string/btn_pay : @string/btn_repeat_order
            if(payButton) {
                // With payButton true the repeat button shows btn_pay, otherwise btn_repeat_order;
                // both texts go to the same btnRepeat view.
                btnRepeatText = btnRepeat.getResources().getString(R.string.btn_pay);
            }
            else {
                btnRepeatText = btnRepeat.getResources().getString(R.string.btn_repeat_order);
            }
        }
        // historyOrder.isDeliveryFree is only needed when the order is not free
        if ((dirtyFlags & 0x200L) != 0) {

                // Runs only when 0x200 was set in this pass, that is when the order group ran and
                // isFree was false. For example, isFree false and isDeliveryFree true hides the
                // delivery row, while isFree true skips this read entirely.
                if (historyOrder != null) {
                    // read historyOrder.isDeliveryFree
                    historyOrderIsDeliveryFree = historyOrder.isDeliveryFree();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // read historyOrder.isFree || historyOrder.isDeliveryFree
                if(historyOrderIsFree) {
                    // A free order also counts as free delivery, so its delivery price and title
                    // are hidden whatever isDeliveryFree would return.
                    historyOrderIsDeliveryFree = true;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(historyOrderIsDeliveryFree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // With a null order isFree is false and the getter was skipped, so the delivery row
            // stays visible and shows the price formatted from 0f.
            deliveryPriceVisibility = (historyOrderIsDeliveryFree) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Order views are written only when the order group ran, so a change to the visibility
            // state or the button flag alone leaves their text untouched.
            this.address.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.address, historyOrderFullAddress);
            this.addressHeader.setVisibility(addressVisibility);
            this.comment.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.comment, historyOrderComment);
            this.commentHeader.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.date, historyOrderDeliveryInterval);
            // deliveryPrice and its title share one visibility. The order, total and header rows
            // share priceVisibility, and all of them are hidden when the order is free.
            this.deliveryPrice.setVisibility(deliveryPriceVisibility);
            TextViewBindingAdapter.setText(this.deliveryPrice, deliveryPriceText);
            this.deliveryPriceTitle.setVisibility(deliveryPriceVisibility);
            TextViewBindingAdapter.setText(this.orderId, orderIdText);
            this.orderPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.orderPrice, orderPriceText);
            this.orderPriceTitle.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.paymentType, historyOrderPaymentType);
            this.priceHeader.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.statusTitle, historyOrderStatusDescription);
            this.totalPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
            this.totalPriceTitle.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.btnRepeat, btnRepeatText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // content, layoutRepeat and view 17 follow contentVisibility, while only the progress
            // root follows progressVisibility.
            this.content.setVisibility(contentVisibility);
            this.layoutRepeat.setVisibility(contentVisibility);
            this.mboundView17.setVisibility(contentVisibility);
            this.progress.getRoot().setVisibility(progressVisibility);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set, so the progress
        // layout stays in step with this one.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
