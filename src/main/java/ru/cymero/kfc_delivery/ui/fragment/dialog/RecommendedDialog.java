/*
 * Bottom sheet that offers recommended products next to a chosen product. Each row can be added to
 * the cart, opened for details or used to jump to its category. The rows come from the
 * "recommended" argument and feed a RecommendedAdapter whose callbacks land in this class. Adding
 * an item updates the cart, removes the row and reports the new basket. Leaving sends one ignore
 * event per remaining row. Window animations are turned off in onStop and put back with a delay in
 * onStart, so a dialog returning from the background reappears without replaying its enter
 * animation.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.LayoutProductRecommendedBinding;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.adapter.RecommendedAdapter;
import ru.cymero.kfc_delivery.ui.view.ListDividerDecoration;

public class RecommendedDialog extends BaseBottomDialogFragment implements RecommendedAdapter.Listener {

    private final RecommendedAdapter mAdapter = new RecommendedAdapter();

    private LayoutProductRecommendedBinding mBinding;
    /**
     * Zero means the dialog's own animation style has not been captured yet; onStart fills it on
     * the first start.
     */
    private int mWindowAnimationRes = 0;
    private Product mProduct;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-applies the captured animation style; it is posted from onStart and removed again in
     * onStop.
     */
    private final Runnable mRestoreAnimationRunnable = () -> getDialog().getWindow().setWindowAnimations(mWindowAnimationRes);

    public static RecommendedDialog newInstance(Fragment targetFragment, int requestCode, Product product, ArrayList<Product> items) {
        RecommendedDialog dlg = new RecommendedDialog();
        dlg.setTargetFragment(targetFragment, requestCode);
        Bundle arguments = dlg.getArguments();
        if (arguments != null) {
            arguments.putSerializable("recommended", items);
            arguments.putSerializable("product", product);
        }

        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_product_recommended, container,
                false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ArrayList<Product> items = (ArrayList<Product>) getArguments().getSerializable("recommended");
        if (items != null) {
            // Rows also offer the "other" action, which leads to showOther.
            mAdapter.setShowOther(true);
            mAdapter.setItems(items);
        }

        mProduct = (Product) getArguments().getSerializable("product");

        mAdapter.setListener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(ListDividerDecoration.getDefaultInternal(getContext()));
        RecyclerView.ItemAnimator itemAnimator = mBinding.recycler.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(200);
            itemAnimator.setChangeDuration(200);
            itemAnimator.setMoveDuration(200);
            itemAnimator.setRemoveDuration(200);
        }

        mBinding.setSkipClickListener(v -> {
            dismissAllowingStateLoss();
            setResult(Activity.RESULT_CANCELED);
        });

        // Posted so the height is recalculated after the list has been laid out with its items.
        view.post(this::recalculateHeight);
    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first start the style is still in place, so it is only recorded. On later starts
        // onStop has zeroed it, and it is put back after 300 ms so the re-shown dialog does not
        // animate in.
        if (mWindowAnimationRes == 0) {
            mWindowAnimationRes = getDialog().getWindow().getAttributes().windowAnimations;
        } else {
            mHandler.postDelayed(mRestoreAnimationRunnable, 300);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Window animations are restored in onStart
        mHandler.removeCallbacks(mRestoreAnimationRunnable);
        // Clears the animation style so the window does not animate while the screen goes away or
        // comes back; onStart restores it.
        getDialog().getWindow().setWindowAnimations(0);
    }

    @Override
    public void addToCart(int position, Product item) {
        // Analytics go out before the cart changes, so the event is sent even if the later steps
        // fail.
        sendEvent2(Event2.MENU_ADD_RECO_PRODUCT_CLICK, item.getTitle());
        sendFirebaseEvent(new BaseEvent("add_reco_product"));

        Application.getInstance().getCartManager().addProduct(item, 1);
        // The row is removed by its adapter position, so the position passed in must still match
        // the adapter's current list.
        mAdapter.remove(position);

        // Adding the last recommendation closes the sheet with RESULT_CANCELED. Otherwise the
        // result is refreshed with the current basket and the sheet stays open with a recalculated
        // height.
        if (mAdapter.isEmpty()) {
            dismissAllowingStateLoss();
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("basket", Application.getInstance().getCartManager().getBasket()));
            // Posted so the height is measured after the removal has been applied to the list.
            mBinding.getRoot().post(this::recalculateHeight);
        }
    }

    @Override
    public void showOther(int position, Product item) {
        dismissAllowingStateLoss();
        // The result carries only the product's category id; the caller decides where to navigate.
        setResult(Activity.RESULT_OK, new Intent().putExtra("category", item.getCategoryId()));
    }

    @Override
    public void showDetails(int position, Product item) {
        dismissAllowingStateLoss();
        setResult(Activity.RESULT_OK, new Intent().putExtra("product", item));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Back or outside taps report RESULT_CANCELED. Then each row still shown is logged as
        // ignored, one Event2 per product title. A single Firebase event is sent only when at
        // least one row was left.
        setResult(Activity.RESULT_CANCELED);

        if (mAdapter != null && !mAdapter.isEmpty()) {
            int size = mAdapter.getItemCount();
            for (int i = 0; i < size; i++) {
                sendEvent2(Event2.MENU_IGNORE_RECO_PRODUCT_CLICK, mAdapter.getItem(i).getTitle());
            }
            sendFirebaseEvent(new BaseEvent("ignore_reco_product"));
        }
    }

}
