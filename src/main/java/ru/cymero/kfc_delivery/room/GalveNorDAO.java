/*
 * Declares the statements Room runs on the cached requests table: replacing inserts, two deletes,
 * a full list and a lookup.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.cymero.kfc_delivery.model.galvenor.GalveNorRequest;

@Dao
public interface GalveNorDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRequests(GalveNorRequest... requests);

    @Query("DELETE FROM requests")
    int deleteAllRequests();

    @Query("DELETE FROM requests WHERE id = :id")
    int deleteRequest(Long id);

    @Query("SELECT * FROM requests")
    List<GalveNorRequest> getRequests();

    /**
     * With several requests under one operation only one comes back; with none, the result is
     * null.
     */
    @Query("SELECT * FROM requests WHERE operation=:operation LIMIT 1")
    GalveNorRequest getRequest(String operation);
}
