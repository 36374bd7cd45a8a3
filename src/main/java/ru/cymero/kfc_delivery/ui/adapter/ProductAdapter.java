/*
 * Lists products in a RecyclerView and shows, on each row, how many of that product the basket
 * holds. Quantities are totalled by rkeeper id in setCount and read back through getCount during
 * binding and clicks. Add, configure and details taps go to Listener, and combo products are
 * routed to configure even from the add button.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutProductItemBinding;
import ru.cymero.kfc_delivery.model.Basket;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.Product;

public class ProductAdapter extends BaseAdapter<Product, ProductAdapter.ProductHolder> {
    private Listener mListener;

    /**
     * Maps an rkeeper id to the total quantity of that product across all basket items.
     */
    private Map<Long, Integer> mCount = new HashMap<>();

    /**
     * Rebuilds the totals from scratch and sums items that share an id: two items with id 5 and
     * counts 1 and 2 give 3. A null basket leaves every count at 0. All rows are then redrawn.
     */
    public void setCount(Basket basket) {
        mCount.clear();

        if (basket != null) {
            for (BasketItem item : basket.getItems()) {
                long id = item.getRkeeperId();
                mCount.put(id, getCount(id) + item.getCount());
            }
        }

        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public int getCount(long id) {
        // Products absent from the basket count as 0.
        return mCount.containsKey(id) ? mCount.get(id) : 0;
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        LayoutProductItemBinding mBinding;
        Product mProduct;

        ProductHolder(LayoutProductItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            // add to cart (combo products are configured instead)
            mBinding.viewAdd.setOnClickListener(v -> {
                if (mListener != null) {
                    if (mProduct.isCombo()) {
                        // The current basket quantity is passed so configuration can start from
                        // it. getAdapterPosition can be NO_POSITION while the row is being
                        // removed, and it is passed on unchanged.
                        mListener.configure(getAdapterPosition(), mProduct, getCount(mProduct.getRkeeperId()));
                    } else {
                        mListener.addToCart(getAdapterPosition(), mProduct);
                    }
                }
            });

            // configure
            mBinding.setConfigureClickListener(v -> {
                if (mListener != null) {
                    mListener.configure(getAdapterPosition(), mProduct, getCount(mProduct.getRkeeperId()));
                }
            });

            // details
            mBinding.setDescriptionClickListener(v -> {
                if (mListener != null) {
                    // Passes the binding itself, for example so its views can be used in a
                    // transition, together with the product held by the binding.
                    mListener.showDetails(mBinding, getAdapterPosition(), mBinding.getProduct());
                }
            });
        }

        void bind(Product product) {
            mProduct = product;

            mBinding.setProduct(mProduct);
            mBinding.setCount(getCount(mProduct.getRkeeperId()));

            // The configure area and the image get the clickable background only when delivery is
            // available; both expressions make the same choice.
            mBinding.configureLayout.setBackgroundResource(mProduct.isDeliveryAvailable()
                    ? R.drawable.bg_clickable : android.R.color.transparent);
            mBinding.viewImage.setBackgroundResource(!mProduct.isDeliveryAvailable()
                    ? android.R.color.transparent : R.drawable.bg_clickable);

            mBinding.executePendingBindings();

            // Gives each image a transition name unique per product id, for example image42 for id
            // 42, so shared-element transitions can match it.
            ViewCompat.setTransitionName(mBinding.viewImage, "image" + mProduct.getId());
        }
    }

    public interface Listener {
        void addToCart(int position, Product product);
        void configure(int position, Product product, int count);
        void showDetails(LayoutProductItemBinding view, int position, Product product);
    }
}
