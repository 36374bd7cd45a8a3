/*
 * Keeps a local database cache of cities, restaurants, categories, promos, products and combo
 * schemes in step with the server API, and answers screen queries from that cache.
 * checkModelsUpdates compares the update dates the server reports with those stored in the updates
 * table. For each model that is newer, undated locally or undated on the server, it runs a private
 * fetcher that replaces the cached rows and then stores or clears the date. Most cache readers run
 * DAO work on the io scheduler and deliver on the Android main thread, sorting or filtering by the
 * default city and delivery restaurant from the inherited data storage. Remaining methods pass
 * single API calls through sendSingle.
 */
package ru.cymero.kfc_delivery.manager;

import android.location.Location;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.api.AppVersionObsoleteError;
import ru.cymero.kfc_delivery.api.BaseApiError;
import ru.cymero.kfc_delivery.api.CommonApi;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.Category;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.CityProductPrice;
import ru.cymero.kfc_delivery.model.DataResponse;
import ru.cymero.kfc_delivery.model.DeliveryInterval;
import ru.cymero.kfc_delivery.model.Feedback;
import ru.cymero.kfc_delivery.model.Language;
import ru.cymero.kfc_delivery.model.ModelUpdateDate;
import ru.cymero.kfc_delivery.model.ModelsUpdates;
import ru.cymero.kfc_delivery.model.Product;
import ru.cymero.kfc_delivery.model.Promo;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.model.RestaurantsFilter;
import ru.cymero.kfc_delivery.model.ResultBase;
import ru.cymero.kfc_delivery.model.Scheme;
import ru.cymero.kfc_delivery.model.Street;
import ru.cymero.kfc_delivery.model.Translate;
import ru.cymero.kfc_delivery.utils.StringUtils;

/**
 * mDataStorage and mModelsCache are not declared here, so they come from BaseManager; every cache
 * read and write below goes through them.
 */
public class CommonManager extends BaseManager
{
	/**
	 * API client injected through the constructor; every network call in this class goes through
	 * it.
	 */
	private CommonApi mApi;
	/**
	 * Pattern with English day and month names and a numeric zone offset. SimpleDateFormat is not
	 * thread-safe, so getServerTime locks on this shared static instance while parsing.
	 */
	private static final SimpleDateFormat SERVER_DATETIME_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

	public CommonManager(CommonApi commonApi) {
		mApi = commonApi;
	}

	/**
	 * Fetches all cities and picks the default: the stored one, or the first city when none is
	 * stored. It then replaces the whole cities table. It only subscribes on io; callers choose
	 * where to observe. With an empty list and no stored default, currentCity stays null, but the
	 * loop body never runs.
	 */
	private Single<List<City>> getCities()
	{
		return mApi.getCities()
				.map(response ->
				{
					City currentCity = mDataStorage.getDefaultCity();
					if (currentCity == null && response.size() > 0)
					{
						// Берём первый город
						currentCity = response.get(0);
					}
					// Matches by id, so storage gets the server's fresh copy of the default city.
					// If its id is missing from the response, storage keeps the old object.
					for (City city : response)
					{
						// Нашли город
						if (city.getId() == currentCity.getId())
						{
							mDataStorage.setDefaultCity(city);
							break;
						}
					}

					// Сохраняем города в базу
					mModelsCache.citiesDAO().deleteAll();
					// Deletion comes first, so cities dropped on the server do not stay in the
					// cache; the response list itself is returned to the caller.
					mModelsCache.citiesDAO().insert(response.toArray(new City[] {}));
					return response;
				})
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Reads all cached cities and hands them to City.sort with the default city's id, or -1 when
	 * no default is stored.
	 */
	public Single<List<City>> getCitiesFromCache()
	{
		return mModelsCache.citiesDAO().getCities()
				.map(response ->
				{
					City currentCity = mDataStorage.getDefaultCity();
					City.sort(response, currentCity != null ? currentCity.getId() : -1L);

					return response;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same flow as getCitiesFromCache, but the rows come from the DAO's excursions query.
	 */
	public Single<List<City>> getCitiesWithExcursionsFromCache()
	{
		return mModelsCache.citiesDAO().getCitiesWithExcursions()
				.map(response ->
				{
					City currentCity = mDataStorage.getDefaultCity();
					City.sort(response, currentCity != null ? currentCity.getId() : -1L);

					return response;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same flow as getCitiesFromCache over the DAO's delivery query.
	 */
	public Single<List<City>> getCitiesWithDeliveryFromCache()
	{
		return mModelsCache.citiesDAO().getCitiesWithDelivery()
				.map(response ->
				{
					City currentCity = mDataStorage.getDefaultCity();
					City.sort(response, currentCity != null ? currentCity.getId() : -1L);

					return response;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same flow as getCitiesFromCache over the DAO's delivery-or-redirect query.
	 */
	public Single<List<City>> getCitiesWithDeliveryOrRedirectFromCache()
	{
		return mModelsCache.citiesDAO().getCitiesWithDeliveryOrRedirect()
				.map(response ->
				{
					City currentCity = mDataStorage.getDefaultCity();
					City.sort(response, currentCity != null ? currentCity.getId() : -1L);

					return response;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<City> getRestaurantCity(long restaurantId)
	{
		// defer postpones both DAO reads to subscription time, so they run on io; a bare
		// Single.just would run the restaurant lookup on the calling thread.
		return Single.defer(() -> Single.just(mModelsCache.restaurantsDAO().getRestaurant(restaurantId)))
				.map(restaurant -> mModelsCache.citiesDAO().getCity(restaurant.getCityId()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<City> getCity(long cityId)
	{
		// defer keeps the DAO read on io instead of the caller's thread.
		return Single.defer(() -> Single.just(mModelsCache.citiesDAO().getCity(cityId)))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Street suggestions for a city by the letters typed so far, taken straight from the API.
	 */
	public Single<List<Street>> getStreets(int cityId, String firstLetters)
	{
		return sendSingle(mApi.getStreetsByFirstThreeLetters(cityId, firstLetters));
	}

	/**
	 * Delivery addresses on the given street, taken straight from the API.
	 */
	public Single<List<RestaurantDelivery>> getAddresses(int cityId, String street)
	{
		return sendSingle(mApi.getAddressesByStreet(cityId, street));
	}

	private Single<List<Restaurant>> getRestaurants()
	{
		// Unwraps the data payload and replaces the restaurants table, deleting before inserting
		// as with cities.
		return mApi.getRestaurants()
				.map(response -> response.getData())
				.map(restaurants ->
				{
					// Сохраняем рестораны в базу
					mModelsCache.restaurantsDAO().deleteAllRestaurants();
					mModelsCache.restaurantsDAO().insertRestaurants(restaurants.toArray(new Restaurant[] {}));

					return restaurants;
				})
				.subscribeOn(Schedulers.io());
	}

	/**
	 * With an active filter or non-empty text, builds a raw SQL query joining restaurants to
	 * cities; otherwise it uses the DAO's plain query. Each condition appends one or more '?'
	 * placeholders and adds its values to params in the same order, so the bound arguments line
	 * up. Example: onCar with text "ab" gives "car = ? AND ( restaurants.title LIKE ? ... )" and
	 * params ["1", "%ab%" five times].
	 */
	public Single<List<Restaurant>> getRestaurantsFromCache(RestaurantsFilter filter, String text)
	{
		Single<List<Restaurant>> request;

		// Есть фильтр или поисковый текст
		if((filter != null && filter.hasActiveFilter()) || !TextUtils.isEmpty(text))
		{
			String where = "";
			List<String> params = new ArrayList<>();
			// Both branches below reset sep to "" before appending, so the first clause gets no
			// leading AND and later ones do.
			String sep = " AND ";

			if(filter != null && filter.hasActiveFilter())
			{
				sep = "";
				if(filter.onCar)
				{
					where += sep + "car = ?";
					sep = " AND ";
					params.add("1");
				}
				if(filter.withPresent)
				{
					where += sep + "is_in_promo = ?";
					sep = " AND ";
					params.add("1");
				}
				// Binds an empty string, so a row matches only when breakfast_time is neither NULL
				// nor empty.
				if(filter.breakfast)
				{
					where += sep + "breakfast_time != ? AND breakfast_time IS NOT NULL";
					sep = " AND ";
					params.add("");
				}
				if(filter.open24)
				{
					where += sep + "round_the_clock = ?";
					sep = " AND ";
					params.add("1");
				}
				if(filter.hasWiFi)
				{
					where += sep + "wifi = ?";
					sep = " AND ";
					params.add("1");
				}
				// A cityId of zero or less means no city condition. The column is qualified
				// because both tables have city_id.
				if(filter.cityId > 0L)
				{
					where += sep + "restaurants.city_id = ?";
					sep = " AND ";
					params.add(Long.toString(filter.cityId));
				}
				if(filter.withExcursion)
				{
					where += sep + "excursion = ?";
					sep = " AND ";
					params.add("1");
				}
			}
			else
			{
				sep = "";
			}

			// Текстовый поиск
			if (!TextUtils.isEmpty(text))
			{
				where += sep + "( restaurants.title LIKE ? OR cities.title LIKE ? OR street LIKE ? OR metro LIKE ? OR address LIKE ? )";
				// Wraps the text in % for a substring match. It is bound five times because the
				// clause above has five LIKE placeholders.
				text = "%" + text + "%";
				for (int i = 0; i < 5; i++)
				{
					params.add(text);
				}
			}

			// Columns from cities get a city_ alias, and title, city_id, utc and
			// delivery_available are qualified because both tables have them. The built conditions
			// are appended after a fixed non-null title check.
			String q =
					"SELECT " +
							"id, " +
							"version, " +
							"company_id, " +
							"restaurants.title, " +
							"metro, " +
							"street, " +
							"house, " +
							"opening, " +
							"closing, " +
							"delivery_works_till, " +
							"delivery_works_from, " +
							"is_need_pay, " +
							"default_courier, " +
							"latitude, " +
							"longitude, " +
							"restaurants.city_id, " +
							"cashregister_free, " +
							"cashregister_type, " +
							"breakfast_time, " +
							"is_active, " +
							"address, " +
							"is_available_in_app, " +
							"wifi, " +
							"car, " +
							"round_the_clock, " +
							"is_in_promo, " +
							"phone, " +
							"ext_phone, " +
							"delivery, " +
							"restaurants.delivery_available, " +
							"payment_card, " +
							"payment_cash_courier, " +
							"payment_card_courier, " +
							"max_delivery_price, " +
							"excursion, " +
							"orders_expected, " +
							"protocol_type, " +
							"restaurants.utc, " +
							"use_special_delivery_price_for_company_courier, " +
							"gatewayless_couriers, " +
							"cities.city_id AS city_city_id, " +
							"cities.title AS city_title, " +
							"cities.country_id AS city_country_id, " +
							"cities.utc AS city_utc, " +
							"cities.delivery_available AS city_delivery_available, " +
							"cities.delivery_redirect AS city_delivery_redirect, " +
							"cities.meta_title AS city_meta_title " +
							"FROM restaurants " +
							"LEFT JOIN cities ON restaurants.city_id = cities.city_id " +
							"WHERE restaurants.title NOT NULL AND " + where;

			// All parameters are bound as strings through SimpleSQLiteQuery.
			request = mModelsCache.restaurantsDAO().getRestaurants(new SimpleSQLiteQuery(q, params.toArray(new String[] {})));
		}
		else
		{
			request = mModelsCache.restaurantsDAO().getRestaurants();
		}

		return request
				.map(restaurants -> {

					// The result is thrown away here; each restaurant is touched on io before
					// Restaurant.sort runs.
					for (Restaurant restaurant : restaurants)
					{
						// Запрашиваем дистанцию до сортировки
						restaurant.getDistance();
					}
					Restaurant.sort(restaurants);

					return restaurants;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Category>> getCategories()
	{
		// Same unwrap and delete-then-insert pattern as getRestaurants, for categories.
		return mApi.getCategories()
				.map(response -> response.getData())
				.map(categories ->
				{
					// Сохраняем категории в базу
					mModelsCache.categoriesDAO().deleteAllCategories();
					mModelsCache.categoriesDAO().insertCategories(categories.toArray(new Category[] {}));

					return categories;
				})
				.subscribeOn(Schedulers.io());
	}

	public Single<List<Category>> getCategoriesFromCache()
	{
		// The delivery restaurant id is read when this method is called, not when the Single is
		// subscribed.
		return mModelsCache.categoriesDAO().getRestaurantCategories(mDataStorage.getDeliveryRestaurantId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Promo>> getPromos()
	{
		// Same unwrap and delete-then-insert pattern, for promos.
		return mApi.getPromos()
				.map(response -> response.getData())
				.map(promos ->
				{
					// Сохраняем акции в базу
					mModelsCache.promoDAO().deleteAllPromos();
					mModelsCache.promoDAO().insertPromos(promos.toArray(new Promo[] {}));

					return promos;
				})
				.subscribeOn(Schedulers.io());
	}

	public Single<List<String>> getCouponsFromCache()
	{
		// The DAO result is turned into a list of coupon URLs by Promo.getCouponsUrls.
		return mModelsCache.promoDAO().getCoupons()
				.map(Promo::getCouponsUrls)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Promo>> getPromosFromCache()
	{
		// The current time is passed to the DAO as new Date(), taken at call time. Any DAO error
		// becomes an empty list, so the zip in getPromosForCity still emits.
		return mModelsCache.promoDAO().getPromos(new Date())
				.onErrorResumeNext(Single.just(new ArrayList<>()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<List<Restaurant>> getRestaurantsFromCache(City city)
	{
		// Adds the io and main-thread schedulers to the shared city lookup.
		return getRestaurantsForCity(city)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Restaurant>> getRestaurantsForCity(City city)
	{
		// A null city, or a DAO error, gives an empty list and never an error; getPromosForCity
		// depends on this.
		if(null != city)
		{
			return mModelsCache.restaurantsDAO().getRestaurantsForCity(city.getId())
					.onErrorResumeNext(Single.just(new ArrayList<>()));
		}

		return Single.just(new ArrayList<Restaurant>());
	}

	public Single<List<Promo>> getPromosForCity(City city)
	{
		// Zips cached promos with the city's restaurants. National promos are always kept; any
		// other promo is kept only if its restaurant id list holds the id of one of the city's
		// restaurants. Example: promo restaurants [5, 9] with city restaurants 3 and 9 keeps the
		// promo. The inner break adds each promo at most once. With no city or no restaurants,
		// only national promos remain.
		return Single.zip(getPromosFromCache(),
				getRestaurantsForCity(city),
				(promos, restaurants) ->
				{
					List<Promo> filteredPromos = new ArrayList<>();
					for (Promo promo : promos)
					{
						if (promo.isNational())
						{
							filteredPromos.add(promo);
						}
						else if (restaurants.size() > 0)
						{
							// Проверяем что акция есть в городе
							ArrayList<Long> promoRestaurants = promo.getRestaurants();
							for (Restaurant restaurant : restaurants)
							{
								if (promoRestaurants.contains(restaurant.getId()))
								{
									filteredPromos.add(promo);
									break;
								}
							}
						}

					}
				return filteredPromos;
		})
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Product>> getMasterMenu()
	{
		// Prices come from the default city, or city id 4 when none is stored. This reads the data
		// storage through Application rather than through mDataStorage.
		City city = Application.getInstance().getDataStorage().getDefaultCity();
		int cityId = city != null ? city.getId() : 4;

		Single<List<Product>> productsSingle = mApi.getMasterMenu()
				.map(response -> response.getData());

		Single<List<CityProductPrice>> pricesSingle = mApi.getCityPrices(cityId)
				.map(response -> response.getData());

		// The menu and the prices are fetched as two requests and combined by zip. Each product
		// gets restaurant id 0, its price and delivery flag, and its translation, and then the
		// products table is replaced. getRestaurantMenu, by contrast, stores products under their
		// real restaurant id.
		return Single.zip(productsSingle,
				pricesSingle,
				(products, prices) ->
				{
					// Any language code other than "ru" selects English translations.
					Language language = mDataStorage.getLanguage().getLanguage().equals("ru") ? Language.ru : Language.en;

					// Устанавливаем метаданные
					for (Product product : products)
					{
						product.setRestaurantId(0L);

						// Цены на этот продукт
						for (CityProductPrice price : prices)
						{
							// Products are matched to prices by rkeeper id, and the first match
							// wins. A product with no match keeps the values from the menu
							// response.
							if(price.getRkeeperId() == product.getRkeeperId())
							{
								product.setPrice(price.getPrice());
								product.setDeliveryAvailable(price.isDeliveryAvailable());
								break;
							}
						}

						// Переводы
						List<Translate> translations = product.getTranslations();
						// Sets the first translation whose language equals the chosen one; with no
						// match, setTranslate is not called.
						if (null != translations && translations.size() > 0)
						{
							for (Translate translate : translations)
							{
								if (language == translate.getLanguage())
								{
									product.setTranslate(translate);
									break;
								}
							}
						}
					}

					// Сохраняем товары в базу
					mModelsCache.productsDAO().deleteAll();
					// Runs after all metadata is set and after deleteAll, so the table holds
					// exactly this list.
					mModelsCache.productsDAO().insert(products.toArray(new Product[] {}));

					return products;
				})
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Reprices the cached master menu for another city. It loads the cached products and that
	 * city's prices together, applies matching prices and delivery flags, and writes the products
	 * back without clearing the table. Translations and restaurant ids stay as cached. Emits true
	 * once the write is done.
	 */
	public Single<Boolean> updateMasterMenuForCity(int cityId)
	{
		Single<List<CityProductPrice>> pricesSingle = mApi.getCityPrices(cityId)
				.map(response -> response.getData());

		return Single.zip(mModelsCache.productsDAO().getMasterMenu(),
				pricesSingle,
				(products, prices) ->
				{
					// Устанавливаем метаданные
					for (Product product : products)
					{
						// Цены на этот продукт
						for (CityProductPrice price : prices)
						{
							if(price.getRkeeperId() == product.getRkeeperId())
							{
								product.setPrice(price.getPrice());
								product.setDeliveryAvailable(price.isDeliveryAvailable());
								break;
							}
						}
					}

					// Сохраняем товары в базу
					mModelsCache.productsDAO().insert(products.toArray(new Product[] {}));

					return true;
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<List<Product>> getMenuFromCache(long groupId)
	{
		// fromCallable runs at subscription on io, and the delivery restaurant id is read at that
		// time as well.
		return Single.fromCallable(() -> mModelsCache.productsDAO().getCategory(groupId, mDataStorage.getDeliveryRestaurantId()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Single<List<Product>> getCategoryForDelivery(long categoryId)
	{
		// Same deferred read as getMenuFromCache, through the DAO's delivery-category query.
		return Single.fromCallable(() -> mModelsCache.productsDAO().getCategoryForDelivery(categoryId, mDataStorage.getDeliveryRestaurantId()))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Scheme>> getComboSchemes()
	{
		// Turns the map payload, integer keys to lists, into Scheme objects with
		// Scheme.newInstance, then replaces the schemes table. A response without data still
		// clears the table and leaves it empty.
		return mApi.getComboSchemes()
				.map(response ->
				{
					List<Scheme> schemas = new ArrayList<>();

					if (response.hasData())
					{
						// The entry is raw, so keys are cast to Integer; a key of any other type
						// throws ClassCastException and fails the Single.
						for (Map.Entry listEntry : response.getData().entrySet())
						{
							schemas.add(Scheme.newInstance(((Integer) listEntry.getKey()).intValue(), (List) listEntry.getValue()));
						}
					}
					mModelsCache.schemesDAO().deleteAll();
					mModelsCache.schemesDAO().insert(schemas.toArray(new Scheme[] {}));

					return schemas;
				})
				.subscribeOn(Schedulers.io());
	}

	public Maybe<Scheme> getComboScheme(long comboId)
	{
		// Completes empty, without an error, when no scheme is cached for the id.
		return mModelsCache.schemesDAO().get(comboId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public Single<String> checkAppVersion()
	{
		// Emits the server's minimum Android version. It fails with AppVersionObsoleteError, which
		// carries that version, when StringUtils.isVersionObsolete returns true for it.
		return sendSingle(mApi.getAppVersionOnServer()
				.flatMap(response ->
				{
					String minVersionFromServer = response.getData().getAndroidVersion();

					if (StringUtils.isVersionObsolete(minVersionFromServer))
					{
						return Single.error(new AppVersionObsoleteError(minVersionFromServer));
					}
					else
					{
						return Single.just(minVersionFromServer);
					}
				}));
	}

	/**
	 * Проверяем наличие обновлений моделей на сервере.
	 */
	public Single<Boolean> checkModelsUpdates()
	{
		// Each model block follows one rule: refetch when there is no local date, when the server
		// sends no date, or when the server date is strictly after the local one. After a
		// successful fetch the server date is stored, or the local record is deleted when the
		// server has none, so an undated model is fetched again on every check. All chosen fetches
		// are zipped, and the result is true once all succeed. One failure fails the whole Single.
		return mApi.getModelsUpdateTime()
				.flatMap(response ->
				{
					ModelsUpdates updateDates = response.getData();

					ArrayList<Single<Boolean>> list = new ArrayList<>();

					// Получаем рестораны
					ModelUpdateDate restaurantsUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.RESTAURANT);
					Date serverRestaurantsUpdate = updateDates.getRestaurantsUpdate();
					// Example: a local date T1 and a later server date T2 trigger a refetch. Equal
					// dates do not, because after is strict.
					if (restaurantsUpdate == null || serverRestaurantsUpdate == null || serverRestaurantsUpdate.after(restaurantsUpdate.getUpdated()))
					{
						Single<Boolean> s = getRestaurants().map(response1 ->
						{
							if(null != serverRestaurantsUpdate)
							{
								// Written only after getRestaurants has replaced the table. A
								// failed fetch leaves the old date, so the next check tries again.
								mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.RESTAURANT, serverRestaurantsUpdate));
							}
							else
							{
								mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.RESTAURANT);
							}

							return true;
						});
						list.add(s);
					}

					// Получаем категории
					ModelUpdateDate categoriesUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.CATEGORIES);
					Date serverCategoriesUpdate = updateDates.getCategoriesUpdate();
					// Same rule for categories, using their own stored and server dates.
					if (categoriesUpdate == null || serverCategoriesUpdate == null || serverCategoriesUpdate.after(categoriesUpdate.getUpdated()))
					{
						Single<Boolean> s = getCategories()
								.map(response12 ->
								{
									if(null != serverCategoriesUpdate)
									{
										mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.CATEGORIES, serverCategoriesUpdate));
									}
									else
									{
										mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.CATEGORIES);
									}

									return true;
								});
						list.add(s);
					}

					// Получаем акции
					ModelUpdateDate promoUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.PROMO);
					Date serverPromoUpdate = updateDates.getPromoUpdate();
					// Same rule for promos.
					if (promoUpdate == null || serverPromoUpdate == null || serverPromoUpdate.after(promoUpdate.getUpdated()))
					{
						Single<Boolean> s = getPromos()
								.map(response13 ->
								{
									if(null != serverPromoUpdate)
									{
										mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.PROMO, serverPromoUpdate));
									}
									else
									{
										mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.PROMO);
									}

									return true;
								});
						list.add(s);
					}

					// Получаем меню
					ModelUpdateDate productsUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.MASTER_MENU);
					Date serverProductsUpdate = updateDates.getProductsUpdate();
					// Same rule for the master menu, which also rewrites prices and translations.
					if (productsUpdate == null || serverProductsUpdate == null || serverProductsUpdate.after(productsUpdate.getUpdated()))
					{
						Single<Boolean> s = getMasterMenu()
								.map(response14 ->
								{
									if (null != serverProductsUpdate)
									{
										mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.MASTER_MENU, serverProductsUpdate));
									}
									else
									{
										mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.MASTER_MENU);
									}

									return true;
								});
						list.add(s);
					}

					// Получаем комбо
					ModelUpdateDate comboUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.COMBO);
					// The combo check compares against getProductsUpdate, so combo schemes are
					// fetched again whenever the products date moves.
					Date serverComboUpdate = updateDates.getProductsUpdate();
					if (comboUpdate == null || serverComboUpdate == null || serverComboUpdate.after(comboUpdate.getUpdated()))
					{
						Single<Boolean> s = getComboSchemes()
								.map(response15 ->
								{
									if (null != serverComboUpdate)
									{
										mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.COMBO, serverComboUpdate));
									}
									else
									{
										mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.COMBO);
									}

									return true;
								});
						list.add(s);
					}

					// Получаем города
					ModelUpdateDate citiesUpdate = mModelsCache.updatesDAO().getUpdate(ModelUpdateDate.ModelType.CITIES);
					Date serverCitiesUpdate = updateDates.getCitiesUpdate();
					// Same rule for cities; getCities also refreshes the default city in storage.
					if (citiesUpdate == null || serverCitiesUpdate == null || serverCitiesUpdate.after(citiesUpdate.getUpdated()))
					{
						Single<Boolean> s = getCities()
								.map(response16 ->
								{
									if (null != serverCitiesUpdate)
									{
										mModelsCache.updatesDAO().insert(new ModelUpdateDate(ModelUpdateDate.ModelType.CITIES, serverCitiesUpdate));
									}
									else
									{
										mModelsCache.updatesDAO().delete(ModelUpdateDate.ModelType.CITIES);
									}

									return true;
								});
						list.add(s);
					}

					// Single.zip needs at least one source, so when nothing needs updating the
					// method returns true directly.
					if(list.size() > 0)
					{
						return Single.zip(list, objects -> true);
					}
					else
					{
						return Single.just(true);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	private Single<List<Product>> getRestaurantMenu(long restaurantId)
	{
		// Tags each product with this restaurant id and inserts it without deleting any existing
		// rows.
		return sendSingle(mApi.getRestaurantMenu(restaurantId)
					.map(response -> response.getData())
					.map(products ->
					{
						for (Product product : products)
						{
							product.setRestaurantId(restaurantId);
						}

						mModelsCache.productsDAO().insert(products.toArray(new Product[] {}));

						return products;
					}));
	}

	public Single<Boolean> checkRestaurantMenu(long restaurantId)
	{
		// Emits true at once when the cache already holds products for the restaurant. Otherwise
		// it downloads the menu and emits whether it was non-empty. A null count counts as zero.
		return sendSingle(mModelsCache.productsDAO().getProductsCount(restaurantId)
				.flatMap(count ->
				{
					if(null != count && count > 0)
					{
						return Single.just(true);
					}
					else
					{
						return getRestaurantMenu(restaurantId)
								.map(products -> null != products && products.size() > 0);
					}
				}));
	}

	public Single<List<Product>> getProducts(List<Long> productIds)
	{
		// Reorders the DAO result to follow the order of productIds and skips ids with no cached
		// product. A repeated id adds the same product again. Category 12 products are inserted at
		// index 0, so several of them come out in reverse order. Example: ids [a, b, c] with b and
		// c in category 12 give [c, b, a].
		return sendSingle(Single.defer(() -> Single.just(mModelsCache.productsDAO().get(productIds, mDataStorage.getDeliveryRestaurantId())))
					.map(products ->
					{
						List<Product> sorted = new ArrayList<>();
						for (Long promoId : productIds)
						{
							for (Product product : products)
							{
								if (product.getId() == promoId)
								{
									// Продукты категории 12 ставим в начало списка
									if(product.getCategoryId() == 12L)
									{
										sorted.add(0, product);
									}
									else
									{
										sorted.add(product);
									}

									break;
								}
							}
						}
						return sorted;
					}));
	}

	public Single<Product> getProductByRkeeperIdAndCategory(long rkeeperId, long categoryId)
	{
		// The delivery restaurant id is read when this method is called.
		return sendSingle(mModelsCache.productsDAO().getByRkeeperIdAndCategory(rkeeperId, categoryId, mDataStorage.getDeliveryRestaurantId()));
	}

	public Single<Date> getServerTime()
	{
		// A ParseException thrown inside map fails the Single, because RxJava functions may throw
		// checked exceptions.
		return sendSingle(mApi.getServerTime().map(time ->
		{
			synchronized (SERVER_DATETIME_FORMAT)
			{
				return SERVER_DATETIME_FORMAT.parse(time);
			}
		}));
	}

	public Single<ResultBase> sendFeedback(Feedback feedback)
	{
		// Posts the feedback as given and returns the server's result.
		return sendSingle(mApi.sendFeedback(feedback));
	}

	public Single<Integer> getProductPositionInCategory(Product product)
	{
		// Returns the product's index in its cached category list, matched by rkeeper id rather
		// than product id. Returns -1 when the product is not found or the list is empty.
		return sendSingle(getMenuFromCache(product.getCategoryId()).map(products ->
		{
			if(null != products && products.size() > 0)
			{
				for(int i = 0; i < products.size(); i++)
				{
					if (products.get(i).getRkeeperId() == product.getRkeeperId())
					{
						return i;
					}
				}
			}

			return -1;
		}));
	}

	public Single<Address> getAddressByCoordinates(Location location)
	{
		// A null location fails at once with a BaseApiError carrying the localized message, and no
		// request is sent. Otherwise the API's delivery point is joined with its cached restaurant
		// and city and wrapped in a new Address. Porch, floor, apartment and comment are set to
		// empty strings.
		if(null == location)
		{
			return sendSingle(Single.error(new BaseApiError("location is null", Application.getInstance().getLocalizedString(R.string.error_location_null))));
		}
		else
		{
			return sendSingle(mApi.getAddressByCoordinates(location)
					.map(response ->
					{
						RestaurantDelivery address = response.getData();

						// The restaurant and city come from the local cache, so they are whatever
						// getRestaurants and getCities last stored for those ids.
						Restaurant restaurant = mModelsCache.restaurantsDAO().getRestaurant(address.getRestaurantId());
						address.setRestaurant(restaurant);

						Address deliveryAddress = new Address();
						deliveryAddress.setCityId(address.getCityId());
						deliveryAddress.setCity(mModelsCache.citiesDAO().getCity(address.getCityId()));
						deliveryAddress.setRestaurantDeliveryId(address.getId());
						deliveryAddress.setRestaurantDelivery(address);
						deliveryAddress.setPorch("");
						deliveryAddress.setFloor("");
						deliveryAddress.setApartment("");
						deliveryAddress.setComment("");

						return deliveryAddress;
					}));
		}
	}

	public Single<List<DeliveryInterval>> getDeliveryIntervals(long restaurantId)
	{
		// Unwraps the data payload of the intervals response.
		return sendSingle(mApi.getDeliveryIntervals(restaurantId).map(DataResponse::getData));
	}

	public Single<Boolean> reportAddressUnavailable(String phone, boolean shown)
	{
		// Sends the device push id and the stored user phone along with the given phone and flag.
		// The response body is ignored and mapped to true.
		return sendSingle(mApi.reportAddressUnavailable(mDataStorage.getDevicePushId(), phone, mDataStorage.getUserPhone(), shown).map(responseBodyResponse -> true));
	}
}
