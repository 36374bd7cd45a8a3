/*
 * Adapts a list of items for dropdown-style views. Each row shows the item's text from an optional
 * Formatter, or from toString, and a check mark only at the selected position. A position past the
 * item count is treated as a prompt and gets a hint text. Layouts, prompt and formatter are set
 * with chained setters that return the adapter.
 */
package ru.cymero.kfc_delivery.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.cymero.kfc_delivery.R;

public class ItemAdapter<T> extends ArrayAdapter<T> {
    private Formatter<T> mFormatter;

    private List<T> mItems;
    /**
     * -1 means no selection. It is the initial value and is restored by clear.
     */
    private int mSelectedPos;

    /**
     * Both layouts must contain a TextView with id viewName; the viewChecked view is optional.
     */
    private @LayoutRes int mViewId = R.layout.layout_list_item_checkable;
    private @LayoutRes int mDropDownViewId = R.layout.layout_list_item_checkable;

    private CharSequence mPrompt;

    public ItemAdapter(@NonNull Context context, @NonNull List<T> items) {
        // The resource id is 0 because getView and getDropDownView inflate their own layouts.
        super(context, 0, items);
        mItems = items;
        mSelectedPos = -1;
    }

    public ItemAdapter<T> setViewId(@LayoutRes int viewId) {
        mViewId = viewId;
        return this;
    }

    public ItemAdapter<T> setDropDownViewId(@LayoutRes int viewId) {
        mDropDownViewId = viewId;
        return this;
    }

    public ItemAdapter<T> setPrompt(CharSequence prompt) {
        mPrompt = prompt;
        return this;
    }

    public ItemAdapter<T> setFormatter(Formatter<T> formatter) {
        mFormatter = formatter;
        return this;
    }

    public void setSelectedPos(int pos) {
        mSelectedPos = pos;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    @Override
    public void clear() {
        super.clear();
        mSelectedPos = -1;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        // Reuses the recycled view when one is supplied and inflates a new one only otherwise.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(mViewId, parent, false);
        }

        bindTextView((TextView) view.findViewById(R.id.viewName), position);
        bindCheckMark(view.findViewById(R.id.viewChecked), position);

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(mDropDownViewId, parent, false);
        }

        bindTextView((TextView) view.findViewById(R.id.viewName), position);
        bindCheckMark(view.findViewById(R.id.viewChecked), position);

        return view;
    }

    private void bindTextView(TextView textView, int position) {
        // Positions at or beyond the count are the prompt: with 3 items, position 3 shows only the
        // hint. The hint is set only when the prompt is non-empty, and existing text is not
        // cleared.
        if (position >= getCount()) {
            // This is prompt
            if (!TextUtils.isEmpty(mPrompt)) {
                textView.setHint(mPrompt);
            }
        } else {
            // This is list item
            T item = getItem(position);
            textView.setText(mFormatter == null ? item.toString() : mFormatter.getName(item));
            textView.setEnabled(isEnabled(position));
        }
    }

    private void bindCheckMark(@Nullable View view, int position) {
        if (view != null) {
            // Only the row at mSelectedPos shows the mark. With -1, no row does.
            view.setVisibility(position == mSelectedPos ? View.VISIBLE : View.GONE);
        }
    }

    public List<T> getItems() {
        return mItems;
    }

    @Override
    public boolean isEnabled(int position) {
        // With a formatter, enablement is decided per item and defaults to true. Without one,
        // ArrayAdapter's default applies.
        return mFormatter == null ? super.isEnabled(position) : mFormatter.isEnabled(position, getItem(position));
    }

    public interface Formatter<T> {
        String getName(T item);
        default boolean isEnabled(int position, T item) {
            return true;
        }
    }
}
