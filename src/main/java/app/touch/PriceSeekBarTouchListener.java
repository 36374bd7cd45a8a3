/*
 * Consumes every touch. Returning true stops the view's own onTouchEvent from running, so the view
 * never reacts to touches.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;


public final /* synthetic */ class PriceSeekBarTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
