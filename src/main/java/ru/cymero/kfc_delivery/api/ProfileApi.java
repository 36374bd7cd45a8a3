/*
 * Wraps the user-account and order endpoints of the backend behind methods that return RxJava
 * Singles. Each public method builds a CallArgs request body from its arguments and calls the
 * matching ProfileService method. All calls except the two SMS ones also pass an Authorization
 * header made from the token. The Observable that Retrofit returns goes through send, which yields
 * a Single. Three history methods share one endpoint and differ only in sort, filter and paging.
 * makeOrder also reads analytics and advertising values from the Application singleton.
 */
package ru.cymero.kfc_delivery.api;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.AdvertisementPartner;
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

/**
 * The type argument ties BaseApi to ProfileService, which is why mService below exposes the
 * ProfileService methods. The constructor hands that interface class and the base url to BaseApi.
 */
public class ProfileApi extends BaseApi<ProfileApi.ProfileService> {

    public ProfileApi(String url) {
        super(ProfileService.class, url);
    }

    /**
     * No Authorization header is sent here; the body holds only the phone number.
     */
    public Single<ResultSmsCodeRequest> sendValidationSms(String phone) {
        return send(mService.sendValidationSms(new CallArgs()
                .add("phone", phone)
        ));
    }

    /**
     * Also unauthenticated; the body carries the phone together with the code the user entered.
     */
    public Single<ResultSmsCodeVerify> verifySmsCode(String phone, String code) {
        return send(mService.verifySmsCode(new CallArgs()
                .add("phone", phone)
                .add("code", code)
        ));
    }

    /**
     * The start is fixed at 0, so this returns at most the first count addresses and cannot page
     * past them.
     */
    public Single<DataResponse<List<Address>>> getAddresses(String token, int count) {
        CallArgs args = new CallArgs()
                .add("start", 0)
                .add("count", count);
        return send(mService.getAddresses(makeAuthorizationHeader(token), args));
    }

    public Single<ChangeAddress> removeAddress(String token, long id) {
        return send(mService.removeAddress(
                makeAuthorizationHeader(token),
                new CallArgs().add("id", id)
        ));
    }

    /**
     * The address fields are nested under a "data" key rather than placed at the top level of the
     * body.
     */
    public Single<ChangeAddress> addAddress(String token, Address address) {
        return send(mService.addAddress(
                makeAuthorizationHeader(token),
                new CallArgs().add("data", makeArgs(address))
        ));
    }

    /**
     * The body has the same shape as in addAddress; only the endpoint differs. An id is included
     * only when the address has one, so an address without an id sends no id key.
     */
    public Single<ChangeAddress> updateAddress(String token, Address address) {
        return send(mService.updateAddress(
                makeAuthorizationHeader(token),
                new CallArgs().add("data", makeArgs(address))
                ));
    }

    /**
     * Each optional field is added only when its has check passes, so unset values are left out of
     * the body instead of being sent empty. A null address yields an empty CallArgs.
     */
    private static CallArgs makeArgs(Address address) {
        CallArgs args = new CallArgs();
        if (address != null) {
            if (address.hasId())
                args.add("id", address.getId());
            if (address.hasRestaurantDeliveryId())
                args.add("restaurant_delivery_id", address.getRestaurantDeliveryId());
            if (address.hasCityId())
                args.add("city_id", address.getCityId());
            if (address.hasPorch())
                args.add("porch", address.getPorch());
            if (address.hasFloor())
                args.add("floor", address.getFloor());
            if (address.hasApartment())
                args.add("apartment", address.getApartment());
            // Unlike the other fields, comment is added with no check, so whatever getComment
            // returns is always sent, null included.
            args.add("comment", address.getComment());
        }
        return args;
    }

    /**
     * order is dereferenced at once, so it must not be null. advertisementPartner may be null, in
     * which case the campaign fields are skipped.
     */
    public Single<DataResponse<ResultCreateOrder>> makeOrder(String token, Order order, AdvertisementPartner advertisementPartner) {

        CallArgs args = new CallArgs()
                .add("restaurant_id", order.getRestaurantId())
                .add("payment_method", order.getPaymentType())
                .add("delivery_time", order.getDeliveryTime())
                .add("origin_id", order.getOriginId())
                .add("ga_cid", Application.getInstance().getGoogleAnalyticsClientId());

        // The advertising id is read once and used twice. It is sent as ad_id, and when a partner
        // is given it is also sent as admitad_device.
        String advertisementId = Application.getInstance().getDataStorage().getAdvertisementId();
        if (!TextUtils.isEmpty(advertisementId))
            args.add("ad_id", advertisementId);

        // meta_campaign is added for any non-null partner. admitad_uid is added only when it is
        // non-empty.
        if(advertisementPartner != null){
            args.add("meta_campaign", advertisementPartner.getParameters());

            String admitadUid = advertisementPartner.getAdmitadUid();
            if(!TextUtils.isEmpty(admitadUid))
                args.add("admitad_uid", admitadUid);

            if(!TextUtils.isEmpty(advertisementId))
                args.add("admitad_device", advertisementId);
        }

        // Delivery details are sent only when the order reports them present; for example, an
        // order with no delivery address sends no delivery_address key.
        if (order.hasDeliveryAddress())
            args.add("delivery_address", order.getDeliveryAddress());
        if (order.hasDeliveryPorch())
            args.add("delivery_porch", order.getDeliveryPorch());
        if (order.hasDeliveryFloor())
            args.add("delivery_floor", order.getDeliveryFloor());
        if (order.hasDeliveryFlat())
            args.add("delivery_flat", order.getDeliveryFlat());
        if (order.hasComment())
            args.add("comment", order.getComment());

        return send(mService.makeOrder(makeAuthorizationHeader(token), args));
    }

    /**
     * The sort value is a one-element array with delivery_time in descending order, so the newest
     * deliveries come first. offset and limit map directly to start and count, so offset 20 and
     * limit 10 request entries 20 to 29 of that ordering.
     */
    public Single<DataResponse<List<HistoryOrder>>> getOrdersHistory(String token, int offset, int limit) {
        CallArgs sort = new CallArgs()
                .add("column", "delivery_time")
                .add("descending", true);

        CallArgs args = new CallArgs()
                .add("sort", new CallArgs[]{sort})
                .add("start", offset)
                .add("count", limit);

        return send(mService.getOrdersHistory(makeAuthorizationHeader(token), args));
    }

    /**
     * Sorting by id in descending order with start 0 and count 1 asks for only the order with the
     * highest id. The result is still a list, which may hold that single entry.
     */
    public Single<DataResponse<List<HistoryOrder>>> getLastOrder(String token) {
        CallArgs sort = new CallArgs()
                .add("column", "id")
                .add("descending", true);

        CallArgs args = new CallArgs()
                .add("sort", new CallArgs[]{sort})
                .add("start", 0)
                .add("count", 1);

        return send(mService.getOrdersHistory(makeAuthorizationHeader(token), args));
    }

    /**
     * Uses a filter instead of a sort. The eq condition on id, with count 1, selects just the
     * order whose id matches.
     */
    public Single<DataResponse<List<HistoryOrder>>> getOrderHistory(String token, long id) {
        FilterCondition idCondition = new FilterCondition(FilterCondition.Type.eq, "id", id);

        CallArgs args = new CallArgs()
                .add("filter", idCondition)
                .add("start", 0)
                .add("count", 1);

        return send(mService.getOrdersHistory(makeAuthorizationHeader(token), args));
    }

    /**
     * The body holds only push_id.
     */
    public Single<ResultPushIdUpdate> updatePushId(String token, String pushId) {
        CallArgs args = new CallArgs().add("push_id", pushId);
        return send(mService.updatePushId(makeAuthorizationHeader(token), args));
    }

    /**
     * The order id is sent in the body as order_id.
     */
    public Single<PaymentData> getPaymentData(String token, long orderId) {
        CallArgs args = new CallArgs().add("order_id", orderId);
        return send(mService.getPaymentData(makeAuthorizationHeader(token), args));
    }

    /**
     * The only call with no body; the token alone identifies the profile.
     */
    public Single<DataResponse<Profile>> getUserProfile(String token) {
        return send(mService.getUserProfile(makeAuthorizationHeader(token)));
    }

    /**
     * Null or empty values are dropped rather than sent. If all three are empty, the body is an
     * empty CallArgs.
     */
    public Single<DataResponse<Profile>> saveUserProfile(String token,
                                                         String firstName,
                                                         String lastName,
                                                         String email) {
        CallArgs args = new CallArgs();
        if (!TextUtils.isEmpty(firstName))
            args.add("first_name", firstName);
        if (!TextUtils.isEmpty(lastName))
            args.add("last_name", lastName);
        if (!TextUtils.isEmpty(email))
            args.add("email", email);

        return send(mService.saveUserProfile(makeAuthorizationHeader(token), args));
    }

    /**
     * The restaurant id is sent as restaurant_id.
     */
    public Single<FreeDeliveryCoupon> getFreeDeliveryCoupons(String token, long restaurantId) {
        CallArgs args = new CallArgs().add("restaurant_id", restaurantId);
        return send(mService.getFreeDeliveryCoupons(makeAuthorizationHeader(token), args));
    }
    /**
     * Sends no body. The result is a plain list of integers wrapped in DataResponse.
     */
    public Single<DataResponse<List<Integer>>> getActiveOrders(String token) {
        return send(mService.getActiveOrders(makeAuthorizationHeader(token)));
    }

    /**
     * Retrofit interface that BaseApi turns into mService. Each method sends its CallArgs as the
     * request body and returns a cold Observable. All methods POST except getUserProfile, which
     * GETs the same path that saveUserProfile POSTs to.
     */
    interface ProfileService {
        @POST("api/v1/common/auth/send-validation-sms")
        Observable<ResultSmsCodeRequest> sendValidationSms(@Body CallArgs params);

        @POST("api/v1/common/auth/verify-sms-code")
        Observable<ResultSmsCodeVerify> verifySmsCode(@Body CallArgs params);

        @POST("api/v1/personal/addresses")
        Observable<DataResponse<List<Address>>> getAddresses(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/addresses/remove")
        Observable<ChangeAddress> removeAddress(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/addresses/store")
        Observable<ChangeAddress> addAddress(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/addresses/update")
        Observable<ChangeAddress> updateAddress(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/order/delivered/make")
        Observable<DataResponse<ResultCreateOrder>> makeOrder(@Header("Authorization") String authorization, @Body CallArgs params);

        /**
         * getOrdersHistory, getLastOrder and getOrderHistory all call this one endpoint and differ
         * only in their body.
         */
        @POST("api/v1/personal/order/manager")
        Observable<DataResponse<List<HistoryOrder>>> getOrdersHistory(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/user/update-notification-id")
        Observable<ResultPushIdUpdate> updatePushId(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/payment/get-order-data")
        Observable<PaymentData> getPaymentData(@Header("Authorization") String authorization, @Body CallArgs params);

        @GET("api/v1/personal/user/profile")
        Observable<DataResponse<Profile>> getUserProfile(@Header("Authorization") String authorization);

        @POST("api/v1/personal/user/profile")
        Observable<DataResponse<Profile>> saveUserProfile(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/free-delivery-coupons/count")
        Observable<FreeDeliveryCoupon> getFreeDeliveryCoupons(@Header("Authorization") String authorization, @Body CallArgs params);

        @POST("api/v1/personal/order/manager/active")
        Observable<DataResponse<List<Integer>>> getActiveOrders(@Header("Authorization") String authorization);
    }
}
