/*
 * Draws one dot for each page of the ViewPager it is given, with the row centred in the view. When
 * the pager reports a new selection, the dot for that page is filled.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/** A row of dots, one a page of its ViewPager; the current page's dot is filled. */
public class CircleIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private int mCurrent;

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 3dp radius in pixels, so at density 2 this is 6px.
        mRadius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Starts from the pager's current page so the right dot is filled before any swipe.
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        invalidate();
    }

    private int getCount() {
        // Zero with no pager or no adapter, so nothing is drawn.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float step = mRadius * 4;
        // Centres the row: with a 6px radius the step is 24px, so three dots in a 200px view start
        // at (200 - 48) / 2 = 76 and sit at 76, 100 and 124.
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setStyle(i == mCurrent ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, y, mRadius, mPaint);
        }
    }
}
