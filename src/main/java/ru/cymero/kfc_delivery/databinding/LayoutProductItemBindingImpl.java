/*
 * Keeps a product row's views in step with its four bound values through a dirty-bit mask. Each
 * setter sets one bit (0x1 configure listener, 0x2 product, 0x4 count, 0x8 description listener)
 * and invalidateAll sets 0x10. requestRebind later runs executeBindings, which takes and clears
 * the mask and touches only the views whose inputs changed. Clicks go through three callback
 * objects built once in the constructor with ids 1 to 3; each click lands in
 * _internalCallbackOnClick, which reads the current listener field at click time. The product's
 * delivery flag decides which views are clickable at all.
 */
package ru.cymero.kfc_delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cymero.kfc_delivery.R;

public class LayoutProductItemBindingImpl extends LayoutProductItemBinding implements ru.cymero.kfc_delivery.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings fills a seven-slot array, and the private constructor below casts each slot to
     * its view type.
     */
    public LayoutProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the row root, 1 the image, 2 the configure area, 3 the title, 4 the
        // price, 5 the count text and 6 the add toggle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.cymero.kfc_delivery.ui.view.CheckableImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views so they do not stay on the
        // views.
        this.configureLayout.setTag(null);
        this.productItem.setTag(null);
        this.viewAdd.setTag(null);
        this.viewCount.setTag(null);
        this.viewImage.setTag(null);
        this.viewPrice.setTag(null);
        this.viewTitle.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 2);
        mCallback16 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 3);
        mCallback14 = new ru.cymero.kfc_delivery.generated.callback.OnClickListener(this, 1);
        // Has to come after the callbacks are created, because the first executeBindings hands
        // them to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setConfigureClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setProduct((ru.cymero.kfc_delivery.model.Product) variable);
        }
        else if (64 == variableId) {
            setCount((int) variable);
        }
        else if (22 == variableId) {
            setDescriptionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigureClickListener(@Nullable android.view.View.OnClickListener ConfigureClickListener) {
        // No mask in executeBindings tests 0x1. The new listener takes effect because the
        // configure callback reads mConfigureClickListener at the moment of the press.
        this.mConfigureClickListener = ConfigureClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ru.cymero.kfc_delivery.model.Product Product) {
        // Bit 0x2 feeds masks 0x12 and 0x16. A new product therefore refreshes the title, price,
        // image, add visibility, click state and count visibility, but not the count text.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Bit 0x4 feeds masks 0x14 and 0x16, so the count text, the add toggle's checked state and
        // the count visibility are redone while the product views are left alone.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setDescriptionClickListener(@Nullable android.view.View.OnClickListener DescriptionClickListener) {
        // Bit 0x8 appears in no view mask; row and image clicks pick up the new listener through
        // _internalCallbackOnClick.
        this.mDescriptionClickListener = DescriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener configureClickListener = mConfigureClickListener;
        java.lang.String viewPricePriceInRoubles = null;
        java.lang.String productFullImage = null;
        ru.cymero.kfc_delivery.model.Product product = mProduct;
        int count = mCount;
        boolean productDeliveryAvailable = false;
        float productPrice = 0f;
        int viewCountVisibility = 0;
        int viewAddVisibility = 0;
        android.view.View.OnClickListener descriptionClickListener = mDescriptionClickListener;
        java.lang.String productTitleTranslate = null;
        boolean productNotDeliveryAvailable = false;
        boolean countPositive = false;
        boolean countShown = false;
        java.lang.String countText = null;

        // 0x16 stands for a product change, a count change or an invalidate, and everything that
        // needs the delivery flag starts here.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null product the price stays 0f and the image and title stay null, so the
                // row still shows a formatted zero price.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.fullImage
                    productFullImage = product.getFullImage();
                    // read product.titleTranslate
                    productTitleTranslate = product.getTitleTranslate();
                }


                // read StringUtils.formatPrice(product.getPrice())
                viewPricePriceInRoubles = ru.cymero.kfc_delivery.utils.StringUtils.formatPrice(productPrice);

                // read viewPrice.getResources().getString(R.string.pattern_price_in_roubles, StringUtils.formatPrice(product.getPrice()))
                viewPricePriceInRoubles = viewPrice.getResources().getString(R.string.pattern_price_in_roubles, viewPricePriceInRoubles);
            }

                // Read under 0x16 rather than 0x12 because a count-only change also needs the flag
                // to decide the count's visibility.
                if (product != null) {
                    // read product.deliveryAvailable
                    productDeliveryAvailable = product.isDeliveryAvailable();
                }
            // Bits 0x80 to 0x400 live only in this local copy and record which branch of each
            // conditional was taken; 0x400 means the count check is needed.
            if((dirtyFlags & 0x12L) != 0) {
                if(productDeliveryAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if((dirtyFlags & 0x16L) != 0) {
                    if(productDeliveryAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            if ((dirtyFlags & 0x12L) != 0) {

                // read product.isDeliveryAvailable() ? View.VISIBLE : View.GONE
                viewAddVisibility = ((productDeliveryAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !product.isDeliveryAvailable()
                productNotDeliveryAvailable = !productDeliveryAvailable;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read Integer.toString(count)
                countText = java.lang.Integer.toString(count);

                // read count > 0
                countPositive = count > 0;
        }
        // Covers a product change on a deliverable product with no count change, where count > 0
        // has not been evaluated yet. Example: setProduct on a deliverable product with count 3
        // sets 0x2, then 0x400, giving countPositive true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read count > 0
                countPositive = count > 0;
        }
        // The count is shown only for a deliverable product with a positive count. Delivery true
        // with count 0 gives GONE, and delivery false with count 5 also gives GONE.
        if((dirtyFlags & 0x16L) != 0) {


                // read product.isDeliveryAvailable ? count > 0 : false
                countShown = (productDeliveryAvailable) ? (countPositive) : false;
            if((dirtyFlags & 0x16L) != 0) {
                if(countShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read product.isDeliveryAvailable ? count > 0 : false ? VISIBLE : GONE
                viewCountVisibility = ((countShown) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        // setOnClick installs the callback and sets clickable from the flag. A deliverable product
        // makes the image and the configure area clickable; a non-deliverable one makes only the
        // whole row clickable.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.configureLayout, mCallback16, productDeliveryAvailable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.productItem, mCallback14, productNotDeliveryAvailable);
            this.viewAdd.setVisibility(viewAddVisibility);
            // Loads the product's full image into the image view and passes a drawable resource as
            // the third argument.
            ru.cymero.kfc_delivery.binding.BindingAdapters.loadImageNoFade(this.viewImage, productFullImage, getDrawableFromResource(viewImage, R.drawable.ic_smart_choice54));
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.viewImage, mCallback15, productDeliveryAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPrice, viewPricePriceInRoubles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTitle, productTitleTranslate);
        }
        // The add toggle's checked state follows count > 0 even while the toggle is hidden for a
        // non-deliverable product.
        if ((dirtyFlags & 0x14L) != 0) {

            this.viewAdd.setChecked(countPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, countText);
        }
        // Visibility is redone on any product or count change, because it depends on both.
        if ((dirtyFlags & 0x16L) != 0) {

            this.viewCount.setVisibility(viewCountVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 (row and image) both go to the description listener, and id 3
        // (configure area) goes to the configure listener. A null listener turns the click into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener descriptionClickListener = mDescriptionClickListener;
                // descriptionClickListener != null
                boolean descriptionClickListenerJavaLangObjectNull = false;



                descriptionClickListenerJavaLangObjectNull = (descriptionClickListener) != (null);
                if (descriptionClickListenerJavaLangObjectNull) {




                    descriptionClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener descriptionClickListener = mDescriptionClickListener;
                // descriptionClickListener != null
                boolean descriptionClickListenerJavaLangObjectNull = false;



                descriptionClickListenerJavaLangObjectNull = (descriptionClickListener) != (null);
                if (descriptionClickListenerJavaLangObjectNull) {




                    descriptionClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener configureClickListener = mConfigureClickListener;
                // configureClickListener != null
                boolean configureClickListenerJavaLangObjectNull = false;



                configureClickListenerJavaLangObjectNull = (configureClickListener) != (null);
                if (configureClickListenerJavaLangObjectNull) {




                    configureClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
