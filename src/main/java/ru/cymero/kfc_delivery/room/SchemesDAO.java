/*
 * Declares Room access to the schemes table: inserts that replace existing rows, a full clear, and
 * lookups by one id, either as an RxJava Maybe or as a blocking call, or by a list of ids.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import ru.cymero.kfc_delivery.model.Scheme;

@Dao
public interface SchemesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Scheme... schemes);

    @Query("DELETE FROM schemes")
    int deleteAll();

    @Query("SELECT * FROM schemes WHERE id=:id")
    Maybe<Scheme> get(long id);

    @Query("SELECT * FROM schemes WHERE id=:id")
    Scheme getScheme(long id);

    /**
     * Ids that are not found are simply missing from the result, so it can be shorter than ids.
     */
    @Query("SELECT * FROM schemes WHERE id IN(:ids)")
    List<Scheme> get(List<Long> ids);
}
