/*
 * An app bar that reports system window insets to an optional listener through the legacy
 * fitSystemWindows callback. It does this only on KitKat and older, then lets AppBarLayout apply
 * the insets as usual.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * CustomAppBarLayout
 * <p>
 * Class provides custom app bar base logic.
 */

public class CustomAppBarLayout extends AppBarLayout {

    public interface OnApplyInsetsListener {
        void onApplyInsets(int left, int top, int right, int bottom);
    }

    private OnApplyInsetsListener mOnApplyInsets;

    public CustomAppBarLayout(Context context) {
        super(context);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnApplyInsetsListener(OnApplyInsetsListener listener) {
        mOnApplyInsets = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {

        // On later versions, and whenever no listener is set, the insets pass straight to the
        // superclass.
        if ((mOnApplyInsets != null) &&
                (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)) {
            mOnApplyInsets.onApplyInsets(insets.left, insets.top,
                    insets.right, insets.bottom);
        }

        // The superclass result is returned unchanged, so the listener cannot consume the insets.
        return super.fitSystemWindows(insets);
    }
}
