/*
 * Declares Room access to the updates table, which records a last-updated Date for each
 * ModelUpdateDate.ModelType. It offers inserts that replace existing rows, deletes of everything
 * or of one type, and a one-row lookup by type.
 */
package ru.cymero.kfc_delivery.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ru.cymero.kfc_delivery.model.ModelUpdateDate;

@Dao
public interface UpdatesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ModelUpdateDate... updates);

    @Query("DELETE FROM updates")
    int deleteAll();

    @Query("DELETE FROM updates WHERE type = :type")
    int delete(ModelUpdateDate.ModelType type);

    /**
     * LIMIT 1 means at most one row comes back, even if several rows share the type.
     */
    @Query("SELECT * FROM updates WHERE type = :type LIMIT 1")
    ModelUpdateDate getUpdate(ModelUpdateDate.ModelType type);
}
