/*
 * Keeps the delivery time slots for one restaurant and the chosen slot, and reports changes to a
 * single attached Listener. setRestaurantId resets state and calls refreshIntervals, which takes
 * the restaurant from the local cache, fetches its intervals, drops disabled ones and appends the
 * rest to mIntervals on the main thread. mIntervals is null while a load is pending or after it
 * was cancelled, which is how attach knows to reload. The chosen time changes only through
 * setDeliveryTime; on load the controller just passes the first slot to the listener when none is
 * chosen.
 */
package ru.cymero.kfc_delivery.manager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.model.DeliveryInterval;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.utils.Log;

public class DeliveryTimeController {
    /**
     * Length of each slot: getIntervalEnd adds it to a start, so 12:00 becomes 12:30.
     */
    private static final int TIME_INTERVAL_IN_MINUTES = 30;
    private static final int TIME_STEP_IN_MINUTES = 15;
    private static final long MILLIS_IN_MINUTE = 60 * 1000;

    private Listener mListener;

    private Date mDeliveryTime;
    private int mStepInMinutes;
    private int mDurationInMinutes;
    private Calendar mStartDeliveryCalendar;
    private Calendar mFinishDeliveryCalendar;
    private boolean mIsDeliveryWorking;
    /**
     * Starts at -1 so the first setRestaurantId call, even with 0, counts as a change and resets
     * state.
     */
    private long mRestaurantId = -1;
    private Restaurant mRestaurant;
    private int mIntervalsCount;
    private Disposable mLoadIntervalsDisposable;

    private ArrayList<DeliveryInterval> mIntervals;
    private boolean mShowDisabledIntervals = false;

    private DeliveryTimeController(int minutesStep, int intervalDurationInMinutes) {
        mStepInMinutes = minutesStep;
        mDurationInMinutes = intervalDurationInMinutes;
        mIntervals = new ArrayList<>();
        mIsDeliveryWorking = true;
    }

    private DeliveryTimeController() {
        this(TIME_STEP_IN_MINUTES, TIME_INTERVAL_IN_MINUTES);
    }

    public static DeliveryTimeController newInstance() {
        return new DeliveryTimeController();
    }

    /**
     * Detaching first hides the previous listener's waiting indicator and cancels its load. That
     * cancellation leaves mIntervals null, so the check below restarts the load for the new
     * listener.
     */
    public void attach(Listener listener) {
        detach();
        mListener = listener;
        if(mIntervals == null)
            refreshIntervals(false);
    }

    public void detach() {
        if(mListener != null) {
            mListener.showWaiting(false);
            mListener = null;
        }
        dispose();
    }

    public void setDeliveryTime(Date deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public Date getDeliveryTime() {
        return mDeliveryTime;
    }

    public Date getIntervalStart(int position) {
        return (position < getIntervalsCount()) ? mIntervals.get(position).getIntervalStart() : null;
    }

    public Date getIntervalEnd(Date start) {
        return (start != null)? new Date(start.getTime() + mDurationInMinutes * MILLIS_IN_MINUTE) : null;
    }

    /**
     * Matches by exact Date equality, to the millisecond; no chosen time and no matching slot both
     * give 0, the first slot.
     */
    public int getCurrentPosition() {
        if(mDeliveryTime == null)
            return 0;

        long time = mDeliveryTime.getTime();
        for(int i = 0; i < getIntervalsCount(); i++) {
            if(mDeliveryTime.equals(mIntervals.get(i).getIntervalStart()))
                return i;
        }
        return 0;
    }

    public int getIntervalsCount() {
        return (mIntervals != null)? mIntervals.size() : 0;
    }

    public ArrayList<DeliveryInterval> getIntervals() {
        return mIntervals;
    }

    /**
     * Only a different id resets anything; the cached restaurant, chosen time and list are cleared
     * so nothing from the old restaurant carries into the new load.
     */
    public void setRestaurantId(long restaurantId) {
        if(mRestaurantId != restaurantId) {
            mRestaurantId = restaurantId;
            mRestaurant = null;
            mDeliveryTime = null;
            mIntervals = null;
            refreshIntervals(false);
        }
    }

    /**
     * Loads nothing for ids of 0 or below, leaving mIntervals null. needNotify only controls
     * onIntervalsCountChanged; the other callbacks fire regardless.
     */
    public void refreshIntervals(boolean needNotify) {
        dispose();
        mIntervals = null;

        if(mRestaurantId > 0) {
            Single<Restaurant> single;
            if(mRestaurant != null) {
                single = Single.just(mRestaurant);
            } else {
                // toSingle turns a cache miss into a NoSuchElementException, which reaches the
                // error handler below and shows the refresh error.
                single = Application.getInstance().getModelsCache().restaurantsDAO().get(mRestaurantId).toSingle();
            }

            // The lambda parameter shadows the field, hence the qualified assignment that caches
            // the restaurant for later refreshes.
            mLoadIntervalsDisposable = single.flatMap(mRestaurant -> {
                DeliveryTimeController.this.mRestaurant = mRestaurant;
                return Application.getInstance().getCommonManager().getDeliveryIntervals(mRestaurantId);
            }).map(deliveryIntervals -> {
                // Обработка списка. Отфильтровываем занятые интервалы, если нужно их не показывать
                if (!mShowDisabledIntervals) {
                    List<DeliveryInterval> r = new ArrayList<>();
                    for (DeliveryInterval deliveryInterval : deliveryIntervals) {
                        if (deliveryInterval.isEnabled())
                            r.add(deliveryInterval);
                    }
                    return r;
                }
                return deliveryIntervals;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        if(mListener != null)
                            mListener.showWaiting(true);
                    }).subscribe(deliveryIntervals -> {
                // The list was nulled when this load began, so it is recreated before adding.
                if(mIntervals == null)
                    mIntervals = new ArrayList<>();

                mIntervals.addAll(deliveryIntervals);
                if(mListener != null) {
                    mListener.showWaiting(false);

                    int intervalsCount = getIntervalsCount();
                    // An empty list after filtering, such as when every slot is disabled, is
                    // reported as delivery not working.
                    if(intervalsCount == 0) {
                        mListener.onDeliveryWorkingChanged(false, mRestaurant);
                    } else {
                        // A time already chosen is kept; only when none is set is the first slot's
                        // start reported.
                        if(mDeliveryTime == null) {

                            mListener.onDeliveryTimeChanged(mIntervals.get(0).getIntervalStart(), intervalsCount);
                        }

                        if (needNotify) {
                            mListener.onIntervalsCountChanged(intervalsCount);
                        }
                    }
                }
            }, throwable -> {
                if(mListener != null)
                    mListener.showWaiting(false);

                // Cancellation is not shown as an error; other failures show a message and report
                // a null time with a count of 0.
                if(!(throwable instanceof CancellationException)) {
                    Log.e(throwable);
                    if(mListener != null) {
                        mListener.showError(Application.getInstance().getLocalizedString(R.string.error_faild_refresh_delivery_intervals));
                        mListener.onDeliveryTimeChanged(null, 0);
                    }
                }
            });
        }
    }

    /**
     * Disposing stops the callbacks of a pending load, so a detached listener receives nothing
     * further.
     */
    private void dispose() {
        if(mLoadIntervalsDisposable != null) {
            if(!mLoadIntervalsDisposable.isDisposed())
                mLoadIntervalsDisposable.dispose();
            mLoadIntervalsDisposable = null;
        }
    }

    /**
     * Every callback defaults to a no-op, so listeners override only the events they need.
     */
    public interface Listener {
        default void onDeliveryTimeChanged(Date deliveryTime, int intervalsCount) {}
        default void onDeliveryWorkingChanged(boolean working, Restaurant restaurant) {}
        default void onIntervalsCountChanged(int intervalsCount) {}
        default void showWaiting(boolean show) {}
        default void showError(CharSequence errorMessage) {}
    }
}
