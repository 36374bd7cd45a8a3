package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.cymero.kfc_delivery.R;

/**
 * GridDividerDecoration
 * <p>
 * Class provides to draw grid dividers using builder.
 * Dividers have 2 independently customizable color and width paints:
 * - internal: for the right side of every child except the rightmost column
 * and for the bottom side of the children.
 * - external: for the top side of the children in the first row.
 */

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mInternalPaint;
    private final Paint mExternalPaint;

    /**
     * Both outer borders are off unless set through getDefault or Builder.
     */
    private boolean mDrawBottom = false;
    private boolean mDrawTop = false;

    public GridDividerDecoration() {

        mInternalPaint = new Paint();
        mInternalPaint.setStrokeWidth(1f);
        mInternalPaint.setColor(Color.GRAY);

        mExternalPaint = new Paint();
        mExternalPaint.setStrokeWidth(1f);
        mExternalPaint.setColor(Color.GRAY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Only a GridLayoutManager is supported. Any other manager fails this cast.
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        final int columns = gridLayoutManager.getSpanCount();

        // Only attached children are counted. Row and column come from the child index, not from
        // the adapter position.
        final int itemCount = parent.getChildCount();
        // For example, 7 children in 3 columns give rows 3, so bottom lines go to i < 6 and the
        // seventh child gets one only if mDrawBottom. With 6 children rows is 2, so bottom lines
        // go to i < 3 and the last row gets one only if mDrawBottom.
        final int rows = (itemCount + columns - 1) / columns;

        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                final View childView = parent.getChildAt(i);
                if (childView != null) {
                    // The top line is drawn only for children in the first row.
                    if (mDrawTop && (i / columns == 0)) {
                        c.drawLine(childView.getX(), childView.getTop(),
                                childView.getX() + childView.getWidth(), childView.getTop(), mExternalPaint);
                    }
                    // For example, with 3 columns, indexes 2, 5, 8 get no right line.
                    if (((i + 1) % columns) != 0) {//skip the rightmost column
                        c.drawLine(childView.getX() + childView.getWidth(), childView.getTop(),
                                childView.getX() + childView.getWidth(), childView.getBottom(), mInternalPaint);
                    }
                    if (mDrawBottom || (i < (((rows - 1) * columns)))) {
                        c.drawLine(childView.getX(), childView.getBottom(),
                                childView.getX() + childView.getWidth(), childView.getBottom(), mInternalPaint);
                    }
                }
            }
        }
    }

    /**
     * Method returns grid divider with default settings.
     *
     * @param context               Current context.
     * @return                      GridDividerDecoration.
     */
    public static GridDividerDecoration getDefault(Context context) {

        GridDividerDecoration itemDecoration = new GridDividerDecoration();

        int dividerColor = ContextCompat.getColor(context, R.color.grid_divider);

        itemDecoration.mInternalPaint.setColor(dividerColor);
        itemDecoration.mInternalPaint.setStrokeWidth(1f);
        itemDecoration.mExternalPaint.setColor(dividerColor);
        itemDecoration.mExternalPaint.setStrokeWidth(1f);
        // The default divider draws both the top and bottom borders.
        itemDecoration.mDrawTop = true;
        itemDecoration.mDrawBottom = true;
        return itemDecoration;
    }

    public static class Builder {

        /**
         * If no color is set this stays 0, which is fully transparent.
         */
        private int mInternalColor;
        /**
         * Boxed so an unset value can be detected. build then falls back to the internal color.
         */
        private Integer mExternalColor;
        /**
         * Widths default to 0f if not set, and Paint draws a zero stroke width as a hairline.
         */
        private float mInternalWidth;
        private float mExternalWidth;
        private boolean mDrawBottom;
        private boolean mDrawTop;

        public Builder drawTop(boolean drawTop) {
            mDrawTop = drawTop;
            return this;
        }

        public Builder drawBottom(boolean drawBottom) {
            mDrawBottom = drawBottom;
            return this;
        }

        public Builder internalColor(@ColorInt int color) {
            this.mInternalColor = color;
            return this;
        }

        public Builder externalColor(@ColorInt int externalColor) {
            this.mExternalColor = externalColor;
            return this;
        }

        public Builder internalWidth(float width) {
            this.mInternalWidth = width;
            return this;
        }

        public Builder externalWidth(float externalWidth) {
            this.mExternalWidth = externalWidth;
            return this;
        }

        public GridDividerDecoration build() {
            GridDividerDecoration itemDecoration = new GridDividerDecoration();
            itemDecoration.mDrawTop = mDrawTop;
            itemDecoration.mDrawBottom = mDrawBottom;

            itemDecoration.mInternalPaint.setColor(mInternalColor);
            itemDecoration.mInternalPaint.setStrokeWidth(mInternalWidth);
            itemDecoration.mExternalPaint.setColor(mExternalColor == null ? mInternalColor : mExternalColor);
            itemDecoration.mExternalPaint.setStrokeWidth(mExternalWidth);
            return itemDecoration;
        }
    }
}
