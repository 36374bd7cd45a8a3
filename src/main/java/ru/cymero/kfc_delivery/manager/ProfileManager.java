/*
 * Performs the account flows against ProfileApi and keeps the local DataStorage in step with the
 * results. SMS login runs in two steps: sendValidationSms records the phone as unconfirmed, and
 * verifySmsCode later reads it back, then stores the token and user id and triggers the push-id
 * and profile refreshes. Address, order, payment and profile calls pass the stored token and are
 * wrapped by sendSingle. Background jobs for push id and profile keep their Disposable, so a
 * repeated call cancels the earlier request. Profile results are cached in DataStorage and posted
 * on EventBus.
 */
package ru.cymero.kfc_delivery.manager;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.ProfileApi;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.ChangeAddress;
import ru.cymero.kfc_delivery.model.DataResponse;
import ru.cymero.kfc_delivery.model.FreeDeliveryCoupon;
import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.Order;
import ru.cymero.kfc_delivery.model.PaymentData;
import ru.cymero.kfc_delivery.model.Profile;
import ru.cymero.kfc_delivery.model.ResultCreateOrder;
import ru.cymero.kfc_delivery.model.ResultPushIdUpdate;
import ru.cymero.kfc_delivery.model.ResultSmsCodeRequest;
import ru.cymero.kfc_delivery.model.ResultSmsCodeVerify;
import ru.cymero.kfc_delivery.utils.Log;

public class ProfileManager extends BaseManager {
    private ProfileApi mProfileApi;

    public ProfileManager(String xiPosId) {
        mProfileApi = new ProfileApi(xiPosId);
    }

    public Single<ResultSmsCodeRequest> sendValidationSms(String phone) {
        return sendSingle(
                mProfileApi.sendValidationSms(phone)
                        .doOnSuccess(s -> {
                            // The request time and the unconfirmed phone are saved only after the
                            // server accepts the request, so a failed send leaves the previous
                            // values in place.
                            mDataStorage.setLastSmsCodeRequestTime(System.currentTimeMillis());
                            mDataStorage.setUnconfirmedPhone(phone);
                        })
        );
    }

    public Single<ResultSmsCodeVerify> verifySmsCode(String code) {
        // The unconfirmed phone is read when this method is called, not when the returned Single
        // is subscribed, so it must come after a successful sendValidationSms.
        String phone = mDataStorage.getUnconfirmedPhone();
        return sendSingle(
                mProfileApi.verifySmsCode(phone, code)
                        .doOnSuccess(r -> {
                            // The token and user id are stored first because the push-id and
                            // profile checks below require a stored token.
                            mDataStorage.setToken(r.getToken());
                            mDataStorage.setUserId(r.getUserId());
                            // Clearing the stored user push id forces updatePushIdIfNeeded to see
                            // a mismatch and register the device push id for the new account.
                            // Clearing the profile drops data cached for the previous user.
                            mDataStorage.setUserPushId(null);
                            mDataStorage.setProfile(null);
                            mDataStorage.setUnconfirmedPhone(null);
                            mDataStorage.setUserPhone(phone);

                            updatePushIdIfNeeded();
                            checkUserProfile();

                            Application.getInstance().getGalveNorManager().logAutorization();
                            // A sticky post means subscribers that register after login still
                            // receive the latest AuthorizeEvent.
                            EventBus.getDefault().postSticky(new AuthorizeEvent(true));
                        })
        );
    }

    public Single<List<Address>> getAddresses(int limit) {
        return sendSingle(
                mProfileApi.getAddresses(getToken(), limit)
                        .map(DataResponse::getData)
        );
    }

    public Single<ChangeAddress> removeAddress(long id) {
        return sendSingle(
                mProfileApi.removeAddress(getToken(), id)
        );
    }

    public Single<ChangeAddress> addAddress(Address address) {
        return sendSingle(
                mProfileApi.addAddress(getToken(), address)
        );
    }

    public Single<ChangeAddress> updateAddress(Address address) {
        return sendSingle(
                mProfileApi.updateAddress(getToken(), address)
        );
    }

    public Single<ResultCreateOrder> makeOrder(Order order, String cartProducts, Address deliveryAddress) {
        return sendSingle(
                mProfileApi.makeOrder(getToken(), order, mDataStorage.getAdvertisementPartner())
                        .map(r -> {
                            ResultCreateOrder result = r.getData();
                            result.setItemsString(cartProducts);
                            return result;
                        })
                        .doOnSuccess(r -> checkDeliveryAddressExist(deliveryAddress))
        );
    }

    public void checkDeliveryAddressExist(Address deliveryAddress) {
        if (deliveryAddress != null) {
            // A positive id means the address already exists on the server and can be updated
            // directly.
            if (deliveryAddress.getId() > 0) {
                mProfileApi.updateAddress(getToken(), deliveryAddress)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {}, e -> Log.e(e));
            } else {
                // New addresses are matched against up to 1000 saved ones. The first that
                // equalEnough finds is updated using the server's copy; if none matches, the
                // address is added. Errors are only logged, and the subscription is not kept.
                mProfileApi.getAddresses(getToken(), 1000)
                        .flatMap(addresses -> {
                            List<Address> cAddresses = addresses.getData();
                            for (Address a : cAddresses) {
                                if (deliveryAddress.equalEnough(a)) {
                                    return mProfileApi.updateAddress(getToken(), a);
                                }
                            }
                            return mProfileApi.addAddress(getToken(), deliveryAddress);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {}, e -> Log.e(e));
            }
        }
    }

    public Single<List<HistoryOrder>> getOrdersHistory(int skip, int count) {
        return sendSingle(
                mProfileApi.getOrdersHistory(getToken(), skip, count)
                        .map(DataResponse::getData)
        );
    }

    public Single<HistoryOrder> getLastOrder() {
        return sendSingle(
                mProfileApi.getLastOrder(getToken())
                        .flatMap(r -> {
                            List<HistoryOrder> orders = r.getData();
                            // An empty or null list becomes a BaseApiError with the localized
                            // "empty history" text, so subscribers always receive either an order
                            // or an error.
                            if (orders != null && orders.size() > 0) {
                                return Single.just(orders.get(0));
                            } else {
                                return Single.error(new BaseApiError("", Application.getInstance().getLocalizedString(R.string.empty_orders_history)));
                            }
                        })
        );
    }

    public Single<HistoryOrder> getOrderHistory(long orderId) {
        return sendSingle(
                mProfileApi.getOrderHistory(getToken(), orderId)
                        .flatMap(r -> {
                            List<HistoryOrder> orders = r.getData();
                            // The server returns a list here, and only its first element is used;
                            // an empty list is reported as an order-not-found error.
                            if (orders != null && orders.size() > 0) {
                                return Single.just(orders.get(0));
                            } else {
                                return Single.error(new BaseApiError("", Application.getInstance().getLocalizedString(R.string.error_order_not_found)));
                            }
                        })
        );
    }

    public Single<ResultPushIdUpdate> updatePushId(String newPushId) {
        return sendSingle(
                mProfileApi.updatePushId(getToken(), newPushId)
        );
    }

    private Disposable mPushIdUpdating;
    /**
     * Runs only when a token exists and the device push id is non-empty and differs from the last
     * id sent for the user. For example, device "A" with stored "B" sends "A".
     */
    public void updatePushIdIfNeeded() {
        if (mDataStorage.hasToken()) {
            String newPushId = mDataStorage.getDevicePushId();
            String oldPushId = mDataStorage.getUserPushId();
            if (!TextUtils.isEmpty(newPushId) && !newPushId.equals(oldPushId)) {
                // Any update still in flight is disposed, so only the newest request can record
                // its id.
                if (mPushIdUpdating != null && !mPushIdUpdating.isDisposed()) {
                    mPushIdUpdating.dispose();
                }

                mPushIdUpdating = updatePushId(newPushId)
                        .subscribe(pushIdUpdate -> mDataStorage.setUserPushId(newPushId), ru.cymero.kfc_delivery.utils.Log::e);
            }
        }
    }

    public Single<PaymentData> getPaymentData(long orderId) {
        return sendSingle(
                mProfileApi.getPaymentData(getToken(), orderId)
        );
    }

    public Single<FreeDeliveryCoupon> getFreeDeliveryCoupons(long orderId) {
        return sendSingle(
                mProfileApi.getFreeDeliveryCoupons(getToken(), orderId)
        );
    }

    public Single<List<Integer>> getActiveOrders() {
        return sendSingle(
                mProfileApi.getActiveOrders(getToken())
                        .map(r -> r.hasData() ? r.getData() : new ArrayList<>())
        );
    }

    /**
     * Shared by getUserProfile and saveUserProfile: it caches the profile and posts it as a
     * non-sticky event, so only subscribers registered at that moment receive it.
     */
    private Consumer<Profile> mProfileConsumer = profile -> {
        mDataStorage.setProfile(profile);
        EventBus.getDefault().post(profile);
    };

    private Disposable mProfileChecking;
    public void checkUserProfile() {
        if (mDataStorage.hasToken()) {
            // Any earlier profile request that is still running is cancelled before a new one
            // starts.
            if (mProfileChecking != null && !mProfileChecking.isDisposed()) {
                mProfileChecking.dispose();
            }
            // getUserProfile already runs mProfileConsumer in doOnSuccess, so the success consumer
            // here does nothing.
            mProfileChecking = getUserProfile().subscribe(profile -> {}, ru.cymero.kfc_delivery.utils.Log::e);
        }
    }

    public Single<Profile> getUserProfile() {
        return sendSingle(
                mProfileApi.getUserProfile(getToken())
                        .flatMap(r -> {
                            // A response that is not successful becomes a BaseApiError carrying
                            // the server's error text, so the consumer runs only for real profile
                            // data.
                            if (r.isSuccess()) {
                                return Single.just(r.getData());
                            } else {
                                return Single.error(new BaseApiError("", r.getErrorText()));
                            }
                        })
                        .doOnSuccess(mProfileConsumer)
        );
    }

    public Single<Profile> saveUserProfile(String name, String lastname, String email) {
        Profile profile = mDataStorage.getProfile();
        // Each field counts as a change only when it is non-empty and differs from the cached
        // profile. For example, an empty name plus a new email still triggers the request.
        if (!TextUtils.isEmpty(name) && !name.equals(profile.getFirstName()) ||
                !TextUtils.isEmpty(lastname) && !lastname.equals(profile.getLastName()) ||
                !TextUtils.isEmpty(email) && !email.equals(profile.getEmail())) {
            return sendSingle(
                    mProfileApi.saveUserProfile(getToken(), name, lastname, email)
                            .flatMap(r -> {
                                if (r.isSuccess()) {
                                    return Single.just(r.getData());
                                } else {
                                    return Single.error(new BaseApiError("", r.getErrorText()));
                                }
                            })
                            .doOnSuccess(mProfileConsumer)
            );
        } else {
            // When nothing changed, the cached profile is returned without a network call or
            // event.
            return Single.just(profile);
        }
    }

    /**
     * Event posted stickily by verifySmsCode with true after a successful login.
     */
    public static class AuthorizeEvent {
        private boolean mAuthorize;

        public AuthorizeEvent(boolean authorize) {
            mAuthorize = authorize;
        }

        public boolean isAuthorize() {
            return mAuthorize;
        }
    }
}
