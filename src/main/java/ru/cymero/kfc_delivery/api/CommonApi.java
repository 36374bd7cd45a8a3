/*
 * Wraps the catalogue, address, delivery and feedback endpoints behind Rx Singles. Most methods
 * build a CallArgs body, often with FilterCondition filters and start 0 / count 999 paging, and
 * pass the call through send so failures become BaseApiError. Endpoints under cache/{language}
 * take the language of the default locale at call time, so results follow the current locale.
 * getServerTime is the only method that calls the service without send.
 */
package ru.cymero.kfc_delivery.api;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.model.AppVersion;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.CityProductPrice;
import ru.cymero.kfc_delivery.model.DataResponse;
import ru.cymero.kfc_delivery.model.DeliveryInterval;
import ru.cymero.kfc_delivery.model.Feedback;
import ru.cymero.kfc_delivery.model.Group;
import ru.cymero.kfc_delivery.model.ModelsUpdates;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.model.ResultBase;
import ru.cymero.kfc_delivery.model.Street;

public class CommonApi extends BaseApi<CommonApi.CommonService> {
	public CommonApi(String baseUrl) {
		super(CommonService.class, baseUrl);
	}

	public Single<List<City>> getCities() {
		// This filter serializes as {"type":"eq","args":["country_id",4]}.
		FilterCondition filter = new FilterCondition(FilterCondition.Type.eq, "country_id", 4);
		// send yields the DataResponse; the map returns an empty list when hasData is false
		// instead of the missing data.
		return send(
			mService.getCities(
				Application.getInstance().getDefaultLocale().getLanguage(),
				new CallArgs()
					.add("filter", filter)
					.add("start", 0)
					.add("count", 999))
		).map(cityDataResponse -> cityDataResponse.hasData() ? cityDataResponse.getData() : new ArrayList<>());
	}

	/**
	 * Streets come back as a bare list, not wrapped in a DataResponse, so there is no hasData
	 * check here.
	 */
	public Single<List<Street>> getStreetsByFirstThreeLetters(int cityId, String address) {
		return send(mService.getStreetsByFirstThreeLetters(new CallArgs()
			.add("city_id", cityId)
			.add("letters", address)));
	}

	public Single<List<RestaurantDelivery>> getAddressesByStreet(int cityId, String streetName) {
		return send(mService.getAddressesByStreet(new CallArgs()
				.add("city_id", cityId)
				.add("street", streetName)
		));
	}

	/**
	 * Sort is a one-element array holding an ascending sort by title, and joins asks for the city
	 * relation; start 0 with count 999 fetches up to 999 rows in one page.
	 */
	public Single<DataResponse<List<Restaurant>>> getRestaurants() {
		CallArgs sort = new CallArgs()
			.add("column", "title")
			.add("descending", false);
		CallArgs args = new CallArgs()
			.add("sort", new CallArgs[]{sort})
			.add("start", 0)
			.add("count", 999)
			.add("joins", new String[]{"city"});
		return send(mService.getRestaurants(
			Application.getInstance().getDefaultLocale().getLanguage(),
			args));
	}

	/**
	 * Only categories whose is_active equals true are requested.
	 */
	public Single<DataResponse<List<Category>>> getCategories() {
		CallArgs args = new CallArgs()
			.add("filter", new FilterCondition(FilterCondition.Type.eq, "is_active", true))
			.add("start", 0)
			.add("count", 999);
		return send(mService.getCategories(Application.getInstance().getDefaultLocale().getLanguage(), args));
	}

	public Single<DataResponse<List<Promo>>> getPromos() {
		CallArgs args = new CallArgs().add("start", 0).add("count", 999);
		return send(mService.getPromos(Application.getInstance().getDefaultLocale().getLanguage(), args));
	}

	public Single<DataResponse<ModelsUpdates>> getModelsUpdateTime() {
		return send(mService.getModelsUpdateTime());
	}

	public Single<DataResponse<List<Product>>> getMasterMenu() {
		return send(mService.getMasterMenu(Application.getInstance().getDefaultLocale().getLanguage()));
	}

	public Single<DataResponse<List<CityProductPrice>>> getCityPrices(int cityId) {
		return send(mService.getCityPrices(Application.getInstance().getDefaultLocale().getLanguage(), String.valueOf(cityId)));
	}

	public Single<DataResponse<Map<Integer, List<Group>>>> getComboSchemes() {
		return send(mService.getComboSchemes(Application.getInstance().getDefaultLocale().getLanguage()));
	}

	/**
	 * Builds a nested filter: restaurant_id equals the id AND (delivery_available is true OR
	 * rkeeper_id is not 0). For id 12 it serializes as
	 * {"type":"and","args":[{"type":"eq","args":["restaurant_id",12]},{"type":"or","args":[…]}]}.
	 * Results are sorted ascending by category_id.
	 */
	public Single<DataResponse<List<Product>>> getRestaurantMenu(long restaurantId) {
		FilterCondition conditionId = new FilterCondition(FilterCondition.Type.eq, "restaurant_id", restaurantId);

		FilterCondition conditionDeliveryAvailable = new FilterCondition(FilterCondition.Type.eq, "delivery_available", true);
		FilterCondition conditionRkeeperId = new FilterCondition(FilterCondition.Type.ne, "rkeeper_id", 0);
		FilterCondition condition3 = new FilterCondition(FilterCondition.Type.or, conditionDeliveryAvailable, conditionRkeeperId);

		FilterCondition filter = new FilterCondition(FilterCondition.Type.and, conditionId, condition3);

		CallArgs order = new CallArgs()
			.add("column", "category_id")
			.add("descending", false);

		CallArgs args = new CallArgs()
			.add("filter", filter)
			.add("joins", new String[]{"translate"})
			.add("sort", new CallArgs[]{order})
			.add("start", 0)
			.add("count", 999);

		return send(mService.getRestaurantMenu(args));
	}

	public Single<DataResponse<AppVersion>> getAppVersionOnServer() {
		return send(mService.getAppVersionOnServer());
	}

	public Single<String> getServerTime() {
		return Single.fromObservable(mService.get("https://app-api.delivery.example/time.php")
			.map(ResponseBody::string));
	}

	/**
	 * Feedback builds its own body with makeCallArgs; checkError inspects the ResultBase reply, so
	 * isSuccess false arrives as an error.
	 */
	public Single<ResultBase> sendFeedback(Feedback feedback) {
		return send(mService.sendFeedback(feedback.makeCallArgs()));
	}

	/**
	 * Coordinates are taken directly from the Location in degrees, with the same country_id 4 used
	 * for cities.
	 */
	public Single<DataResponse<RestaurantDelivery>> getAddressByCoordinates(Location location) {
		CallArgs args = new CallArgs()
			.add("latitude", location.getLatitude())
			.add("longitude", location.getLongitude())
			.add("country_id", 4);
		return send(mService.getAddressByCoordinates(args));
	}

	/**
	 * force_timezone is always sent as +03:00, whatever the device's own zone is.
	 */
	public Single<DataResponse<List<DeliveryInterval>>> getDeliveryIntervals(long id) {
		return send(mService.getDeliveryIntervals(new CallArgs()
			.add("restaurant_id", id)
			.add("force_timezone", "+03:00")));
	}

	/**
	 * notify_me is sent as the number 1 or 0, not as a JSON boolean.
	 */
	public Single<ResponseBody> reportAddressUnavailable(String pushId, String streetId, String houseName, boolean notifyMe) {
		return send(mService.reportAddressUnavailable(new CallArgs()
				.add("push_id", pushId)
				.add("address_id", streetId)
				.add("phone", houseName)
				.add("notify_me", notifyMe ? 1 : 0)
		));
	}

	/**
	 * Paths without a leading slash resolve under baseUrl's path, while a leading slash replaces
	 * it. With a base path of /app/, "api/v1/x" goes to /app/api/v1/x, but "/api/v1/gsd/message"
	 * goes to /api/v1/gsd/message.
	 */
	public interface CommonService {
		@POST("cache/{language}/api/v1/common/restaurants/cities/index")
		Observable<DataResponse<List<City>>> getCities(@Path("language") String language,
		                                               @Body CallArgs args);

		@POST("api/v1/common/restaurants/addresses/get-streets-by-first-three-letters")
		Observable<List<Street>> getStreetsByFirstThreeLetters(@Body CallArgs args);

		@POST("api/v1/common/restaurants/addresses/get-addresses-by-street")
		Observable<List<RestaurantDelivery>> getAddressesByStreet(@Body CallArgs args);

		@POST("cache/{language}/api/v1/common/restaurants/restaurants")
		Observable<DataResponse<List<Restaurant>>> getRestaurants(@Path("language") String language,
		                                                          @Body CallArgs args);

		@POST("cache/{language}/api/v1/common/restaurants/categories")
		Observable<DataResponse<List<Category>>> getCategories(@Path("language") String language,
		                                                       @Body CallArgs args);

		@POST("cache/{language}/api/v1/common/restaurants/promos")
		Observable<DataResponse<List<Promo>>> getPromos(@Path("language") String language,
		                                                @Body CallArgs args);

		@POST("cache/{language}/api/v1/common/product/master-menu")
		Observable<DataResponse<List<Product>>> getMasterMenu(@Path("language") String language);

		@POST("cache/{language}/api/v1/common/product/city-menu/{cityId}")
		Observable<DataResponse<List<CityProductPrice>>> getCityPrices(@Path("language") String language, @Path("cityId") String cityId);

		@POST("cache/{language}/api/v1/common/product/combo-schemes")
		Observable<DataResponse<Map<Integer, List<Group>>>> getComboSchemes(@Path("language") String language);

		/**
		 * This cache path has no language segment, unlike the localized cache paths above.
		 */
		@POST("cache/api/v1/common/settings/get-sync")
		Observable<DataResponse<ModelsUpdates>> getModelsUpdateTime();

		@POST("api/v1/common/restaurants/products")
		Observable<DataResponse<List<Product>>> getRestaurantMenu(@Body CallArgs args);

		@POST("cache/api/v1/common/settings/current-app-version")
		Observable<DataResponse<AppVersion>> getAppVersionOnServer();

		@GET
		Observable<ResponseBody> get(@Url String url);

		@POST("/api/v1/gsd/message")
		Observable<ResultBase> sendFeedback(@Body CallArgs args);

		@POST("api/v1/common/restaurants/delivery/get-delivery-by-location")
		Observable<DataResponse<RestaurantDelivery>> getAddressByCoordinates(@Body CallArgs args);

		@POST("api/v1/common/restaurants/get-intervals")
		Observable<DataResponse<List<DeliveryInterval>>> getDeliveryIntervals(@Body CallArgs args);

		@POST("api/v1/common/guest/address_unavailable_report")
		Observable<ResponseBody> reportAddressUnavailable(@Body CallArgs args);
	}
}
