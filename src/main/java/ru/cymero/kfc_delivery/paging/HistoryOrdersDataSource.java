/*
 * Loads order history page by page for the paging library through ProfileManager, and reports each
 * load's progress as a sticky EventBus LoadingState. Only the first load can be cut short by the
 * cancel subject. A failed load stores a retry that reruns the same call with its original params
 * and callback. Each page passes through addHeaders, whose last-seen date carries over between
 * pages, so a day spanning two pages gets one header. invalidate disposes pending loads and
 * removes the last posted state.
 */
package ru.cymero.kfc_delivery.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.ui.fragment.dialog.WaitingDialog;
import ru.cymero.kfc_delivery.utils.DateUtils;

/**
 * Pages order history and inserts a day header before each new delivery date. Page keys are the
 * offset of the next order to load.
 */
public class HistoryOrdersDataSource extends PageKeyedDataSource<Integer, HistoryOrder> {

    private ProfileManager mManager;
    private PublishSubject<WaitingDialog.CancelWaiting> mCancelWaiting;
    /**
     * Delivery date of the last order handled by addHeaders, kept across pages. It is null until
     * the first non-empty page.
     */
    private Date mLastOrderDate;
    /**
     * Holds every load and retry subscription. Once invalidate disposes it, anything added later
     * is disposed at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Completable mRetryCompletable;
    private LoadingState mLastState;

    public HistoryOrdersDataSource(PublishSubject<WaitingDialog.CancelWaiting> cancelWaiting) {
        this.mCancelWaiting = cancelWaiting;
        mManager = Application.getInstance().getProfileManager();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, HistoryOrder> callback) {
        postSticky(new LoadingState(LoadingState.Status.INITIAL_LOADING));

        // The first page starts at offset 0. When the cancel subject emits, the request ends with
        // a BaseApiError carrying the localized canceled-request message, which the error branch
        // posts as INITIAL_ERROR with a retry.
        mCompositeDisposable.add(mManager.getOrdersHistory(0, params.requestedLoadSize)
                .takeUntil(mCancelWaiting.flatMap(waiting -> Observable.error(new BaseApiError("cancel", Application.getInstance().getLocalizedString(R.string.error_request_canceled)))).firstOrError())
                .subscribe(
                        h -> {
                            // A short page means the end, and a null key stops loadAfter.
                            // Otherwise the next key is the count received, for example 20 of 20
                            // requested gives key 20.
                            Integer key = h.size() < params.requestedLoadSize ? null : h.size();
                            // The list handed over includes header rows, so it can be longer than
                            // h. No previous key is given.
                            callback.onResult(addHeaders(h), 0, key);
                            // The posted count is orders only, not the headers inserted.
                            postSticky(new LoadingState(LoadingState.Status.INITIAL_LOADED, h.size()));
                        }, e -> {
                            // A CancellationException posts no state and sets no retry. Any other
                            // error stores a rerun of this same load.
                            if (!(e instanceof CancellationException)) {
                                postSticky(new LoadingState(LoadingState.Status.INITIAL_ERROR, e));
                                setRetry(() -> loadInitial(params, callback));
                            }
                        }));
    }

    /**
     * Left empty because the initial load gives no previous key, so the paging library never asks
     * for earlier pages.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, HistoryOrder> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, HistoryOrder> callback) {
        postSticky(new LoadingState(LoadingState.Status.LOADING));
        // The paging library calls loadAfter only with a non-null key from an earlier page, so
        // unboxing it is expected to succeed.
        final int page = params.key;
        final int size = params.requestedLoadSize;
        // The key is the offset of the next order, so pages follow on whatever the sizes are.
        mCompositeDisposable.add(mManager.getOrdersHistory(page, size)
                .subscribe(
                        h -> {
                            // The offset advances by the orders received, for example key 20 plus
                            // 20 more gives 40. Unlike the first load, this one cannot be
                            // cancelled by the subject.
                            Integer key = h.size() < params.requestedLoadSize ? null : page + h.size();
                            callback.onResult(addHeaders(h), key);
                            postSticky(new LoadingState(LoadingState.Status.LOADED, h.size()));
                        }, e -> {
                            if (!(e instanceof CancellationException)) {
                                postSticky(new LoadingState(LoadingState.Status.ERROR, e));
                                setRetry(() -> loadAfter(params, callback));
                            }
                        }));
    }

    /**
     * Runs the stored load again on an io thread and ignores its outcome, because the rerun load
     * posts its own state. Nothing happens until a load has failed.
     */
    public void retry() {
        if (mRetryCompletable != null) {
            mCompositeDisposable.add(mRetryCompletable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                            },
                            throwable -> {
                            }));
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        mCompositeDisposable.dispose();
        // Removes only this source's last sticky state, so later LoadingState subscribers do not
        // receive it.
        EventBus.getDefault().removeStickyEvent(mLastState);
    }

    /**
     * Keeps the posted instance so invalidate can remove exactly that sticky event.
     */
    private void postSticky(LoadingState loadingState) {
        mLastState = loadingState;
        EventBus.getDefault().postSticky(mLastState);
    }

    /**
     * A null action clears the retry. Otherwise the action is wrapped and runs only when retry
     * subscribes.
     */
    private void setRetry(final Action action) {
        if (action == null) {
            this.mRetryCompletable = null;
        } else {
            this.mRetryCompletable = Completable.fromAction(action);
        }
    }

    /**
     * Walks the orders in the order received and starts a new group with a header whenever the
     * delivery day differs from the previous order, including the last order of an earlier page.
     * For example, days A, A, B give header A, both A orders, header B, then the B order. Orders
     * of one day that are not adjacent get separate headers.
     */
    private List<HistoryOrder> addHeaders(List<HistoryOrder> historyOrders) {
        List<HistoryOrder> newList = new ArrayList<>();
        List<HistoryOrder> buffer = new ArrayList<>();

        // Null or empty input returns an empty list and leaves the last date unchanged.
        if (historyOrders == null || historyOrders.size() <= 0) {
            return newList;
        }

        for (HistoryOrder order : historyOrders) {
            Date orderDate = order.getDeliveryTime();
            if (!DateUtils.isSameDay(mLastOrderDate, orderDate)) {
                // Flushes the previous day's group, sorted, before the new header. On the first
                // header the buffer is empty.
                HistoryOrder.sort(buffer);
                newList.addAll(buffer);
                buffer.clear();
                newList.add(HistoryOrder.createHeader(orderDate));
            }
            mLastOrderDate = orderDate;

            buffer.add(order);
        }

        // The final group is flushed here, because no later date change triggers it.
        HistoryOrder.sort(buffer);
        newList.addAll(buffer);

        return newList;
    }
}
