package ru.cymero.kfc_delivery.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/** Binding adapters of the older version's layouts. */
public class BindingAdapters {

    /** Loads the image at url into the view without a cross-fade, showing placeholder until then. */
    @BindingAdapter({"imageUrlNoFade", "placeholder"})
    public static void loadImageNoFade(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .into(view);
    }

    @BindingAdapter("textAppearance")
    public static void setTextAppearance(TextView view, int styleRes) {
        view.setTextAppearance(styleRes);
    }
}
