package com.cymero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one product ingredient: an icon and a name under a constraint layout root.
 */
public final class ViewProductIngredientBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    /**
     * Each argument is stored in the field of the same name.
     */
    public ViewProductIngredientBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull ImageView iconImage,
                                         @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
