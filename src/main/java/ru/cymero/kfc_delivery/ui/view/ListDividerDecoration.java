package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.utils.UIUtils;

/**
 * Class which is implementing paint of dividers for
 * {@link androidx.recyclerview.widget.RecyclerView} items
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration
{

    private float mPaddingLeft;

    private final Paint mInternalPaint = new Paint();

    private final Paint mExternalPaint = new Paint();

    private boolean mDrawTop;

    private boolean mDrawBottom;

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        if (childCount > 0) {
            View firstChild = parent.getChildAt(0);
            if (mDrawTop && firstChild != null) {
                // The top line is shifted down by the stroke width so it lies inside the first
                // child, not above it.
                c.drawLine(left, firstChild.getTop() + mExternalPaint.getStrokeWidth(), right, firstChild.getTop()
                        + mExternalPaint.getStrokeWidth(), mExternalPaint);
            }

            // Internal dividers go under every child except the adapter's last item; with one
            // item none are drawn.
            int lastPosition = parent.getAdapter() == null ? -1 : parent.getAdapter().getItemCount() - 1;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child != null && parent.getChildAdapterPosition(child) != lastPosition) {
                    // Only internal dividers are indented by mPaddingLeft; the top and bottom
                    // lines span the full width.
                    c.drawLine(left + mPaddingLeft, child.getBottom(), right, child.getBottom(), mInternalPaint);
                }
            }

            View lastChild = parent.getChildAt(childCount - 1);

            // An adapter implementing Callback overrides the bottom flag on every draw, and the
            // new value stays in mDrawBottom afterwards.
            if (parent.getAdapter() instanceof Callback) {
                mDrawBottom = ((Callback) parent.getAdapter()).isDrawDividerAfterLast();
            }

            if (mDrawBottom && lastChild != null && parent.getChildAdapterPosition(lastChild) == lastPosition) {
                // The bottom line is shifted up by the stroke width so it stays inside the last
                // child's bounds.
                c.drawLine(left, lastChild.getBottom() - mExternalPaint.getStrokeWidth(), right, lastChild.getBottom()
                        - mExternalPaint.getStrokeWidth(), mExternalPaint);
            }
        }
    }

    /**
     * @param context current context
     * @return instance of {@link RecyclerView.ItemDecoration}
     * with customized {@link Paint# internalPaint strokeWidth}
     */
    public static ListDividerDecoration getDefault(Context context)
    {
        return getDefault(context, 0, true);
    }

    /**
     * @param context current context
     * @return instance of {@link RecyclerView.ItemDecoration}
     * with customized {@link Paint# internalPaint strokeWidth}
     */
    public static ListDividerDecoration getDefaultInternal(Context context)
    {
        return getDefault(context, 0, false);
    }

    /**
     * @param context current context
     * @return instance of {@link RecyclerView.ItemDecoration}
     * with customized {@link Paint# internalPaint strokeWidth}
     * and applied 16dp padding
     */
    public static ListDividerDecoration getDefaultWithPadding(Context context)
    {
        // The 16 dp indent is turned into pixels from the display metrics, for example 48 px at
        // density 3.
        return getDefault(context, UIUtils.dpToPx(context.getResources(), 16), true);
    }

    /**
     * Both paints use the grid_divider color at a 1 px stroke; isDrawTopAndBottom sets both outer
     * lines together.
     */
    public static ListDividerDecoration getDefault(Context context, float paddingLeft, boolean isDrawTopAndBottom)
    {
        ListDividerDecoration decoration = new ListDividerDecoration();
        int defaultSeparatorColor = ContextCompat.getColor(context, R.color.grid_divider);
        decoration.mInternalPaint.setColor(defaultSeparatorColor);
        decoration.mExternalPaint.setColor(defaultSeparatorColor);
        decoration.mInternalPaint.setStrokeWidth(1);
        decoration.mExternalPaint.setStrokeWidth(1);
        decoration.mDrawTop = isDrawTopAndBottom;
        decoration.mDrawBottom = isDrawTopAndBottom;
        decoration.mPaddingLeft = paddingLeft;
        return decoration;
    }

    public static class Builder
    {

        private boolean mDrawTop;

        private boolean mDrawBottom;

        private int mInternalColor;

        /**
         * A boxed Integer so that "not set" (null) can be told apart from any color value.
         */
        private Integer mExternalColor;

        private float mInternalWidth;

        private float mExternalWidth;

        private float mPaddingLeft;

        /**
         * @param shouldDrawTopDivider whether top divider must be painted
         * @return separator builder
         */
        public Builder drawTop(boolean shouldDrawTopDivider)
        {
            mDrawTop = shouldDrawTopDivider;
            return this;
        }

        /**
         * @param shouldDrawBottomDivider whether bottom divider must be painted
         * @return separator builder
         */
        public Builder drawBottom(boolean shouldDrawBottomDivider)
        {
            mDrawBottom = shouldDrawBottomDivider;
            return this;
        }

        /**
         * @param internalDividerColor color of all internal {@link RecyclerView}'s dividers
         * @return separator builder
         */
        public Builder internalColor(int internalDividerColor)
        {
            mInternalColor = internalDividerColor;
            return this;
        }

        /**
         * @param externalDividerColor color of top and bottom {@link RecyclerView}'s divider
         * @return separator builder
         */
        public Builder externalColor(int externalDividerColor)
        {
            mExternalColor = externalDividerColor;
            return this;
        }

        /**
         * @param internalDividerWidth chosen width of all internal {@link RecyclerView}'s divider
         * @return separator builder
         */
        public Builder internalWidth(float internalDividerWidth)
        {
            mInternalWidth = internalDividerWidth;
            return this;
        }

        /**
         * @param externalDividerWidth chosen width of top and bottom {@link RecyclerView}'s divider
         * @return separator builder
         */
        public Builder externalWidth(float externalDividerWidth)
        {
            mExternalWidth = externalDividerWidth;
            return this;
        }

        /**
         * @param paddingLeft separator left padding
         * @return separator builder
         */
        public Builder paddingLeft(float paddingLeft)
        {
            mPaddingLeft = paddingLeft;
            return this;
        }

        /**
         * @return separator configured as passed in builder
         */
        public ListDividerDecoration build()
        {
            ListDividerDecoration separator = new ListDividerDecoration();
            separator.mDrawTop = mDrawTop;
            separator.mDrawBottom = mDrawBottom;
            separator.mPaddingLeft = mPaddingLeft;
            separator.mInternalPaint.setColor(mInternalColor);
            separator.mInternalPaint.setStrokeWidth(mInternalWidth);
            // When no external color is set, the outer lines use the internal color.
            separator.mExternalPaint.setColor(mExternalColor == null ? mInternalColor : mExternalColor);
            separator.mExternalPaint.setStrokeWidth(mExternalWidth);
            return separator;
        }
    }

    /**
     * Adapters implement this to decide, on each draw, whether a line appears after the last item.
     */
    public interface Callback
    {

        boolean isDrawDividerAfterLast();
    }
}
