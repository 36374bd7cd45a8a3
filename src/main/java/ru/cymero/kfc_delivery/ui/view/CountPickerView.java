package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ru.cymero.kfc_delivery.R;

/**
 * CountPickerView
 * <p>
 * Class provides base logic for related view.
 */

public class CountPickerView extends LinearLayout {

    /**
     * Interface of listener for increment and decrement events.
     */
    public interface Listener {
        /**
         * view is the picker itself, not the clicked button. count is the value after the change.
         */
        void increment(View view, int count);
        void decrement(View view, int count);
    }

    private View mDecrementView;
    private View mIncrementView;
    private TextView mCountView;
    private int mCount;
    private Listener mListener;

    public CountPickerView(Context context) {
        super(context);
        init(context, null);
    }

    public CountPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Method processes init calls.
     *
     * @param context           Current context.
     * @param attrs             Set of attributes.
     */
    protected void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        // The layout is attached to this view. The lookups below rely on it holding btnDecrement,
        // btnIncrement and viewCount.
        inflate(context, R.layout.layout_count_picker, this);

        mDecrementView = findViewById(R.id.btnDecrement);
        mIncrementView = findViewById(R.id.btnIncrement);
        mCountView = findViewById(R.id.viewCount);

        mDecrementView.setOnClickListener(v -> decrement(v));
        mIncrementView.setOnClickListener(v -> increment(v));
        // The count starts at zero. The listener is not notified, and the decrement button's
        // enabled state is left as inflated.
        setCount(0);
    }

    /**
     * Method sets listener.
     *
     * @param listener      Listener to be set.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Method processes increment event.
     *
     * @param view              Current view.
     */
    private void increment(View view) {
        // The count is updated before the listener runs, so the listener sees the new value.
        setCount(mCount + 1);

        if (mListener != null) mListener.increment(this, mCount);

        // Decrement is enabled only while the count is positive.
        mDecrementView.setEnabled(mCount > 0);

        setCount(mCount);
    }

    /**
     * Method processes decrement event.
     *
     * @param view              Current view.
     */
    private void decrement(View view) {
        // The count never drops below zero. At zero a click does nothing and the listener is not
        // called.
        if (mCount > 0) {
            setCount(mCount - 1);

            if (mListener != null) mListener.decrement(this, mCount);

            mDecrementView.setEnabled(mCount > 0);
        }
    }

    /**
     * Method sets current count.
     *
     * @param count             Count to be set.
     */
    public void setCount(int count) {
        // Negative values are ignored, so the previous count and text stay. This neither notifies
        // the listener nor updates the decrement button.
        if (count >= 0) {
            mCount = count;
            mCountView.setText(Integer.toString(mCount));
        }
    }

    /**
     * Method returns current count.
     *
     * @return                  Current count.
     */
    public int getCount() {
        return mCount;
    }
}
