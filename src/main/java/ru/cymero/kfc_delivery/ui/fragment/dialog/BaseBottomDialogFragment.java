/*
 * Base for bottom-sheet dialogs that report results directly to a target fragment, forward
 * analytics events to the Application, toggle the host activity's waiting indicator and size the
 * sheet to its content. Subclasses call recalculateHeight whenever their content changes size.
 */
package ru.cymero.kfc_delivery.ui.fragment.dialog;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.ui.activity.BaseActivity;

public class BaseBottomDialogFragment extends BottomSheetDialogFragment {
    
    public BaseBottomDialogFragment() {
        // An empty Bundle is set up front so factories and subclasses can put values into
        // getArguments without a null check; retaining the instance keeps fields across
        // configuration changes.
        setArguments(new Bundle());
        setRetainInstance(true);
    }
    
    protected void setResult(int resultCode) {
        // Passes an empty Intent rather than null, so the target always receives non-null data
        // from this overload.
        setResult(resultCode, new Intent());
    }
    
    protected void setResult(int resultCode, Intent data) {
        Fragment targetFragment = getTargetFragment();
        // The target's onActivityResult is called directly with the stored request code; with no
        // target the result is dropped.
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), resultCode, data);
        }
    }
    
    protected void sendEvent2(Event2 event, String... params) {
        Application.getInstance().sendEvent2(event, params);
    }
    
    protected void sendFirebaseEvent(BaseEvent event) {
        Application.getInstance().sendFirebaseEvent(event);
    }
    
    protected void showWaiting(boolean show) {
        FragmentActivity activity = getActivity();
        // Only hosts extending BaseActivity have a waiting indicator; any other host is ignored.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showWaiting(show);
        }
    }
    
    protected void recalculateHeight() {
        View view = getView();
        try {
            // The parent is the sheet view that carries the BottomSheetBehavior; measuring it with
            // spec 0 (UNSPECIFIED) yields the height its content wants.
            View windowView = (View) view.getParent();
            windowView.measure(0, 0);
            view.requestLayout();
            // The sheet is limited to 80% of the screen height
            final int expectedHeight = Math.min(windowView.getMeasuredHeight(), (int) (view.getResources().getDisplayMetrics().heightPixels * 0.8));
            if (expectedHeight > 0) {
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(windowView);
                if (behavior != null) {
                    int currentPeekHeight = behavior.getPeekHeight();
                    // While the peek height is still automatic (the first sizing) the height is
                    // applied at once; later changes animate from the current peek height over 200
                    // ms, updating the peek height and the sheet height together on each frame.
                    if (currentPeekHeight == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                        behavior.setPeekHeight(expectedHeight);
                        windowView.getLayoutParams().height = expectedHeight;
                        windowView.requestLayout();
                    } else if (currentPeekHeight != expectedHeight) {
                        ValueAnimator animator = ValueAnimator.ofInt(currentPeekHeight, expectedHeight).setDuration(200L);
                        animator.addUpdateListener(animation -> {
                            int animValue = (int) animation.getAnimatedValue();
                            behavior.setPeekHeight(animValue);
                            windowView.getLayoutParams().height = animValue;
                            windowView.requestLayout();
                        });
                        animator.start();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as no view yet or a parent without a bottom sheet behavior, is
            // printed and the sheet keeps its current size.
            e.printStackTrace();
        }
    }
}
