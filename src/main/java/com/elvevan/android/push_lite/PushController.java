/*
 * Exposes the library's IPushController to callers through a thin wrapper. Construction asks
 * DaggerInjector for the library component tied to the given Context and injects the inner
 * IPushController field. Every public method then forwards its arguments, and passes back the
 * result or exception, to that field unchanged. The wrapper keeps no state of its own, so init and
 * the other calls behave exactly as the injected implementation defines.
 */
package com.elvevan.android.push_lite;

import android.content.Context;

import com.elvevan.android.push_lite.di.DaggerInjector;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.repo.location.LocationProvider;
import com.elvevan.android.push_lite.repo.push.remote.api.InMessageSend;

import javax.inject.Inject;

public class PushController implements IPushController {
    /**
     * Has no access modifier so the members injector in this package can assign it, and it stays
     * null until the constructor's inject call returns.
     */
    @Inject IPushController pushController;

    private PushController(Context context) {
        // Must complete before any forwarding method runs, since each of them dereferences the
        // injected field.
        DaggerInjector.INSTANCE.getOrCreateLibComponent(context).inject(this);
    }

    /**
     * Builds a new wrapper on every call, because nothing here caches an instance.
     */
    public static PushController getInstance(Context context) {
        return new PushController(context);
    }

    @Override
    public void init() {
        pushController.init();
    }

    @Override
    public String getDeviceUid() {
        return pushController.getDeviceUid();
    }

    @Override
    public void setDeviceUid(String deviceUid) {
        pushController.setDeviceUid(deviceUid);
    }

    @Override
    public void resetCounterSync() throws PushServerErrorException {
        pushController.resetCounterSync();
    }

    @Override
    public void notifyMessageUpdateNeeded() {
        pushController.notifyMessageUpdateNeeded();
    }

    @Override
    public void notifyMessageRead(String messageId) {
        pushController.notifyMessageRead(messageId);
    }

    @Override
    public String getDeviceAddress() {
        return pushController.getDeviceAddress();
    }

    @Override
    public InMessageSend.Response sendMessage(String content, boolean isSystem) throws PushServerErrorException {
        return pushController.sendMessage(content, isSystem);
    }

    @Override
    public void sendMessageAsync(String content, boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> requestCallback) {
        pushController.sendMessageAsync(content, isSystem, requestCallback);
    }

    @Override
    public String getVersion() {
        return pushController.getVersion();
    }

    @Override
    public LocationProvider getLocationProvider() {
        return pushController.getLocationProvider();
    }

    @Override
    public void setLocationProvider(LocationProvider locationProvider) {
        pushController.setLocationProvider(locationProvider);
    }

    @Override
    public void setLogPrefix(String logPrefix) {
        pushController.setLogPrefix(logPrefix);
    }
}
