package com.cymero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root frame is kept as a field; the label is reached through it.
 */
public final class SizeItemLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The label argument is accepted but is not stored.
     */
    public SizeItemLayoutBinding(@NonNull FrameLayout rootFrame,
                                  @NonNull TextView labelText) {
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
