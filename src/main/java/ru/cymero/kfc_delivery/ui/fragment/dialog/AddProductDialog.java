/*
 * Bottom sheet that lets the user pick a quantity of one product and shows the running total. For
 * combos that can be delivered, it also loads the combo scheme into a list of selectable options.
 * newInstance stores the product, the count and any earlier option selection in the arguments.
 * onViewCreated reads them back, binds the layout, and either subscribes for the scheme or resizes
 * the sheet at once. The count picker reports changes through the Listener callbacks, and the add
 * button returns the product, the count and, for combos, the chosen modifiers to the target
 * fragment through setResult.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Map;

import io.reactivex.disposables.Disposable;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.AddToCartProd;
import ru.cymero.kfc_delivery.databinding.LayoutAddProductBinding;
import ru.cymero.kfc_delivery.model.Options;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Scheme;
import ru.cymero.kfc_delivery.ui.adapter.SchemeAdapter;
import ru.cymero.kfc_delivery.ui.view.CountPickerView;

public class AddProductDialog extends BaseBottomDialogFragment implements CountPickerView.Listener {
    
    private LayoutAddProductBinding mBinding;
    private SchemeAdapter mAdapter;
    private Disposable mSchemeDisposable;
    private Product mProduct;
    /**
     * Window animation style captured on the first onStart; 0 means it has not been captured yet.
     */
    private int mWindowAnimationRes = 0;
    /**
     * Restores the captured animation style; posted from onStart and removed in onStop so it
     * cannot run after the dialog has stopped.
     */
    private final Runnable mRestoreAnimationRunnable = () -> getDialog().getWindow().setWindowAnimations(mWindowAnimationRes);
    
    public static AddProductDialog newInstance(Fragment targetFragment, int targetRequestCode,
                                               Product product, int count, Options options) {
        AddProductDialog fragment = new AddProductDialog();
        fragment.setTargetFragment(targetFragment, targetRequestCode);
        // The base constructor always sets an empty Bundle, so the arguments can be filled here;
        // count is stored only when positive, leaving onViewCreated to fall back to 1.
        Bundle args = fragment.getArguments();
        if (args != null) {
            args.putSerializable("product", product);
            if (count > 0) {
                args.putInt("count", count);
            }
            if (options != null) {
                args.putSerializable("options", options);
            }
        }
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_add_product, container, false);
        return mBinding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        int count = 0;
        Bundle args = getArguments();
        if (args != null) {
            // A missing count (0 or less passed to newInstance) becomes 1, so the picker starts at
            // one unit.
            count = args.getInt("count", 1);
            mProduct = (Product) args.getSerializable("product");
        }
        
        mBinding.setAddToCartListener(this::addToCart);
        mBinding.viewPicker.setListener(this);
        mBinding.setProduct(mProduct);
        mBinding.viewPicker.setCount(count);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sets the initial count and total before any picker callback; increment and decrement
        // later pass the picker's new count to the same method.
        bindCount(count);
        
        // Only combos that can be delivered have a scheme to load; the height is then recalculated
        // in bindScheme once the scheme arrives, otherwise on the next frame after this view is
        // laid out.
        if (mProduct.isCombo() && mProduct.isDeliveryAvailable()) {
            mSchemeDisposable = Application.getInstance().getCommonManager().getComboScheme(mProduct.getComboschemeId())
                    .subscribe(this::bindScheme, Throwable::printStackTrace);
        } else {
            view.post(this::recalculateHeight);
        }
    }
    
    @Override
    public void onDestroyView() {
        // Disposing the subscription keeps bindScheme from running against a binding whose view is
        // gone.
        if (mSchemeDisposable != null) {
            mSchemeDisposable.dispose();
            mSchemeDisposable = null;
        }
        super.onDestroyView();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // On the first start the sheet's own animation is remembered; on later starts it is
        // restored 300 ms afterwards, because onStop cleared it and the window would otherwise
        // replay its animation while reappearing.
        if (mWindowAnimationRes == 0) {
            mWindowAnimationRes = getDialog().getWindow().getAttributes().windowAnimations;
        } else {
            getView().postDelayed(mRestoreAnimationRunnable, 300L);
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        getView().removeCallbacks(mRestoreAnimationRunnable);
        getDialog().getWindow().setWindowAnimations(0);
    }
    
    @Override
    public void increment(View view, int count) {
        sendEvent2(Event2.MENU_INCREASE_PRODUCT_CLICK);
        bindCount(count);
    }
    
    @Override
    public void decrement(View view, int count) {
        sendEvent2(Event2.MENU_REDUCE_PRODUCT_CLICK);
        bindCount(count);
    }
    
    private void bindCount(int count) {
        mBinding.setCount(count);
        // The total is count times unit price, e.g. 3 × 150 = 450; executePendingBindings pushes
        // the values to the views immediately instead of on the next frame.
        mBinding.setTotal(count * mProduct.getPrice());
        mBinding.executePendingBindings();
    }
    
    private void bindScheme(Scheme scheme) {
        if (scheme == null) return;
        // The adapter is reused across scheme deliveries and the fragment is retained, so the
        // user's current picks are kept in it.
        if (mAdapter == null) {
            mAdapter = new SchemeAdapter();
        }
        mBinding.recycler.setAdapter(mAdapter);
        
        Map<Long, Long> selection = null;
        Bundle arguments = getArguments();
        // The saved selection is applied only on the first bind and then removed from the
        // arguments, so a later bind does not overwrite what the user has picked since.
        if (arguments.containsKey("options")) {
            Options options = (Options) arguments.getSerializable("options");
            if (options != null) {
                selection = options.getScheme();
            }
            getArguments().remove("options");
        }
        
        mAdapter.setScheme(scheme, selection);
        mBinding.recycler.post(this::recalculateHeight);
    }
    
    private void addToCart(View view) {
        // The sheet is dismissed before the result is built; the picker still returns the final
        // count.
        dismissAllowingStateLoss();
        
        int count = mBinding.viewPicker.getCount();
        // Analytics are sent only for a positive count, but the result is delivered even when the
        // count is 0.
        if (count > 0) {
            sendEvent2(Event2.MENU_ADD_TO_CART_CLICK);
            sendFirebaseEvent(new AddToCartProd(mProduct, count));
        }
        
        Intent data = new Intent().putExtra("product", mProduct).putExtra("count", count);
        // For combos, the result carries an Options object filled with each key/value pair from
        // the adapter's scheme map; if no scheme was ever bound the adapter is null and no
        // modifiers are added.
        if (mProduct.isCombo()) {
            Options options = Options.newInstance(mProduct.getRkeeperId(), mProduct.getId(), mProduct.getComboschemeId());
            if (mAdapter != null) {
                Map<Long, Long> scheme = mAdapter.getScheme();
                for (Map.Entry<Long, Long> entry : scheme.entrySet()) {
                    options.addModifier(entry.getKey(), entry.getValue());
                }
            }
            data.putExtra("options", options);
        }
        setResult(Activity.RESULT_OK, data);
    }
}
