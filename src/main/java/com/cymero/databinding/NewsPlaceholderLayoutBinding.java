/*
 * Wraps the LinearLayout inflated from news_placeholder_layout; with no children to look up, bind
 * only rejects null and casts. MenuLayoutBinding builds one of these from its
 * layout_news_placeholder include.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class NewsPlaceholderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Public, unlike the other root-only bindings, so a LinearLayout can be wrapped without going
     * through bind.
     */
    public NewsPlaceholderLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the placeholder when asked.
        View root = inflater.inflate(R.layout.news_placeholder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsPlaceholderLayoutBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly, naming the parameter, since the annotation is not enforced
        // at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a LinearLayout throws ClassCastException, including an include root
        // passed in from MenuLayoutBinding.
        return new NewsPlaceholderLayoutBinding((LinearLayout) rootView);
    }
}
