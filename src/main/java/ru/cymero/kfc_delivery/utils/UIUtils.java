/*
 * View and keyboard helpers. It focuses a view by simulating a tap, hides or forces the soft
 * keyboard through InputMethodManager, masks a phone number, removes a layout listener on any API
 * level and converts dp to pixels. The hideKeyboard overloads chain from Activity to Window to the
 * focused View, and only the last one calls the input method service.
 */
package ru.cymero.kfc_delivery.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;

public class UIUtils {

    /**
     * Posted so it runs after the view is attached and laid out; a synthetic down and up at the
     * view's origin follow the focus request, as a real tap would.
     */
    public static void requestFocusByTouch(final View view) {
        view.post(() -> {
            view.requestFocus();

            final long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(
                    MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            view.dispatchTouchEvent(
                    MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 0, 0, 0));

        });
    }

    public static void hideKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }

        hideKeyboard(activity, activity.getWindow());
    }

    /**
     * The window must not be null; when nothing has focus the call ends without doing anything.
     */
    public static void hideKeyboard(final Context context, final Window window) {
        hideKeyboard(context, window.getCurrentFocus());
    }

    public static void hideKeyboard(final Context context, final View view) {
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Unlike hideKeyboard(Activity), the activity must not be null; focus is cleared only when a
     * view currently has it.
     */
    public static void hideKeyboardAndClearFocus(final Activity activity) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        final View view = activity.getCurrentFocus();
        if (view != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
    }

    /**
     * Requests focus first so the keyboard attaches to this view; a null view still triggers the
     * forced keyboard.
     */
    public static void showKeyboardForced(final Context context, final View view) {
        if (view != null) {
            view.requestFocus();
        }

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Digits fill the underscore slots of the mask from left to right, with non-breaking spaces so
     * the number does not wrap; the terminated mask ignores input beyond the last slot.
     */
    public static String formatPhoneNumber(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        final Mask mask = MaskImpl.createTerminated(new UnderscoreDigitSlotsParser()
                .parseSlots("+_\u00a0(___)\u00a0___-__-__"));
        mask.insertFront(phone);
        return mask.toString();
    }

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(final View view,
            final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener-removal method was renamed in API 16, so older devices need the deprecated
        // spelling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Scales by screen density; for example, 10 dp on a density-2.0 screen gives 20 px.
     */
    public static float dpToPx(final Resources res, final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
