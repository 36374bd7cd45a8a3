/*
 * Client for kitchen tour requests, built on BaseApi with KitchenTourService as its Retrofit
 * interface. Each public method packs its arguments into a CallArgs body and posts it to a path
 * relative to the base URL given to the constructor. The Observable is then passed through
 * BaseApi's send to get a Single.
 */
package ru.cymero.kfc_delivery.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.cymero.kfc_delivery.model.BaseTourResponse;
import ru.cymero.kfc_delivery.model.KitchenTour;
import ru.cymero.kfc_delivery.model.KitchenTourContactMethod;
import ru.cymero.kfc_delivery.model.Restaurant;

public class KitchenTourApi extends BaseApi<KitchenTourApi.KitchenTourService> {

    public KitchenTourApi(String apiBaseURL) {
        super(KitchenTourService.class, apiBaseURL);
    }

    public Single<BaseTourResponse<String>> join(KitchenTour tour, String name, int number, KitchenTourContactMethod contactMethod, String contactPhone, String contactEmail, boolean notifyAboutWhatsUp) {
        // contact_method gets the enum value itself and notify_me gets 1 or 0. How each is written
        // depends on CallArgs and the converter.
        CallArgs args = new CallArgs()
                .add("restaurant_id", tour.getRestaurantId())
                .add("datetime", tour.getDatetime())
                .add("full_name", name)
                .add("qty", number)
                .add("contact_method", contactMethod)
                .add("notify_me", notifyAboutWhatsUp ? 1 : 0);
        // Only the contact field matching the chosen method is sent. Any other method adds neither
        // phone_number nor email.
        if(contactMethod == KitchenTourContactMethod.phone)
            args.add("phone_number", contactPhone);
        else if(contactMethod == KitchenTourContactMethod.email)
            args.add("email", contactEmail);
        return send(mService.join(args));
    }

    public Single<BaseTourResponse<Map<Long, List<KitchenTour>>>> getKitchenTours(Restaurant ... restaurants) {
        // A null date means no date key is sent.
        return getKitchenTours(null, restaurants);
    }

    public Single<BaseTourResponse<Map<Long, List<KitchenTour>>>> getKitchenTours(Date date, Restaurant ... restaurants) {
        // Restaurants with ids 4 and 9 send restaurant_ids [4, 9]. With no restaurants the key is
        // left out entirely, and with no date the body stays empty.
        long[] restIds = new long[restaurants.length];
        for(int i = 0; i < restaurants.length; i++)
            restIds[i] = restaurants[i].getId();
        CallArgs argsDict = new CallArgs();
        if(date != null) argsDict.add("date", date);
        if(restIds.length > 0) argsDict.add("restaurant_ids", restIds);
        return send(mService.getKitchenTours(argsDict));
    }

    public Single<BaseTourResponse<String>> confirm(String code) {
        return send(mService.confirm(new CallArgs().add("code", code)));
    }

    interface KitchenTourService {
        @POST("get-kitchen-tours")
        Observable<BaseTourResponse<Map<Long, List<KitchenTour>>>> getKitchenTours(@Body CallArgs args);

        @POST("confirm")
        Observable<BaseTourResponse<String>> confirm(@Body CallArgs args);

        @POST("join")
        Observable<BaseTourResponse<String>> join(@Body CallArgs args);
    }
}
