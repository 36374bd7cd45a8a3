package com.cymero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only two text views and no container field.
 */
public final class SectionTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public SectionTitleLayoutBinding(@NonNull TextView titleText,
                                      @NonNull TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The title text doubles as the root view, so subtitleText is not reached by walking down from
     * the root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return titleText;
    }
}
