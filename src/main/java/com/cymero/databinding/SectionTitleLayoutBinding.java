/*
 * Binds section_title_layout, whose root is a TextView: bind does no child lookups and stores that
 * single root in both titleText and subtitleText.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cymero.kfc_delivery.R;

public final class SectionTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    /**
     * When built by bind, this is the same object as titleText, so text set through one field
     * appears through the other.
     */
    @NonNull
    public final TextView subtitleText;

    public SectionTitleLayoutBinding(@NonNull TextView titleText,
                                      @NonNull TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // titleText is the root view itself.
        return titleText;
    }

    @NonNull
    public static SectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionTitleLayoutBinding bind(@NonNull View rootView) {
        // No lookup here would trip on null, and a null cast succeeds, so this check is what
        // rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException at this cast.
        TextView subtitleText = (TextView) rootView;
        return new SectionTitleLayoutBinding((TextView) rootView, subtitleText);
    }
}
