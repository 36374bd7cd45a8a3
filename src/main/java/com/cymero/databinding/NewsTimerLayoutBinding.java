/*
 * Inflates news_timer_layout or wraps an existing view, and stores the two required children found
 * under its root. Both inflate overloads end in bind, so every instance passes the same lookups
 * and casts.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cymero.kfc_delivery.R;

/**
 * Holds the views of the news timer layout. The root and the timer container are separate fields,
 * so code that needs the container must use newsTimersContainer, not getRoot().
 */
public final class NewsTimerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout newsTimersContainer;

    @NonNull
    public final View viewStatusBar;

    public NewsTimerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout newsTimersContainer,
            @NonNull View viewStatusBar
    ) {
        this.rootView = rootView;
        this.newsTimersContainer = newsTimersContainer;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so the inflater derives layout params from
        // it without attaching; addView then attaches only on request, and a true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.news_timer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsTimerLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.news_timers_container;
            // findChildViewById searches below the root, never the root itself, and yields null
            // when the root is not a ViewGroup.
            LinearLayout newsTimersContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsTimersContainer == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a wrong root type,
            // which would throw ClassCastException.
            return new NewsTimerLayoutBinding((LinearLayout) rootView, newsTimersContainer, viewStatusBar);
        }
        // id holds the failing lookup's ID: if only the status bar is absent, the message ends
        // with id/view_status_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
