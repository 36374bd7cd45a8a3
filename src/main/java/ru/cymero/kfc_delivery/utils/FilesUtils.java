/*
 * Measures and clears the app's internal and external cache directories, and shares an image
 * through a file provider. Sizes are summed recursively by getDirSize and can be turned into a
 * short readable string with localized unit names; deletion walks the tree depth-first through
 * deleteDir. shareImage writes its PNG into the internal cache, so clearing the cache also removes
 * the last shared image.
 */
package ru.cymero.kfc_delivery.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.GenericFileProvider;
import ru.cymero.kfc_delivery.R;

public class FilesUtils {

    /**
     * Total bytes of regular files under the internal cache plus the external caches, counted
     * recursively.
     */
    public static long getCacheSize() {
        long size = 0;

        size += getDirSize(Application.getInstance().getCacheDir());

        // On API 19 and later every external cache volume is counted; earlier only the primary
        // external cache, which may be null when storage is unavailable.
        if (Build.VERSION.SDK_INT >= 19) {
            final File[] cacheDirs = Application.getInstance().getExternalCacheDirs();
            if (cacheDirs != null && cacheDirs.length > 0) {
                for (final File dir : cacheDirs) {
                    size += getDirSize(dir);
                }
            }
        } else {
            File dir = Application.getInstance().getExternalCacheDir();
            if (dir != null) {
                size += getDirSize(dir);
            }
        }

        return size;
    }

    /**
     * Directories add their contents recursively; anything that is neither a directory nor a
     * regular file adds nothing, and an unreadable directory adds 0.
     */
    private static long getDirSize(File dir) {
        long result = 0;
        final File[] children = dir.listFiles();
        if (children != null && children.length > 0) {
            for (File file : children) {
                if (file != null && file.isDirectory()) {
                    result += getDirSize(file);
                } else if (file != null && file.isFile()) {
                    result += file.length();
                }
            }
        }
        return result;
    }

    /**
     * Picks the unit by the base-1024 logarithm. For example, 1536 gives log10(1536)/log10(1024) ≈
     * 1.06, so digitGroups = 1 and 1536/1024 = 1.5 prints as "1.5" followed by the kilobyte unit;
     * 0 or a negative size prints "0" directly followed by the byte unit, with no space.
     */
    public static String getReadableFileSize(final Resources res, final long size) {
        if (size <= 0) {
            return "0" + res.getString(R.string.size_byte);
        }

        final String[] units = new String[] {res.getString(R.string.size_byte),
                res.getString(R.string.size_kbyte), res.getString(R.string.size_mbyte),
                res.getString(R.string.size_gbyte), res.getString(R.string.size_tbyte)};
        final int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " +
                units[digitGroups];
    }

    /**
     * Clears only the primary external cache, unlike getCacheSize on API 19 and later; any
     * exception during deletion makes it return false.
     */
    public static boolean clearCache() {
        try {
            final Application application = Application.getInstance();
            deleteDir(application.getCacheDir());
            deleteDir(application.getExternalCacheDir());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Children are deleted before their directory because File.delete only removes an empty
     * directory; a plain file is deleted directly.
     */
    private static void deleteDir(final File dir) {
        if (dir != null && dir.isDirectory()) {
            for (final String child : dir.list()) {
                deleteDir(new File(dir, child));
            }
            dir.delete();
        } else if (dir != null) {
            dir.delete();
        }
    }

    /**
     * The drawable must be a BitmapDrawable; any other type, like an I/O failure, ends in the
     * catch block and is only logged. Each call overwrites the same share.png file.
     */
    @SuppressLint("SetWorldReadable")
    public static void shareImage(final Drawable drawable) {
        try {
            final Application app = Application.getInstance();
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            final File file = new File(app.getCacheDir(), "share.png");
            final FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            // Makes the file readable by everyone, not only the owner, before the file provider
            // hands it to the receiving app.
            file.setReadable(true, false);

            final Intent i = new Intent(Intent.ACTION_SEND);
            // Both the intent and the chooser need FLAG_ACTIVITY_NEW_TASK because they are started
            // from the application context, not from an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string has to match the one the file provider is registered with,
            // otherwise getUriForFile throws and sharing is silently skipped.
            i.putExtra(Intent.EXTRA_STREAM,
                    GenericFileProvider.getUriForFile(app, "ru.cymero.kfc_delivery.files.provider",
                            file));
            i.setType("image/png");
            app.startActivity(Intent.createChooser(i,
                    app.getString(R.string.menu_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Log.e(e);
        }
    }
}
