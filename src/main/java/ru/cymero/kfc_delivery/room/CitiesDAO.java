/*
 * Declares the city statements Room runs: replacing inserts, a full wipe, four lists sorted by
 * title that differ only in their filter, and two direct lookups.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.cymero.kfc_delivery.model.City;

@Dao
public interface CitiesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(City... cities);

    @Query("DELETE FROM cities")
    void deleteAll();

    @Query("SELECT * FROM cities ORDER BY title")
    Single<List<City>> getCities();

    /**
     * A city appears once however many of its restaurants have excursion set, since IN only tests
     * membership.
     */
    @Query("SELECT * FROM cities WHERE city_id IN (SELECT city_id FROM restaurants WHERE excursion = 1) ORDER BY title")
    Single<List<City>> getCitiesWithExcursions();

    @Query("SELECT * FROM cities WHERE delivery_available = 1 ORDER BY title")
    Single<List<City>> getCitiesWithDelivery();

    /**
     * Also takes cities without delivery that have a redirect set.
     */
    @Query("SELECT * FROM cities WHERE delivery_available = 1 OR delivery_redirect IS NOT NULL ORDER BY title")
    Single<List<City>> getCitiesWithDeliveryOrRedirect();

    @Query("SELECT * FROM cities WHERE city_id = :cityId")
    City getCity(long cityId);

    /**
     * With several cities of one title, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM cities WHERE title = :title LIMIT 1")
    City findCity(String title);
}
