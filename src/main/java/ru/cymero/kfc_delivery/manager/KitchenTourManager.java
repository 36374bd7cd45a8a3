/*
 * Turns KitchenTourApi calls for listing, joining and confirming kitchen tours into Singles that
 * carry either the payload or an error. Each call unwraps the BaseTourResponse envelope with one
 * of two helper functions, then passes the result through the inherited sendSingle.
 */
package ru.cymero.kfc_delivery.manager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.KitchenTourApi;
import ru.cymero.kfc_delivery.model.BaseTourResponse;
import ru.cymero.kfc_delivery.model.KitchenTour;
import ru.cymero.kfc_delivery.model.KitchenTourContactMethod;
import ru.cymero.kfc_delivery.model.Restaurant;

public class KitchenTourManager extends BaseManager {

    private final KitchenTourApi mApi;

    public KitchenTourManager(KitchenTourApi api) {
        mApi = api;
    }

    /**
     * Both overloads unwrap the same response type; the second also passes a start date to the
     * API.
     */
    public Single<Map<Long, List<KitchenTour>>> getKitchenTours(Restaurant... restaurants) {
        return sendSingle(mApi.getKitchenTours(restaurants)
                .flatMap(makeDataFunc()));
    }

    public Single<Map<Long, List<KitchenTour>>> getKitchenTours(Date dateFrom, Restaurant... restaurants) {
        return sendSingle(mApi.getKitchenTours(dateFrom, restaurants)
                .flatMap(makeDataFunc()));
    }

    public Single<Boolean> join(KitchenTour tour, String name, int guests, KitchenTourContactMethod contactMethod, String contact, String comment, boolean subscribe) {
        return sendSingle(mApi.join(tour, name, guests, contactMethod, contact, comment, subscribe)
                .flatMap(makeSuccessFunc()));
    }

    public Single<Boolean> confirm(String id) {
        return sendSingle(mApi.confirm(id)
                .flatMap(makeSuccessFunc()));
    }

    /**
     * A successful envelope yields its data; otherwise the Single fails with a BaseApiError built
     * from an empty first argument and the response's message.
     */
    private static <T> Function<BaseTourResponse<T>, SingleSource<T>> makeDataFunc() {
        return baseTourResponse -> {
            if(baseTourResponse.isSuccess()) {
                return Single.just(baseTourResponse.getData());
            } else {
                return Single.error(new BaseApiError("", baseTourResponse.getMessage()));
            }
        };
    }

    /**
     * The payload is discarded, so the result is always true; a failed response arrives as a
     * BaseApiError, never as false.
     */
    private static <T> Function<BaseTourResponse<T>, SingleSource<Boolean>> makeSuccessFunc() {
        return baseTourResponse -> {
            if(baseTourResponse.isSuccess()) {
                return Single.just(true);
            } else {
                return Single.error(new BaseApiError("", baseTourResponse.getMessage()));
            }
        };
    }
}
