/*
 * Shows images with rounded corners by turning bitmap drawables, and on API 21 and up vector
 * drawables, into a RoundedBitmapDrawable with a corner radius read from an XML attribute. Any
 * other drawable is shown unchanged. The shorter constructors delegate to the three-argument one,
 * so every path reads the attributes.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import ru.cymero.kfc_delivery.R;

/**
 * RoundedImageView {@link ImageView}
 * with ability to set {@link RoundRectCornerImageView#mCornerRadius corner radius}
 *
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    private float mCornerRadius = 0f;

    public RoundRectCornerImageView(Context context) {
        this(context, null);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the radius stays 0, giving square corners.
        if (attrs == null) {
            return;
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageView, 0, 0);
        try {
            // styleable index 0 - corner radius
            mCornerRadius = a.getDimension(0, 0);
        } finally {
            a.recycle();
        }
        // A src set in XML was wrapped during the super constructor, before the radius was read,
        // so the radius is applied to it here.
        Drawable current = getDrawable();
        if (current instanceof RoundedBitmapDrawable) {
            ((RoundedBitmapDrawable) current).setCornerRadius(mCornerRadius);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            Bitmap bitmap;
            // VectorDrawable exists only from API 21, so older versions check for bitmaps alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (drawable instanceof VectorDrawable) {
                    // The vector is rasterized at its intrinsic size; createBitmap rejects a width
                    // or height of zero or less.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } else if (drawable instanceof BitmapDrawable) {
                    // The existing bitmap is reused rather than redrawn.
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Any drawable that is neither a VectorDrawable nor a BitmapDrawable
                    // is shown as it is, without rounding.
                    super.setImageDrawable(drawable);
                    return;
                }
            } else if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                super.setImageDrawable(drawable);
                return;
            }
            // The resources give the new drawable the screen density used to size the bitmap.
            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // The radius read as a dimension is already in pixels.
            roundDrawable.setCornerRadius(mCornerRadius);
            super.setImageDrawable(roundDrawable);
        } else {
            // Passing null clears the image.
            super.setImageDrawable(null);
        }
    }
}
