/*
 * Keeps the fmt_product views in step with seven variables. Each setter stores its value, sets one
 * bit in mDirtyFlags under a lock, reports the change by id and asks for a rebind. executeBindings
 * later takes and clears all the bits at once, derives texts, visibilities and the button's
 * enabled state from a snapshot of the fields, and writes only the views whose inputs changed. A
 * click on btnAdd reaches _internalCallbackOnClick through one callback object, which forwards it
 * to whatever add-to-cart listener is set at that moment. The constructor must call invalidateAll
 * so that the first pass fills every view.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single callback object built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FmtProductBindingImpl extends FmtProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array
     * (13 to 16). Slots 0 to 12 hold the root and the views whose tags are cleared in the
     * constructor, which gives the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.viewHeaderPrice, 14);
        sViewsWithIds.put(R.id.viewWarning, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FmtProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array. The private constructor then casts
        // each slot to the view type of the matching superclass parameter, so slot numbers and
        // parameter order must stay aligned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FmtProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (ru.cymero.kfc_delivery.ui.view.CountPickerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Once the views sit in bindings, each bound view's tag is reset to null; the id-located
        // views (content, viewHeaderPrice, viewWarning, divider) are left alone.
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.viewConsist.setTag(null);
        this.viewConsistTitle.setTag(null);
        this.viewDescription.setTag(null);
        this.viewHeaderCount.setTag(null);
        this.viewHeaderTotal.setTag(null);
        this.viewImage.setTag(null);
        this.viewPicker.setTag(null);
        this.viewPrice.setTag(null);
        this.viewTitle.setTag(null);
        this.viewTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // The callback must exist before this call: invalidateAll sets the full-refresh bit, and
        // under that bit the first executeBindings attaches mCallback20 to btnAdd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: every block in executeBindings that writes a view
                // tests a mask including it, so one pass rewrites all views. It assigns rather
                // than ORs, which also drops the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any dirty bit is set; sIncludes is null, so there are
            // no included layouts to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setProduct((ru.cymero.kfc_delivery.model.Product) variable);
        }
        else if (94 == variableId) {
            setConsistVisible((boolean) variable);
        }
        else if (47 == variableId) {
            setAddToCartListener((android.view.View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setTotal((float) variable);
        }
        else if (75 == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (64 == variableId) {
            setCount((int) variable);
        }
        else if (4 == variableId) {
            setConsist((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ru.cymero.kfc_delivery.model.Product Product) {
        // Bits used by the setters: product 0x1, consistVisible 0x2, listener 0x4, total 0x8,
        // description 0x10, count 0x20, consist 0x40. Because the bits are ORed, several setter
        // calls before the next pass merge into one executeBindings.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setConsistVisible(boolean ConsistVisible) {
        this.mConsistVisible = ConsistVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setAddToCartListener(@Nullable android.view.View.OnClickListener AddToCartListener) {
        // No block in executeBindings checks bit 0x4: clicks read mAddToCartListener only when
        // they happen, so a new listener needs no view update.
        this.mAddToCartListener = AddToCartListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTotal(float Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.CharSequence Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setConsist(@Nullable java.lang.CharSequence Consist) {
        this.mConsist = Consist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass therefore sets its bit afresh and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        ru.cymero.kfc_delivery.model.Product product = mProduct;
        // consistVisible
        boolean consistVisible = mConsistVisible;
        // addToCartListener
        android.view.View.OnClickListener addToCartListener = mAddToCartListener;
        // total
        float total = mTotal;
        // description
        java.lang.CharSequence description = mDescription;
        // count
        int count = mCount;
        // consist
        java.lang.CharSequence consist = mConsist;
        // product.price
        float productPrice = 0f;
        // product.combo
        boolean productCombo = false;
        // product.deliveryAvailable
        boolean productDeliveryAvailable = false;
        // product.fullImage
        java.lang.String productFullImage = null;
        // count > 0
        boolean countGt0 = false;
        // formatted price total
        java.lang.String formattedPriceTotal = null;
        // product.titleTranslate
        java.lang.String productTitleTranslate = null;
        // viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formattedPriceTotal)
        java.lang.String viewTotalGetResourcesGetStringRPatternPriceInRoublesFormattedPriceTotal = null;
        // formatted price
        java.lang.String formattedPrice = null;
        // viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formattedPrice)
        java.lang.String viewPriceGetResourcesGetStringRPatternPriceInRoublesFormattedPrice = null;
        // consistVisible ? View.VISIBLE : View.GONE
        int consistVisibleViewVISIBLEViewGONE = 0;
        // product.isDeliveryAvailable() ? btnAdd.getResources().getString(R.string.btn_add_to_basket) : btnAdd.getResources().getString(R.string.btn_not_available)
        java.lang.String btnAddGetResourcesGetStringRStringBtnAddToBasketBtnAddGetResourcesGetStringRStringBtnNotAvailable = null;
        // product.isCombo() ?  product.isDeliveryAvailable() : false
        boolean productIsComboProductIsDeliveryAvailableFalse = false;
        // (product.isCombo() ?  product.isDeliveryAvailable() : false) ? View.VISIBLE : View.GONE
        int productIsComboProductIsDeliveryAvailableViewVISIBLEViewGONE = 0;
        // product.isDeliveryAvailable() ? View.VISIBLE : View.GONE
        int productIsDeliveryAvailableViewVISIBLEViewGONE = 0;
        // product.isDeliveryAvailable() ? (count > 0) : false
        boolean productIsDeliveryAvailableCountGt0False = false;

        // 0xa1 covers product, count and full refresh, because the button's enabled state depends
        // on both the product and the count.
        if ((dirtyFlags & 0xa1L) != 0) {

            // 0x81 means product or full refresh only: price, title, image and button text derive
            // from the product alone.
            if ((dirtyFlags & 0x81L) != 0) {

                // With a null product the locals keep their defaults (price 0, not combo, null
                // image and title). The price text still formats 0, and further down the product
                // counts as unavailable.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.combo
                    productCombo = product.isCombo();
                    // read product.fullImage
                    productFullImage = product.getFullImage();
                    // read product.titleTranslate
                    productTitleTranslate = product.getTitleTranslate();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(productCombo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read formatted price
                formattedPrice = ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(productPrice);
                // read viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formattedPrice)
                viewPriceGetResourcesGetStringRPatternPriceInRoublesFormattedPrice = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, formattedPrice);
            }

                // Availability is read for any 0xa1 change, so a count change alone still knows
                // whether the product can be delivered.
                if (product != null) {
                    // read product.isDeliveryAvailable()
                    productDeliveryAvailable = product.isDeliveryAvailable();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(productDeliveryAvailable) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // Sets the 0x2000 bit only when the product can be delivered; the count > 0 step below
            // is gated on that bit.
            if((dirtyFlags & 0xa1L) != 0) {
                if(productDeliveryAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // If the product is available, the button text is btn_add_to_basket and the picker,
            // count header, total header and total are VISIBLE. Otherwise the text is
            // btn_not_available and those four views are GONE.
            if ((dirtyFlags & 0x81L) != 0) {

                // read product.isDeliveryAvailable() ? btnAdd.getResources().getString(R.string.btn_add_to_basket) : btnAdd.getResources().getString(R.string.btn_not_available)
                btnAddGetResourcesGetStringRStringBtnAddToBasketBtnAddGetResourcesGetStringRStringBtnNotAvailable = ((productDeliveryAvailable) ? (btnAdd.getResources().getString(R.string.btn_add_to_basket)) : (btnAdd.getResources().getString(R.string.btn_not_available)));
                // read product.isDeliveryAvailable() ? View.VISIBLE : View.GONE
                productIsDeliveryAvailableViewVISIBLEViewGONE = ((productDeliveryAvailable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on consistVisible or a full refresh. True gives VISIBLE and false gives GONE, never
        // INVISIBLE, so hidden consist views take no layout space.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(consistVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read consistVisible ? View.VISIBLE : View.GONE
                consistVisibleViewVISIBLEViewGONE = ((consistVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The total goes through StringUtils.formatPrice and then the pattern_price_in_roubles
        // string, the same path as the unit price.
        if ((dirtyFlags & 0x88L) != 0) {

                // read formatted price total
                formattedPriceTotal = ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(total);
                // read viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formattedPriceTotal)
                viewTotalGetResourcesGetStringRPatternPriceInRoublesFormattedPriceTotal = viewTotal.getResources().getString(R.string.pattern_price_in_roubles, formattedPriceTotal);
        }
        // count only matters when the product is available for delivery
        if ((dirtyFlags & 0x2000L) != 0) {

                // read count > 0
                countGt0 = (count) > (0);
        }
        // The recycler shows only for a combo that can be delivered: a combo with availability
        // false gets GONE, and so does any non-combo.
        if ((dirtyFlags & 0x81L) != 0) {

                // read product.isCombo() ?  product.isDeliveryAvailable() : false
                productIsComboProductIsDeliveryAvailableFalse = ((productCombo) ? (productDeliveryAvailable) : (false));
            if((dirtyFlags & 0x81L) != 0) {
                if(productIsComboProductIsDeliveryAvailableFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (product.isCombo() ?  product.isDeliveryAvailable() : false) ? View.VISIBLE : View.GONE
                productIsComboProductIsDeliveryAvailableViewVISIBLEViewGONE = ((productIsComboProductIsDeliveryAvailableFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // The button is enabled only when the product is available and count > 0. For example,
        // available with count 2 gives true, available with count 0 gives false, and unavailable
        // with count 5 gives false because countGt0 stays false.
        if ((dirtyFlags & 0xa1L) != 0) {

                // read product.isDeliveryAvailable() ? (count > 0) : false
                productIsDeliveryAvailableCountGt0False = ((productDeliveryAvailable) ? (countGt0) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnAdd.setEnabled(productIsDeliveryAvailableCountGt0False);
        }
        // Only a full refresh attaches the click callback; mCallback20 is final, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAdd.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdd, btnAddGetResourcesGetStringRStringBtnAddToBasketBtnAddGetResourcesGetStringRStringBtnNotAvailable);
            this.recycler.setVisibility(productIsComboProductIsDeliveryAvailableViewVISIBLEViewGONE);
            this.viewHeaderCount.setVisibility(productIsDeliveryAvailableViewVISIBLEViewGONE);
            this.viewHeaderTotal.setVisibility(productIsDeliveryAvailableViewVISIBLEViewGONE);
            // The image comes from product.fullImage and goes to BindingAdapters.loadImageNoFade
            // together with the ic_smart_choice54 drawable from viewImage's resources; a null
            // product passes a null image value.
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.viewImage, productFullImage, getDrawableFromResource(viewImage, R.drawable.ic_smart_choice54));
            this.viewPicker.setVisibility(productIsDeliveryAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPriceGetResourcesGetStringRPatternPriceInRoublesFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, productTitleTranslate);
            this.viewTotal.setVisibility(productIsDeliveryAvailableViewVISIBLEViewGONE);
        }
        // 0xc0 means consist or full refresh; the CharSequence is set as given, without
        // formatting.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewConsist, consist);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.viewConsist.setVisibility(consistVisibleViewVISIBLEViewGONE);
            this.viewConsistTitle.setVisibility(consistVisibleViewVISIBLEViewGONE);
        }
        // The description text changes only on its own bit or on a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDescription, description);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTotal, viewTotalGetResourcesGetStringRPatternPriceInRoublesFormattedPriceTotal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addToCartListener
        android.view.View.OnClickListener addToCartListener = mAddToCartListener;
        // addToCartListener != null
        boolean addToCartListenerJavaLangObjectNull = false;



        // The listener is read at click time, so a listener set after binding takes effect without
        // a pass; with none set, the click is ignored. sourceId is not consulted because
        // mCallback20 is the only callback created.
        addToCartListenerJavaLangObjectNull = (addToCartListener) != (null);
        if (addToCartListenerJavaLangObjectNull) {


            addToCartListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
