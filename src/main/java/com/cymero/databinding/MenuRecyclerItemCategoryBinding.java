/*
 * Binds menu_recycler_item_category, whose whole layout is a single AppCompatTextView; with no
 * children to look up, bind only rejects null and casts.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class MenuRecyclerItemCategoryBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    public MenuRecyclerItemCategoryBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuRecyclerItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuRecyclerItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the item when asked.
        View root = inflater.inflate(R.layout.menu_recycler_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuRecyclerItemCategoryBinding bind(@NonNull View rootView) {
        // An explicit check because the annotation does not stop a null argument; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A layout whose root is not an AppCompatTextView fails here with ClassCastException.
        return new MenuRecyclerItemCategoryBinding((AppCompatTextView) rootView);
    }
}
