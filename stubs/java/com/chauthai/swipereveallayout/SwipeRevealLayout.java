// Stand-in for swipereveallayout's SwipeRevealLayout (unserved): a FrameLayout that is open or closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private boolean mOpened;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean animation) {
        mOpened = true;
    }

    public void close(boolean animation) {
        mOpened = false;
    }

    public boolean isOpened() {
        return mOpened;
    }
}
