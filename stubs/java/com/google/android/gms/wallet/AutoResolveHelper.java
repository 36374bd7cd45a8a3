// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served): hands a finished
// payment task back to the activity as an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /** Delivers the task's outcome to the activity's onActivityResult with the given request code. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = RESULT_ERROR;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                data.putExtra(PaymentData.EXTRA, ((PaymentData) done.getResult()).toJson());
                resultCode = Activity.RESULT_OK;
            }
            dispatch(activity, requestCode, resultCode, data);
        });
    }

    private static void dispatch(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
