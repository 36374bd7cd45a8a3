package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.cymero.ui.view.PriceProgressSeekBar;

public final /* synthetic */ class PriceSeekBarTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch, so the seek bar never receives drag events through
        // this listener.
        int seekBarClassFlags = PriceProgressSeekBar.classFlags;
        return true;
    }
}
