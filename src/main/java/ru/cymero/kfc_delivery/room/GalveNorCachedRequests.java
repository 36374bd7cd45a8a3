package ru.cymero.kfc_delivery.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import ru.cymero.kfc_delivery.model.galvenor.GalveNorRequest;

/** Requests to the messaging service kept until they are sent. */
@Database(entities = {GalveNorRequest.class}, version = 1, exportSchema = false)
@TypeConverters({GalveNorConverters.class})
public abstract class GalveNorCachedRequests extends RoomDatabase {
    public abstract GalveNorDAO galveNorDAO();
}
