/*
 * Shows items as checkable rows where at most one row is checked, tracking the choice by position.
 * A click in a Holder moves mSelectedPos to the clicked row and asks the adapter to rebind the old
 * and new rows so only the new one shows as checked. It then reports the bound item and its
 * position to the listener. Row titles come from the formatter, or from toString() when no
 * formatter is set.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.databinding.LayoutListItemCheckableBinding;

/**
 * Универсальный адаптер для списков единичного выбора
 */
public class SingleChoiceAdapter<T> extends BaseAdapter<T, SingleChoiceAdapter<T>.Holder> {

    private ItemAdapter.Formatter<T> mFormatter;
    /**
     * -1 means nothing is selected; getSelectedItem returns null for it, as it does for any
     * position outside the current item count.
     */
    private int mSelectedPos = -1;
    private OnItemSelectedListener<T> mOnItemSelectedListener;
    /**
     * -1 keeps the layout's own horizontal padding. The value is applied in the Holder
     * constructor, so rows created before the override keep their old padding.
     */
    private int mHorizontalItemPadding = -1;

    public void setFormatter(ItemAdapter.Formatter<T> formatter) {
        mFormatter = formatter;
    }

    /**
     * Only stores the position and does not notify, so rows that are already bound show the new
     * check state after their next bind.
     */
    public void setSelectedPos(int selectedPos) {
        mSelectedPos = selectedPos;
    }

    public T getSelectedItem() {
        return mSelectedPos >= 0 && mSelectedPos < getItemCount() ? getItem(mSelectedPos) : null;
    }

    public void overrideHorisontalItemPadding(int horizontalItemPadding) {
        mHorizontalItemPadding = horizontalItemPadding;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutListItemCheckableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(getItem(position));
    }

    class Holder extends RecyclerView.ViewHolder {

        private LayoutListItemCheckableBinding mBinding;
        private T mItem;

        private Holder(LayoutListItemCheckableBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(view -> {
                int clickedPos = getAdapterPosition();
                // getAdapterPosition() can be NO_POSITION (-1) while a layout is pending; the
                // click is then ignored and the selection stays as it was.
                if (clickedPos == RecyclerView.NO_POSITION) {
                    return;
                }
                int prevSelectedPos = mSelectedPos;
                mSelectedPos = clickedPos;

                // Skips the old row when nothing was selected before; clicking the row that is
                // already selected rebinds the same position twice.
                if(prevSelectedPos >= 0) {
                    SingleChoiceAdapter.this.notifyItemChanged(prevSelectedPos);
                }

                SingleChoiceAdapter.this.notifyItemChanged(mSelectedPos);

                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(mItem, mSelectedPos);
                }
            });

            if (mHorizontalItemPadding >= 0) {
                itemView.setPadding(mHorizontalItemPadding, itemView.getPaddingTop(), mHorizontalItemPadding, itemView.getPaddingBottom());
            }
        }

        private void bind(T item) {
            mItem = item;
            // The check state comes from comparing positions on every bind and is not stored in
            // the item, so recycled holders always pick up the current selection.
            mBinding.setChecked(getAdapterPosition() == mSelectedPos);
            mBinding.setTitle(mFormatter != null ? mFormatter.getName(item) : item.toString());
        }
    }
}
