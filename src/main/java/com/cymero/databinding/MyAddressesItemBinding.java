package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a saved-addresses item. Only the root is stored, and the list and both text views
 * passed in are not kept.
 */
public final class MyAddressesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MyAddressesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
            @NonNull TextView textView, @NonNull TextView textViewFirst) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
