/*
 * Declares the Room queries for the restaurants table. Most of them share one projection that
 * left-joins each restaurant to its city and keeps only rows whose title is not null. Reads come
 * back as an RxJava Single or Maybe, or as a plain value. The insert replaces rows with a clashing
 * key, and the delete clears the whole table.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import ru.cymero.kfc_delivery.model.Restaurant;

@Dao
public interface RestaurantsDAO {

    /**
     * Holds everything after SELECT, including FROM and a trailing WHERE, so the queries below add
     * conditions with AND, never a second WHERE. City columns carry a city_ alias so they don't
     * clash with restaurant columns of the same name, such as title, utc and delivery_available.
     * Because the join is a LEFT JOIN, a restaurant whose city_id has no matching city is still
     * returned, with null city_ columns.
     */
    String PROJECTION = "id, version, company_id, restaurants.title, metro, street, house, opening, " +
            "closing, delivery_works_till, delivery_works_from, is_need_pay, default_courier, " +
            "latitude, longitude, restaurants.city_id, cashregister_free, cashregister_type, " +
            "breakfast_time, is_active, address, is_available_in_app, wifi, car, round_the_clock, " +
            "is_in_promo, phone, ext_phone, delivery, restaurants.delivery_available, " +
            "payment_card, payment_cash_courier, payment_card_courier, max_delivery_price, " +
            "excursion, orders_expected, protocol_type, restaurants.utc, " +
            "use_special_delivery_price_for_company_courier, " +
            "gatewayless_couriers, " +
            "cities.city_id AS city_city_id, cities.title AS city_title, " +
            "cities.country_id AS city_country_id, cities.utc AS city_utc, " +
            "cities.delivery_available AS city_delivery_available, " +
            "cities.delivery_redirect AS city_delivery_redirect," +
            " cities.meta_title AS city_meta_title" +
            " FROM restaurants LEFT JOIN cities ON restaurants.city_id = cities.city_id" +
            " WHERE restaurants.title NOT NULL";

    /**
     * Emits the full filtered list, which can be empty.
     */
    @Query("SELECT "+ PROJECTION)
    Single<List<Restaurant>> getRestaurants();

    /**
     * Completes empty when no restaurant has this id or when the matching row has a null title.
     */
    @Query("SELECT "+ PROJECTION +
            " AND restaurants.id=:id")
    Maybe<Restaurant> get(long id);

    /**
     * Blocking form of get; it yields null under the same conditions in which get completes empty.
     */
    @Query("SELECT "+ PROJECTION +
            " AND restaurants.id=:id")
    Restaurant getRestaurant(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRestaurants(Restaurant... restaurants);

    @Query("DELETE FROM restaurants")
    int deleteAllRestaurants();

    /**
     * The caller builds the whole SQL, so the shared projection, join and title filter apply only
     * if the caller writes them.
     */
    @RawQuery
    Single<List<Restaurant>> getRestaurants(SupportSQLiteQuery query);

    /**
     * Skips the shared projection, so it has no join, no city_ columns and no title filter; rows
     * with a null title are included.
     */
    @Query("SELECT * FROM restaurants WHERE city_id = :cityId")
    Single<List<Restaurant>> getRestaurantsForCity(int cityId);
}
