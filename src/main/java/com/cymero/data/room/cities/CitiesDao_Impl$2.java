/*
 * Supplies the shared, reusable statement that deletes every row of map_city_entity; the DAO
 * acquires and releases it for each deleteAll.
 */
package com.cymero.data.room.cities;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CitiesDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "\n                DELETE\n                FROM map_city_entity\n                ";
    }

    public CitiesDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
