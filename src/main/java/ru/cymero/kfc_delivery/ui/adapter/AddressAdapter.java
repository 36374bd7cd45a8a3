/*
 * Shows addresses as text rows from BaseAdapter's list. Taps on edit, delete and the row itself go
 * to one Listener with the row's current position and item. setClickable turns row taps on or off
 * for every row by rebinding them, and addItemOnTop inserts a new address as the first row.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.Address;

/**
 * The user's delivery addresses, each with edit and delete buttons; a row is tappable only when
 * the list was opened to choose an address.
 */
public class AddressAdapter extends BaseAdapter<Address, AddressAdapter.AddressHolder> {

    private Listener mListener;
    private boolean mClickable;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * A full refresh is needed so every bound row picks up the new clickable state in bind.
     */
    public void setClickable(boolean clickable) {
        mClickable = clickable;
        notifyDataSetChanged();
    }

    public void addItemOnTop(Address address) {
        mItems.add(0, address);
        // A single insert notice lets the rows below shift down by one instead of rebinding the
        // whole list.
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_my_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        holder.bind(getItem(position));
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        private final TextView mViewAddress;

        AddressHolder(View view) {
            super(view);
            mViewAddress = view.findViewById(R.id.viewAddress);
            // Listeners are set once per holder and read the position at tap time. NO_POSITION
            // means the row is being removed or is not yet laid out, so the tap is ignored.
            view.findViewById(R.id.btnEdit).setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION && mListener != null) mListener.onEdit(getAdapterPosition(), getItem(getAdapterPosition()));
            });
            view.findViewById(R.id.btnDelete).setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION && mListener != null) mListener.onDelete(getAdapterPosition(), getItem(getAdapterPosition()));
            });
            view.setOnClickListener(v -> {
                // mClickable is read at tap time, so a holder bound before setClickable(false)
                // still ignores row taps.
                if (getAdapterPosition() != RecyclerView.NO_POSITION && mClickable && mListener != null) mListener.onClick(getAdapterPosition(), getItem(getAdapterPosition()));
            });
        }

        void bind(Address address) {
            mViewAddress.setText(address.makeFullAddress(itemView.getContext()));
            itemView.setClickable(mClickable);
        }
    }

    public interface Listener {
        void onEdit(int pos, Address address);

        void onDelete(int pos, Address address);

        void onClick(int pos, Address address);
    }
}
