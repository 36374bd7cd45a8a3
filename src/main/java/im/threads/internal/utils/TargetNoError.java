/*
 * Picasso target base that only requires onBitmapLoaded, with the failure and placeholder
 * callbacks left empty, so load errors are silently ignored.
 */
package im.threads.internal.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public abstract class TargetNoError implements Target {
    public abstract void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
