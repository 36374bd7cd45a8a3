package com.cymero.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the news timer layout. The root and the timer container are separate fields,
 * so code that needs the container must use timerLayout, not getRoot().
 */
public final class NewsTimerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout timerLayout;

    public NewsTimerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout timerLayout,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.timerLayout = timerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
