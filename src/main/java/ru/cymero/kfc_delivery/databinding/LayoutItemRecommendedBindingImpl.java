/*
 * Fills the recommended-product card from a Product, shows or hides the other button, and routes
 * clicks on the two buttons to listeners supplied from outside. Each setter that marks a change
 * sets its own dirty bit and asks for a rebind. executeBindings takes the bits under the lock and
 * updates only the views whose masks match: visibility for showOther, texts for product, and the
 * click hooks on a full invalidation. Clicks arrive through two fixed callback objects in
 * _internalCallbackOnClick, which reads the current listener fields, so replacing a listener needs
 * no view update.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;

public class LayoutItemRecommendedBindingImpl extends LayoutItemRecommendedBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // picker and viewHeaderPrice are found by id at slots 5 and 6; the other slots come from
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker, 5);
        sViewsWithIds.put(R.id.viewHeaderPrice, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutItemRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 viewTitle, 2 viewPrice, 3 btnOther, 4 btnAdd, 5 picker, 6
        // viewHeaderPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-mapped views have their tags cleared; picker and viewHeaderPrice were found
        // by id.
        this.btnAdd.setTag(null);
        this.btnOther.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPrice.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so a full pass sets the click hooks,
                // the visibility and both texts.
                mDirtyFlags = 0x20L;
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
        // Ids 87, 90, 44, 72 and 34 are accepted; anything else returns false. Passing null for
        // either boolean id throws NullPointerException on unboxing.
        if (87 == variableId) {
            setOtherClickListener((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setShowHeader((boolean) variable);
        }
        else if (44 == variableId) {
            setAddClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setShowOther((boolean) variable);
        }
        else if (34 == variableId) {
            setProduct((ru.cymero.kfc_delivery.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherClickListener(@Nullable android.view.View.OnClickListener OtherClickListener) {
        // Bit 0x1 matches no mask in executeBindings, so the rebind changes no view; the new
        // listener is used because clicks read this field directly.
        this.mOtherClickListener = OtherClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
    }
    @Override
    public void setAddClickListener(@Nullable android.view.View.OnClickListener AddClickListener) {
        // Bit 0x4 also matches no mask; clicks on btnAdd read this field when they happen.
        this.mAddClickListener = AddClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowOther(boolean ShowOther) {
        // Bit 0x8 falls under mask 0x28, so only the other button's visibility is recomputed.
        this.mShowOther = ShowOther;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ru.cymero.kfc_delivery.model.Product Product) {
        // Bit 0x10 falls under mask 0x30, so only the title and price texts are recomputed.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing together with the copy lets a setter called during this pass set its bit
            // again for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener otherClickListener = mOtherClickListener;
        android.view.View.OnClickListener addClickListener = mAddClickListener;
        boolean showOther = mShowOther;
        ru.cymero.kfc_delivery.model.Product product = mProduct;
        float productPrice = 0f;
        int btnOtherVisibility = 0;
        java.lang.String viewPriceResourcesGetStringPatternPriceInRoublesStringUtilsFormatPriceProductPrice = null;
        java.lang.String productTitleTranslate = null;
        java.lang.String stringUtilsFormatPriceProductPrice = null;

        // 0x28 is showOther or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(showOther) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showOther ? View.VISIBLE : View.GONE
                btnOtherVisibility = ((showOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is product or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null product leaves the title null and the price 0f, so the title is cleared
                // and formatPrice(0f) is put into pattern_price_in_roubles.
                if (product != null) {
                    // read product.titleTranslate
                    productTitleTranslate = product.getTitleTranslate();
                    // read product.price
                    productPrice = product.getPrice();
                }
                // read StringUtils.formatPrice(product.price)
                stringUtilsFormatPriceProductPrice = ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(productPrice);
                // read @string/pattern_price_in_roubles
                viewPriceResourcesGetStringPatternPriceInRoublesStringUtilsFormatPriceProductPrice = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, stringUtilsFormatPriceProductPrice);
        }
        // The callbacks are final and never replaced, so attaching them only on a full
        // invalidation is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAdd.setOnClickListener(mCallback5);
            this.btnOther.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Set under the same mask that computed btnOtherVisibility, so the value is never the
            // default 0 from a skipped branch.
            this.btnOther.setVisibility(btnOtherVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPriceResourcesGetStringPatternPriceInRoublesStringUtilsFormatPriceProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, productTitleTranslate);
        }
    }
    /**
     * Called with the id each callback was built with: 2 for btnAdd, 1 for btnOther. A null
     * listener makes the click a no-op, and any other id matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addClickListener != null
        boolean addClickListenerJavaLangObjectNull = false;
        // addClickListener
        android.view.View.OnClickListener addClickListener = mAddClickListener;
        // otherClickListener != null
        boolean otherClickListenerJavaLangObjectNull = false;
        // otherClickListener
        android.view.View.OnClickListener otherClickListener = mOtherClickListener;



        switch(sourceId) {
            case 2: {
                // addClickListener != null
                addClickListenerJavaLangObjectNull = (addClickListener) != (null);
                if (addClickListenerJavaLangObjectNull) {


                    addClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // otherClickListener != null
                otherClickListenerJavaLangObjectNull = (otherClickListener) != (null);
                if (otherClickListenerJavaLangObjectNull) {


                    otherClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherClickListener
        flag 1 (0x2L): showHeader
        flag 2 (0x4L): addClickListener
        flag 3 (0x8L): showOther
        flag 4 (0x10L): product
        flag 5 (0x20L): null
        flag 6 (0x40L): showOther ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showOther ? View.VISIBLE : View.GONE
    flag mapping end*/
}
