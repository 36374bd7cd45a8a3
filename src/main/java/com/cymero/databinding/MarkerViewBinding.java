package com.cymero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a map marker view: an icon with a title and a subtitle in a LinearLayoutCompat root.
 */
public final class MarkerViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * The first text argument is the subtitle and the last is the title. The icon sits between
     * them.
     */
    public MarkerViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextViewFirst) {
        this.rootView = rootView;
        this.subtitleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextViewFirst;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
