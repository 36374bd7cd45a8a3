/*
 * Declares the promo queries: an upsert, a bulk delete, the current non-coupon promos ordered by
 * top, and a single coupon. RoomConverters lets the Date parameter be bound as text.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import ru.cymero.kfc_delivery.model.Promo;

@Dao
@TypeConverters({RoomConverters.class})
public interface PromoDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPromos(Promo... promos);

    @Query("DELETE FROM promos")
    void deleteAllPromos();

    // A promo counts as current when start_date <= date < expiration_date.
    @Query("SELECT * FROM promos WHERE start_date <= :date AND expiration_date > :date AND is_coupon != 1 ORDER BY top ASC")
    Single<List<Promo>> getPromos(Date date);

    @Query("SELECT * FROM promos WHERE is_coupon = 1 LIMIT 1")
    Single<Promo> getCoupons();
}
