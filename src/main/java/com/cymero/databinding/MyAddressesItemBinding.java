package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Binding for a saved-addresses item. Only the root is stored, and the list and both text views
 * passed in are not kept.
 */
public final class MyAddressesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textViewFirst;

    public MyAddressesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
            @NonNull TextView textView, @NonNull TextView textViewFirst) {
        this.rootView = rootView;
        this.list = list;
        this.textView = textView;
        this.textViewFirst = textViewFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_addresses_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAddressesItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.list;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view_first;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            return new MyAddressesItemBinding((LinearLayout) rootView, list, textView,
                textViewFirst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
