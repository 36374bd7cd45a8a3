/*
 * Lets this vertical list act as a nested scrolling parent, and hands a gesture back to the list
 * once the inner child can scroll no further. onNestedScrollAccepted records the target and
 * onStopNestedScroll clears it. While a target is set, dispatchTouchEvent first sends touches with
 * this view's interception switched off. It dispatches again with interception on if nothing
 * handled the event or the child reported it could not scroll. Pre-scroll and fling calls are
 * passed on to this view's own parent.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent {

    private final NestedScrollingParentHelper mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);

    private View mNestedScrollTarget;

    /**
     * Set once the target has consumed vertical scroll; from then on onNestedScroll ignores the
     * gesture, so the target keeps it.
     */
    private boolean mNestedScrollTargetIsBeingDragged;

    private boolean mNestedScrollTargetWasUnableToScroll;

    private boolean mSkipsTouchInterception;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // While a nested scroll target is active, the first dispatch skips
        // this view's own interception.
        final boolean wasUnhandled = mNestedScrollTarget != null;
        // The flag is held only for the first super call and cleared right after it.
        if (wasUnhandled)
            mSkipsTouchInterception = true;
        boolean handled = super.dispatchTouchEvent(e);
        if (wasUnhandled) {
            mSkipsTouchInterception = false;
            // For example, if the child is at its top and the finger pulls down, onNestedScroll
            // sees dyConsumed 0 and a non-zero dyUnconsumed and sets the flag. The same event is
            // then dispatched a second time and this list may intercept it.
            if (!handled || mNestedScrollTargetWasUnableToScroll) {
                // Dispatch again, this time with interception allowed.
                handled = super.dispatchTouchEvent(e);
            }
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Skip this view's interception while a nested scrolling target
        // gets the first chance to handle the event.
        return !mSkipsTouchInterception && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Only vertical nested scrolls are accepted; horizontal-only ones are left to other
        // parents.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (target != mNestedScrollTarget || mNestedScrollTargetIsBeingDragged)
            return;

        if (dyConsumed != 0) {
            // Nested scrolling target consumed the scroll. Don't intercept.
            mNestedScrollTargetIsBeingDragged = true;
            mNestedScrollTargetWasUnableToScroll = false;
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            // The nested scrolling target can't scroll any more in the
            // current direction. Allow its parent to intercept.
            mNestedScrollTargetWasUnableToScroll = true;
            // Clearing the disallow request through the target's parent lets its ancestors, this
            // list among them, intercept later events again.
            final ViewParent parent = target.getParent();
            if (parent != null)
                parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        if ((axes & SCROLL_AXIS_VERTICAL) != 0) {
            mNestedScrollTarget = target;
            mNestedScrollTargetIsBeingDragged = false;
            mNestedScrollTargetWasUnableToScroll = false;
        }
        // The helper is told about every axis mask, so getNestedScrollAxes reports it.
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        // Clearing the target ends the two-pass dispatch for later touch events.
        mNestedScrollTarget = null;
        mNestedScrollTargetIsBeingDragged = false;
        mNestedScrollTargetWasUnableToScroll = false;
        mNestedScrollingParentHelper.onStopNestedScroll(target);
    }

    @Override
    public int getNestedScrollAxes() {
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Pre-scroll and fling are forwarded to this view's own nested scrolling parent through
        // RecyclerView's built-in nested scrolling child support.
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Returns whether this view's own parent consumed the fling.
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
