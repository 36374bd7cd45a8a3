/*
 * Status value without setters that HistoryOrdersDataSource posts for each load. It carries either
 * the number of orders loaded or the error that ended the load.
 */
package ru.cymero.kfc_delivery.paging;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.BaseApiError;

public class LoadingState {

    private Status mStatus;
    private Throwable mThrowable;
    private int mLoadedItemsCount;

    LoadingState(Status status) {
        this(status, 0);
    }

    LoadingState(Status status, int loadedItemsCount) {
        this.mStatus = status;
        this.mLoadedItemsCount = loadedItemsCount;
    }

    LoadingState(Status status, Throwable throwable) {
        this.mStatus = status;
        this.mThrowable = throwable;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getLoadedItemsCount() {
        return mLoadedItemsCount;
    }

    /**
     * Uses a BaseApiError's own message. Any other error, or none, gives the common localized
     * message.
     */
    public String getErrorMessage() {
        String errorMessage = Application.getInstance().getLocalizedString(R.string.error_common);
        if (mThrowable instanceof BaseApiError)
            errorMessage = mThrowable.getMessage();

        return errorMessage;
    }

    public enum Status {
        INITIAL_LOADING, INITIAL_LOADED, INITIAL_ERROR, LOADING, LOADED, ERROR
    }
}
