/*
 * Shared base for managers: the constructor takes the data storage and the Room model cache from
 * the application singleton, sendSingle runs a Single's work on the io scheduler and delivers
 * results on the main thread, and postSticky publishes on the default EventBus.
 */
package ru.cymero.kfc_delivery.manager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.room.AppDatabase;

public class BaseManager {
    protected DataStorage mDataStorage;
    protected AppDatabase mModelsCache;

    BaseManager() {
        mDataStorage = Application.getInstance().getDataStorage();
        mModelsCache = Application.getInstance().getModelsCache();
    }

    protected String getToken() {
        return mDataStorage.getToken();
    }

    protected static <T> Single<T> sendSingle(Single<T> from) {
        return from
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
