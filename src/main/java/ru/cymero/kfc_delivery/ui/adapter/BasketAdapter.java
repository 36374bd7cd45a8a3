/*
 * Drives the basket screen from a flat list of BasketAdapterItem, each with a type. The type's
 * ordinal is the view type, onCreateViewHolder maps it back to one of four data-bound holders, and
 * onBindViewHolder picks the item's matching field by holder class. Every tap goes to a single
 * Listener with the row position and its basket item or product. Holders install click handlers
 * only if a listener is set at bind time.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutBasketItemBinding;
import ru.cymero.kfc_delivery.databinding.LayoutBasketPriceBinding;
import ru.cymero.kfc_delivery.databinding.LayoutItemRecommendedBinding;
import ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding;
import ru.cymero.kfc_delivery.model.BasketAdapterItem;
import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.Product;

/**
 * The basket list: its items, the total with the checkout button, then the recommended products
 * under a header. New lists are applied through a diff, so unchanged rows are not redrawn.
 */
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only ever replaced as a whole by setItems, so the diff always compares the list on screen
     * with the new one.
     */
    private List<BasketAdapterItem> mItems = new ArrayList<>();
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setItems(List<BasketAdapterItem> items) {
        // The copy keeps the caller's later edits from changing the adapter's list behind
        // RecyclerView's back; a null list throws here.
        List<BasketAdapterItem> newItems = new ArrayList<>(items);
        // The diff is computed against the old list before it is replaced. The updates are
        // dispatched after the swap, so RecyclerView reads the new list and count when it asks for
        // them.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new BasketAdapterItemCallback(mItems, newItems));
        mItems = newItems;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type, and onCreateViewHolder turns it back with
        // typeOf.
        return mItems.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (BasketAdapterItem.typeOf(viewType)) {
            case BASKET_ITEM:
                return new BasketItemHolder(DataBindingUtil.inflate(inflater, R.layout.layout_basket_item, parent, false));
            case PRICE:
                return new PriceHolder(DataBindingUtil.inflate(inflater, R.layout.layout_basket_price, parent, false));
            case RECOMMENDED_HEADER:
                return new HeaderHolder(DataBindingUtil.inflate(inflater, R.layout.layout_list_item_header, parent, false));
            // Any type other than the three above gets the recommended product row.
            default:
                return new RecommendedHolder(DataBindingUtil.inflate(inflater, R.layout.layout_item_recommended, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BasketAdapterItem item = mItems.get(position);
        // The holder's class, not the item's type, picks the field to bind; the two agree because
        // each holder was created for its row's type.
        if (holder instanceof BasketItemHolder) {
            ((BasketItemHolder) holder).bind(item.getBasketItem());
        } else if (holder instanceof PriceHolder) {
            ((PriceHolder) holder).bind(item.getTotlalPrice());
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind();
        } else {
            ((RecommendedHolder) holder).bind(item.getRecomendedProduct());
        }
    }

    public class BasketItemHolder extends RecyclerView.ViewHolder {
        private final LayoutBasketItemBinding mBinding;

        BasketItemHolder(LayoutBasketItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(BasketItem item) {
            mBinding.setItem(item);
            mBinding.setImageUrl(item.getImage());
            if (mListener != null) {
                // Positions are read at tap time with getAdapterPosition. It is NO_POSITION (-1)
                // while the row is being removed or not laid out, and the value is passed on as it
                // is.
                mBinding.setIncrementListener(v -> mListener.increment(getAdapterPosition(), item));
                mBinding.setDecrementListener(v -> mListener.decrement(getAdapterPosition(), item));
                mBinding.setMoreListener(v -> mListener.remove(getAdapterPosition(), item));
                mBinding.itemContent.setOnClickListener(v -> mListener.showProduct(getAdapterPosition(), item, mBinding));
            }
            // Applies the bindings now rather than on the next frame, so a recycled holder never
            // shows the previous item's values.
            mBinding.executePendingBindings();
        }
    }

    class PriceHolder extends RecyclerView.ViewHolder {
        private final LayoutBasketPriceBinding mBinding;

        PriceHolder(LayoutBasketPriceBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * The checkout tap carries no position or item.
         */
        void bind(Float totalPrice) {
            mBinding.setTotalPrice(totalPrice);
            if (mListener != null) {
                mBinding.setListenerToOrder(v -> mListener.goToCheckout());
            }
            mBinding.executePendingBindings();
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        private final LayoutListItemHeaderBinding mBinding;

        HeaderHolder(LayoutListItemHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind() {
            // The header always shows the same string resource, so it takes no data.
            mBinding.setTitle(itemView.getContext().getString(R.string.older_recommended));
            mBinding.executePendingBindings();
        }
    }

    class RecommendedHolder extends RecyclerView.ViewHolder {
        private final LayoutItemRecommendedBinding mBinding;

        RecommendedHolder(LayoutItemRecommendedBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Product product) {
            mBinding.setProduct(product);
            if (mListener != null) {
                // Add, other and whole-row taps each report the product; the row tap sits on
                // itemView, so it covers the whole card.
                mBinding.setAddClickListener(v -> mListener.addToCart(getAdapterPosition(), product));
                mBinding.setOtherClickListener(v -> mListener.showOther(getAdapterPosition(), product));
                itemView.setOnClickListener(v -> mListener.showDetails(getAdapterPosition(), product));
            }
            mBinding.executePendingBindings();
        }
    }

    public interface Listener {
        void increment(int pos, BasketItem item);

        void decrement(int pos, BasketItem item);

        void remove(int pos, BasketItem item);

        void showProduct(int pos, BasketItem basketItem, LayoutBasketItemBinding binding);

        void goToCheckout();

        void addToCart(int pos, Product product);

        void showOther(int pos, Product product);

        void showDetails(int pos, Product product);
    }
}
