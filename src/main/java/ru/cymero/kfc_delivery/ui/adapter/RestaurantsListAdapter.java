/*
 * Shows restaurants in a RecyclerView where some entries are section headers. Each item's isHeader
 * flag chooses between a header row showing its title and a restaurant row bound through data
 * binding. setQuery hands the search text to every restaurant row's binding and refreshes the
 * whole list so visible rows are bound again. A click on a restaurant row reports the restaurant
 * last bound to that row.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBinding;
import ru.cymero.kfc_delivery.databinding.LayoutRestaurantItemBinding;
import ru.cymero.kfc_delivery.model.Restaurant;

public class RestaurantsListAdapter extends BaseAdapter<Restaurant, RestaurantsListAdapter.BaseRestaurantHolder> {

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_RESTAURANT = 1;

    private String mQuery;
    private OnRestaurantClickListener mListener;

    public void setOnRestaurantClickListener(OnRestaurantClickListener listener) {
        mListener = listener;
    }

    public void setQuery(String query) {
        mQuery = query;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Restaurant item = getItem(position);
        // The type comes from the item itself, so headers and restaurants can be mixed in any
        // order in the item list.
        return !item.isHeader() ? TYPE_RESTAURANT : TYPE_HEADER;
    }

    @NonNull
    @Override
    public BaseRestaurantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_RESTAURANT, which here can only be TYPE_HEADER, gets a header
        // holder.
        if(viewType == TYPE_RESTAURANT) {
            return new RestaurantHolder(LayoutRestaurantItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new HeaderHolder(LayoutListItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRestaurantHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Counts the items in the list kept by BaseAdapter, headers included.
        return mItems.size();
    }

    abstract class BaseRestaurantHolder extends RecyclerView.ViewHolder {

        BaseRestaurantHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each subclass fills its own binding from the item at its position.
         */
        abstract void bind(Restaurant restaurant);
    }

    class HeaderHolder extends BaseRestaurantHolder {

        private LayoutListItemHeaderBinding mBinding;

        HeaderHolder(LayoutListItemHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        void bind(Restaurant restaurant) {
            mBinding.setTitle(restaurant.getTitle());
            mBinding.executePendingBindings();
        }
    }

    class RestaurantHolder extends BaseRestaurantHolder {

        LayoutRestaurantItemBinding mBinding;
        /**
         * Set on each bind and read by the click listener; null until the first bind.
         */
        private Restaurant mRestaurant;

        RestaurantHolder(LayoutRestaurantItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(v -> {
                if(mListener != null) {
                    mListener.onRestaurantClick(mRestaurant);
                }
            });
        }

        @Override
        void bind(Restaurant restaurant) {
            // Texts are emptied first so a recycled row does not show the previous restaurant's
            // title or address before the binding fills them in.
            mBinding.title.setText("");
            mBinding.address.setText("");

            mRestaurant = restaurant;
            mBinding.setRestaurant(mRestaurant);
            // Passed as stored, including null when no query has been set.
            mBinding.setQuery(mQuery);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Receives the restaurant of the tapped row, never a header, since only restaurant rows set a
     * click listener.
     */
    public interface OnRestaurantClickListener {

        void onRestaurantClick(Restaurant restaurant);

    }

}
