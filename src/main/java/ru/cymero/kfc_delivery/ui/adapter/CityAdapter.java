/*
 * Lists cities with the search query and a checked flag bound into each row, and tracks one
 * checked city by id. Binding the row whose id matches mCheckedId records its position. A later
 * tap uses that position to refresh the previously checked row along with the tapped one, then
 * tells the listener.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.LayoutCityBinding;
import ru.cymero.kfc_delivery.model.City;

public class CityAdapter extends BaseAdapter<City, CityAdapter.CityHolder> {

  private Listener mListener;
  private String mQuery;
  /**
   * Id of the checked city; each row compares its own city id with it, so the check follows the
   * city rather than a position.
   */
  private int mCheckedId;
  /**
   * Position of the checked row as seen in its last bind; it changes only when that row is bound,
   * so it can lag behind data changes until the row is rebound.
   */
  private int mCheckedPosition;

  public CityAdapter setListener(Listener listener) {
    mListener = listener;
    return this;
  }

  public void setCheckedId(int id) {
    mCheckedId = id;
    notifyDataSetChanged();
  }

  @NonNull
  @Override public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CityHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.layout_city, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull CityHolder holder, int position) {
    holder.bind(getItem(position));
  }

  /**
   * notifyDataSetChanged rebinds every row, so each row picks up the new query through bind.
   */
  public void setQuery(String query) {
    mQuery = query;
    notifyDataSetChanged();
  }

  class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LayoutCityBinding mBinding;

    CityHolder(LayoutCityBinding binding) {
      super(binding.getRoot());
      itemView.setOnClickListener(this);
      mBinding = binding;
    }

    @Override public void onClick(View v) {
      // A tap while a layout is pending has no adapter position; it is ignored.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      City city = mBinding.getCity();
      mCheckedId = city.getId();
      // Rebinding the old position clears its check and rebinding the tapped one shows it; tapping
      // the checked row again notifies the same position twice.
      notifyItemChanged(mCheckedPosition);
      notifyItemChanged(getAdapterPosition());
      if (mListener != null) {
        mListener.onSelect(getAdapterPosition(), city);
      }
    }

    public void bind(City city) {
      mBinding.setCity(city);
      mBinding.setQuery(mQuery);
      mBinding.setChecked(city.getId() == mCheckedId);
      mBinding.executePendingBindings();
      if (city.getId() == mCheckedId) {
        mCheckedPosition = getAdapterPosition();
      }
    }
  }

  public interface Listener {

    void onSelect(int position, City city);
  }
}
