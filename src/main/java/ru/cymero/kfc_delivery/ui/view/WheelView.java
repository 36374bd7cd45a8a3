/*
 * A vertical number picker built on ListView. The adapter pads the values with blank rows at both
 * ends so the first and last values can reach the middle row. Scroll callbacks work out which
 * adapter row sits in the middle and restyle it, and when scrolling stops the list is nudged
 * towards a row boundary. setConfig turns Config's sizes and paddings into the row heights that
 * bindHeight, the middle-row test and the snapping all depend on. Callers set a config and a
 * visible count, from XML or code, then call init(count, formatter) and read the chosen value with
 * getPosition.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.security.InvalidParameterException;

import ru.cymero.kfc_delivery.R;

public class WheelView extends ListView {

    /**
     * Duration in milliseconds passed to every snapping smoothScrollBy call.
     */
    public static final int WHEEL_SMOOTH_SCROLL_DURATION = 50;

    private int mItemHeight;
    /**
     * Height of the middle row, measured from the selected text size and padding; it can differ
     * from mItemHeight.
     */
    private int mSelectedItemHeight;
    /**
     * mVisibleCount / 2 blank rows pad each end of the adapter, so 3 gives one blank row above the
     * first value and one below the last.
     */
    private int mVisibleCount = 3;
    /**
     * Adapter position of the middle row, padding rows included; -1 until refreshCurrentPosition
     * first runs.
     */
    private int mSelectedPosition = -1;

    private Config mConfig;
    /**
     * How far the first child may sit above the list top and still count as the top row; half a
     * row normally, an eighth while setSelection jumps.
     */
    private float mCriteria;

    private Typeface mSelectedTypeface;
    private Typeface mUnselectedTypeface;

    private final WheelAdapter mWheelAdapter = new WheelAdapter();

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE) {
                View view1 = getChildAt(0);
                if (view1 == null) {
                    return;
                }

                // The child's top relative to the list, which is zero or negative when it is
                // partly scrolled off.
                final float firstOffset = view1.getY();

                if (firstOffset == 0 || mItemHeight == 0) {
                    return;
                }

                // With a 40px row, an offset of -10 scrolls back towards the partly hidden row,
                // while -30 becomes 10 and scrolls forward to the next row; getSmoothDistance
                // makes each call cover only part of that drift.
                if (Math.abs(firstOffset) <= mItemHeight / 2) {
                    final int distance = getSmoothDistance(firstOffset);
                    smoothScrollBy(distance, WHEEL_SMOOTH_SCROLL_DURATION);
                } else {
                    final int distance = getSmoothDistance(firstOffset + mItemHeight);
                    smoothScrollBy(distance, WHEEL_SMOOTH_SCROLL_DURATION);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (visibleItemCount != 0) {
                // Skipped when no rows are visible, since the position test reads the first child.
                refreshCurrentPosition();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Without attributes, setConfig and setVisibleCount are not called here, so row heights stay
     * zero, there are no padding rows and position tracking is skipped until the caller sets them.
     */
    private void init(Context context, AttributeSet attrs) {
        setVerticalScrollBarEnabled(false);
        setScrollingCacheEnabled(false);
        setCacheColorHint(0);
        setFadingEdgeLength(0);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDividerHeight(0);
        setChoiceMode(CHOICE_MODE_SINGLE);

        setOnScrollListener(mOnScrollListener);

        mSelectedTypeface = ResourcesCompat.getFont(context, R.font.cera_kfc_cyr_black);
        mUnselectedTypeface = ResourcesCompat.getFont(context, R.font.cera_kfc_cyr_regular);

        if (attrs != null) {
            // Each styleable index is read into the Config setter or setVisibleCount call it is
            // passed to, with the listed fallback when the attribute is absent.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WheelView, 0, 0);
            try {
                setConfig(Config.newInstance()
                        .textColor(a.getColor(2, ContextCompat.getColor(context, R.color.colorTextSecondary)))
                        .textSize(a.getDimension(3, 14))
                        .verticalPadding(a.getDimensionPixelSize(1, (int) dpToPx(context.getResources(), 8)))
                        .selectedTextColor(a.getColor(6, ContextCompat.getColor(context, R.color.colorTextPrimary)))
                        .selectedTextSize(a.getDimension(7, 14))
                        .selectedVerticalPadding(a.getDimensionPixelSize(5, (int) dpToPx(context.getResources(), 8)))
                        .selectedBackground(a.getDrawable(4)));

                setVisibleCount(a.getInt(8, 3));
            } finally {
                a.recycle();
            }
        }

        setAdapter(mWheelAdapter);

        // bindHeight does nothing while layout params are null, so it is retried from the message
        // queue after construction.
        post(() -> bindHeight());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Covers the case where layout params already exist when inflation finishes.
        bindHeight();
    }

    public void setConfig(Config config) {
        mConfig = config;

        // A row is one measured line of text plus padding above and below.
        mItemHeight = (int) (calculateLineTextHeight(mConfig.mTextSize, "text", 0)
                + mConfig.mVerticalPadding * 2);
        mSelectedItemHeight = (int) (calculateLineTextHeight(mConfig.mSelectedTextSize, "text", 0)
                + mConfig.mSelectedVerticalPadding * 2);
        // Integer division happens before the cast, so a 41px row gives a threshold of 20.
        mCriteria = (float) (mItemHeight / 2);

        bindHeight();
    }

    private void bindHeight() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // Only the middle row uses the selected height; with 3 visible rows, 40px rows and a 56px
        // selected row the list becomes 136px tall.
        layoutParams.height = mItemHeight * (mVisibleCount - 1) + mSelectedItemHeight;
        requestLayout();
    }

    /**
     * Public setup that sets the number of real values and their labels; it shares its name with
     * the private constructor helper.
     */
    public WheelView init(int count, @Nullable Formatter formatter) {
        mWheelAdapter.setCount(count).setFormatter(formatter);

        mWheelAdapter.notifyDataSetChanged();
        return this;
    }

    public WheelView setVisibleCount(int count) {
        mVisibleCount = count;
        // Changing the visible count also changes the blank padding, which shifts every adapter
        // position.
        mWheelAdapter.setExtraCount(mVisibleCount / 2);
        bindHeight();
        return this;
    }

    public int getPosition() {
        // Removes the leading padding rows so the result is the zero-based value index; before any
        // position is computed it returns -1 minus the padding count.
        return mSelectedPosition - mWheelAdapter.getExtraCount();
    }

    @Override
    public void setSelection(int position) {
        post(() -> {
            // Use a tighter selection threshold while jumping, then restore the normal one
            mCriteria = (float) (mItemHeight / 8);
            super.setSelection(position);
            refreshCurrentPosition();

            postDelayed(() -> mCriteria = (float) (mItemHeight / 2), 500);
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The padding, position arithmetic and getPosition all assume the internal adapter, so any
        // other adapter is rejected.
        if (!(adapter instanceof WheelAdapter)) {
            throw new InvalidParameterException("Invalid adapter type: must be instance of WheelAdapter");
        }
        super.setAdapter(adapter);
    }

    /**
     * Returns only part of the drift: up to 2px passes through, under 12px becomes a 2px step, and
     * larger drifts are divided by six, so 30 becomes 5.
     */
    private int getSmoothDistance(float drift) {
        if (Math.abs(drift) <= 2) {
            return (int) drift;
        } else if (Math.abs(drift) < 12) {
            return drift > 0 ? 2 : -2;
        } else {
            return (int) (drift / 6);
        }
    }

    private void refreshCurrentPosition() {
        if (mWheelAdapter.getCount() == 0 || mItemHeight == 0 || getChildCount() == 0) {
            return;
        }

        final int firstVisiblePosition = getFirstVisiblePosition();
        int position;
        final float firstOffset = getChildAt(0).getY();

        // Example with 3 visible rows and a 20px threshold: first visible 5 at offset -25 gives
        // top row 6 and middle row 7.
        if (Math.abs(firstOffset) <= mCriteria) {
            position = firstVisiblePosition;
        } else {
            position = firstVisiblePosition + 1;
        }

        // Rows are restyled only when the middle row changes, not on every scroll callback.
        if (mSelectedPosition != position + mVisibleCount / 2) {
            mSelectedPosition = position + mVisibleCount / 2;
            refreshVisibleItems(firstVisiblePosition);
        }
    }

    private void refreshVisibleItems(int firstVisiblePosition) {
        if (mConfig == null) {
            return;
        }
        // Child index plus the first visible position gives the adapter position that is compared
        // with the middle row.
        for (int i = 0; i <= getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                boolean isCurrent = i + firstVisiblePosition == mSelectedPosition;

                if (isCurrent) {
                    applyStyle(textView, mConfig.mSelectedTextSize, mConfig.mSelectedTextColor, mSelectedItemHeight, mConfig.mSelectedBackground, mSelectedTypeface);
                } else {
                    applyStyle(textView, mConfig.mTextSize, mConfig.mTextColor, mItemHeight, null, mUnselectedTypeface);
                }
                textView.setSelected(isCurrent);
            }
        }
    }

    /**
     * Text size is applied in pixels, and the height set here replaces the row's measured height.
     */
    private static void applyStyle(TextView textView, float textSize, int textColor, int height, Drawable background, Typeface typeface) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setHeight(height);
        textView.setBackgroundDrawable(background);
        textView.setTypeface(typeface);
    }

    private static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Lays out the text as one line with unlimited width so it never wraps; extra padding is
     * included only when spacingExtra is nonzero, and every call here passes 0.
     */
    private static float calculateLineTextHeight(float textSize, CharSequence text, float spacingExtra) {
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(text, mTextPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, spacingExtra, spacingExtra != 0 ? true : false);

        return layout.getHeight();
    }

    /**
     * Serves count values with mExtraCount blank rows before and after them; each row is a centred
     * TextView.
     */
    private class WheelAdapter extends BaseAdapter {
        private int mExtraCount;
        private int mCount;

        private Formatter mFormatter;

        WheelAdapter setExtraCount(int extraCount) {
            mExtraCount = extraCount;
            return this;
        }

        WheelAdapter setCount(int count) {
            mCount = count;
            return this;
        }

        WheelAdapter setFormatter(@Nullable Formatter formatter) {
            mFormatter = formatter;
            return this;
        }

        @Override
        public int getCount() {
            // With 10 values and 1 padding row per end, the list has 12 rows.
            return mCount + mExtraCount * 2;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling every row makes them unclickable, so selection follows scrolling alone.
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            TextView textView = null;
            if (view == null) {
                // New rows are themed with the app style; recycled TextViews only get their text
                // replaced.
                textView = new TextView(new ContextThemeWrapper(parent.getContext(), R.style.AppTheme));
                view = textView;
                textView.setGravity(Gravity.CENTER);
            } else if (view instanceof TextView) {
                textView = (TextView) view;
            }

            if (textView != null) {
                if (isExtraPosition(i)) {
                    textView.setText("");
                } else {
                    // Adapter position 1 with one padding row shows value 0, or the formatter's
                    // text for 0.
                    final int index = i - mExtraCount;
                    textView.setText(mFormatter == null ? Integer.toString(index) : mFormatter.format(index));
                }
            }
            return view;
        }

        private boolean isExtraPosition(int position) {
            // True for the leading and trailing blank rows.
            return position < mExtraCount || position >= mCount + mExtraCount;
        }

        public int getExtraCount() {
            return mExtraCount;
        }
    }

    public interface Formatter {
        CharSequence format(int value);
    }

    /**
     * Builder for the row styling; setConfig must be called again after it changes, because row
     * heights are computed only there.
     */
    public static class Config {
        float mTextSize;
        int mVerticalPadding;
        int mTextColor;

        float mSelectedTextSize;
        int mSelectedVerticalPadding;
        int mSelectedTextColor;
        Drawable mSelectedBackground;

        public static Config newInstance() {
            return new Config();
        }

        /**
         * Both states default to 14 for text size, 8dp of padding and the secondary or primary
         * text colour, with no selected background.
         */
        public static Config newDefaultInstance(Context context) {
            Config config = new Config();
            config.mTextSize = 14f;
            config.mTextColor = ContextCompat.getColor(context, R.color.colorTextSecondary);
            config.mVerticalPadding = (int) dpToPx(context.getResources(), 8);

            config.mSelectedTextSize = 14f;
            config.mSelectedTextColor = ContextCompat.getColor(context, R.color.colorTextPrimary);
            config.mSelectedVerticalPadding = (int) dpToPx(context.getResources(), 8);
            return config;
        }

        /**
         * The value is applied and measured as pixels.
         */
        public Config textSize(float sp) {
            mTextSize = sp;
            return this;
        }

        public Config selectedTextSize(float sp) {
            mSelectedTextSize = sp;
            return this;
        }

        public Config textColor(@ColorInt int color) {
            mTextColor = color;
            return this;
        }

        public Config selectedTextColor(@ColorInt int color) {
            mSelectedTextColor = color;
            return this;
        }

        /**
         * Added as pixels above and below the text when row height is computed.
         */
        public Config verticalPadding(int dp) {
            mVerticalPadding = dp;
            return this;
        }

        public Config selectedVerticalPadding(int dp) {
            mSelectedVerticalPadding = dp;
            return this;
        }

        public Config selectedBackground(Drawable drawable) {
            mSelectedBackground = drawable;
            return this;
        }
    }
}
