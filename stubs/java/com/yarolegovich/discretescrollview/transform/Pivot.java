// Stand-in for discretescrollview's Pivot (unserved): sets a view's pivot on one axis.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {

    private final boolean mXAxis;
    private final int mWhere; // 0 start, 1 center, 2 end

    private Pivot(boolean xAxis, int where) {
        mXAxis = xAxis;
        mWhere = where;
    }

    public void setOn(View view) {
        if (mXAxis) {
            view.setPivotX(view.getWidth() * mWhere * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * mWhere * 0.5f);
        }
    }

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(true, ordinal());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(false, ordinal());
        }
    }
}
