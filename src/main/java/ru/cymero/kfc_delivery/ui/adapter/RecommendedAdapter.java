/*
 * Lists recommended products, and each row holds a DiscreteScrollView picker that cycles through
 * the products of that row's category. bind shows the row's product, clears the picker, loads the
 * category through the common manager and scrolls the picker to the bound product. When the picker
 * settles on another item, the item-changed listener writes that item into the binding. The add,
 * other and title clicks therefore report whichever product is shown at that moment. mShowOther is
 * read only when a holder is built, so setShowOther must be called before rows are created.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutItemRecommendedBinding;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.ui.view.RecommendedProductTransformer;

public class RecommendedAdapter extends BaseAdapter<Product, RecommendedAdapter.ProductHolder> {

    /**
     * May be null, in which case all three row clicks do nothing.
     */
    private Listener mListener;
    private boolean mShowOther;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setShowOther(boolean enabled) {
        mShowOther = enabled;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemRecommendedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_recommended, parent, false);
        return new ProductHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        holder.bind(getItem(position));
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        private LayoutItemRecommendedBinding mBinding;
        private InfiniteScrollAdapter<RecommendedHorizontalAdapter.ImageHolder> mAdapter;
        private RecommendedHorizontalAdapter mScrollAdapter;
        private Product mBoundProduct;

        ProductHolder(LayoutItemRecommendedBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Read once here, so holders that already exist keep the value they were built with.
            mBinding.setShowOther(mShowOther);
            mScrollAdapter = new RecommendedHorizontalAdapter();
            // The wrapper makes the picker loop, so its adapter positions differ from indexes into
            // the category list and must go through getRealPosition.
            mAdapter = InfiniteScrollAdapter.wrap(mScrollAdapter);
            mBinding.picker.setAdapter(mAdapter);
            mBinding.picker.setItemTransitionTimeMillis(200);
            mBinding.picker.setItemTransformer(new RecommendedProductTransformer());
            mBinding.picker.setSlideOnFling(true);
            mBinding.picker.setSlideOnFlingThreshold(1000);
            mBinding.picker.setOffscreenItems(4);

            mBinding.picker.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                    // With no category products loaded there is no real position to map, and the
                    // shown product is left as bound.
                    if (!mScrollAdapter.isEmpty()) {
                        // Maps the looping adapter position back to an index in 0..size-1 of the
                        // category list held by mScrollAdapter.
                        int realPosition = mAdapter.getRealPosition(adapterPosition);
                        mBinding.setProduct(mScrollAdapter.getItem(realPosition));
                    }
                }
            });

            mBinding.setAddClickListener(view -> {
               if (mListener != null) {
                   // getAdapterPosition can be RecyclerView.NO_POSITION during layout changes; it
                   // is passed on unchanged.
                   mListener.addToCart(getAdapterPosition(), mBinding.getProduct());
               }
            });

            mBinding.setOtherClickListener(view -> {
                if (mListener != null) {
                    mListener.showOther(getAdapterPosition(), mBinding.getProduct());
                }
            });

            mBinding.viewTitle.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.showDetails(getAdapterPosition(), mBinding.getProduct());
                }
            });
        }

        public void bind(Product product) {
            // Records which product the load below belongs to, so a late result for an earlier
            // bind can be recognised.
            mBoundProduct = product;
            mBinding.setProduct(product);
            mBinding.executePendingBindings();

            // Emptied first so the previous category's images are not shown while the new category
            // loads.
            mScrollAdapter.clear();
            // Nothing cancels this subscription; results from an earlier bind are ignored once the
            // holder has been bound to another product.
            Application.getInstance().getCommonManager()
                    .getCategoryForDelivery(product.getCategoryId())
                    .subscribe(categoryProducts -> {
                        // This is a reference comparison against the product of the latest bind.
                        if (mBoundProduct != product) {
                            return;
                        }
                        mScrollAdapter.setItems(categoryProducts);
                        for (int i = 0; i < categoryProducts.size(); i++) {
                            Product p = categoryProducts.get(i);
                            if (product.getId() == p.getId()) {
                                // getClosestPosition picks the looping position for real index i
                                // that lies nearest the picker's current position. If the bound
                                // product's id is not in the category, the picker is not moved.
                                mBinding.picker.scrollToPosition(mAdapter.getClosestPosition(i));
                                mBinding.picker.smoothScrollBy(1, 0);
                                break;
                            }
                        }
                    });
        }
    }

    /**
     * The product passed is the one in the binding at click time, which can differ from the bound
     * product once the picker has moved.
     */
    public interface Listener {

        void addToCart(int position, Product product);

        void showDetails(int position, Product product);

        void showOther(int position, Product product);
    }

}
