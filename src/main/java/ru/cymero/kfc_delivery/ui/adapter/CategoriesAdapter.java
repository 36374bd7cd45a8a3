/*
 * Shows categories in a RecyclerView, one data-bound row per item taken from BaseAdapter via
 * getItem, and reports row taps to an optional listener. Each holder keeps the item and position
 * from its last bind. The click handler, created once in the constructor, reads those fields, so a
 * tap reports whatever was bound most recently.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.databinding.LayoutCategoryItemBinding;
import ru.cymero.kfc_delivery.model.Category;

public class CategoriesAdapter extends BaseAdapter<Category, CategoriesAdapter.ItemHolder> {

  private OnCategoryClickListener mListener;

  @NonNull
  @Override
  public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new ItemHolder(LayoutCategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
    itemHolder.bind(position);
  }

  public void setListener(OnCategoryClickListener listener) {
    mListener = listener;
  }

  class ItemHolder extends RecyclerView.ViewHolder {

    private LayoutCategoryItemBinding mBinding;
    private int mPosition;
    private Category mItem;

    ItemHolder(LayoutCategoryItemBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
      // The listener is read at tap time, not when the holder is built, so setListener may be
      // called before or after rows exist; with no listener a tap does nothing.
      mBinding.getRoot().setOnClickListener(v -> {
        if(mListener != null) {
          mListener.onCategoryClick(mItem, mPosition);
        }
      });
    }

    void bind(int position) {
      mPosition = position;
      mItem = getItem(position);
      mBinding.setItem(mItem);
      mBinding.executePendingBindings();
    }
  }

  public interface OnCategoryClickListener {

    void onCategoryClick(Category item, int position);
  }
}
