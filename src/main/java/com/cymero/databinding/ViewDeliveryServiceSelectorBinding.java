package com.cymero.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delivery service selector. Two constraint layouts and a group are kept so
 * sections can be switched as one.
 */
public final class ViewDeliveryServiceSelectorBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final Group group;

    /**
     * The last two text views, the delivery duration and the order minimum, are accepted but not
     * stored. They must be reached through the root. The three other texts share a type with each
     * other, so their order is unchecked.
     */
    public ViewDeliveryServiceSelectorBinding(@NonNull LinearLayoutCompat rootLayout,
                                               @NonNull AppCompatTextView titleText,
                                               @NonNull ConstraintLayout firstLayout,
                                               @NonNull ProgressBar progressBar,
                                               @NonNull AppCompatTextView valueText,
                                               @NonNull ConstraintLayout secondLayout,
                                               @NonNull AppCompatTextView hintText,
                                               @NonNull Group group,
                                               @NonNull TextView deliveryDurationText,
                                               @NonNull TextView orderMinimumAmountText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.secondLayout = secondLayout;
        this.hintText = hintText;
        this.group = group;
    }

    /**
     * The LinearLayoutCompat is the root and holds both constraint sections.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
