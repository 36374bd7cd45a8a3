/*
 * An image view that keeps a checked flag, tints its drawable with a grey color when unchecked and
 * an accent color when checked, and adds Android's checked state to its drawable state so
 * selectors can react. Every constructor goes through init, which loads both tint colors before it
 * reads the android:checked attribute. setChecked always reapplies the tint and refreshes the
 * drawable state, even when the flag has not changed.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import ru.cymero.kfc_delivery.R;

/**
 * CheckableImageView
 * <p>
 * Class provides to control checking state of image view.
 */

public class CheckableImageView extends AppCompatImageView
        implements Checkable {

    /**
     * One-entry state set that is merged into the drawable state while the view is checked.
     */
    private static final int[] STATE_CHECKED = {android.R.attr.state_checked};

    private boolean mChecked;
    private int mTintNormal;
    private int mTintChecked;

    public CheckableImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CheckableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Both colors must be loaded before the setChecked calls below, because setChecked reads
        // them to choose the filter.
        mTintNormal = ContextCompat.getColor(context,
                R.color.colorGreyIcon);
        mTintChecked = ContextCompat.getColor(context,
                R.color.colorAccent);

        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.checked});
            try {
                // Index 0 refers to the only entry in the attribute array above; the view starts
                // unchecked when the attribute is absent.
                setChecked(attributes.getBoolean(0, false));
            } finally {
                // Recycling happens in finally, so the TypedArray is returned even if setChecked
                // throws.
                attributes.recycle();
            }
        } else {
            setChecked(false);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asking for one extra slot leaves room for the entry that mergeDrawableStates writes.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(drawableState, STATE_CHECKED);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
        }

        final Drawable sourceDrawable = getDrawable();
        if (sourceDrawable != null) {
            // Mutating first keeps the color filter from reaching other drawables that share the
            // same constant state.
            sourceDrawable.mutate();
            // Only the drawable present at this moment is tinted, and SRC_IN keeps its alpha shape
            // while replacing its colors.
            sourceDrawable.setColorFilter(mChecked ? mTintChecked : mTintNormal, PorterDuff.Mode.SRC_IN);
        }

        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
