// Stand-in for Yandex MapKit's runtime.image.ImageProvider (the MapKit SDK is not served): names an image (a resource or a bitmap) without loading it.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageProvider {
    private final String id;
    private final Bitmap bitmap;

    protected ImageProvider(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider("resource:" + resourceId, null);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider("bitmap:" + System.identityHashCode(bitmap), bitmap);
    }

    public String getId() { return id; }

    public Bitmap getImage() { return bitmap; }
}
