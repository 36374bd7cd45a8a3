/*
 * Keeps name-value settings in the backend_config table through Room. clearAndInsert swaps the
 * whole set at once, and getValueByName reads single values back by name.
 */
package com.cymero.modules.config.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class BackendConfigDao {
    companion object {
        /**
         * Returns null when no row has the name. LIMIT 1 keeps the result to a single value even
         * if several rows share the name.
         */
        private const val QUERY_GET_VALUE = """
            SELECT value
            FROM backend_config
            WHERE name=:name
            LIMIT 1
            """

        private const val QUERY_DELETE_TABLE = """
                DELETE
                FROM backend_config
                """
    }

    /**
     * Room runs this open method in one transaction, so readers never see the empty table between
     * deleteAll and insertAll, and a failing insert rolls back the delete. An empty list leaves
     * the table empty.
     */
    @Transaction
    open fun clearAndInsert(backendConfigEntityList: List<BackendConfigEntity>) {
        deleteAll()
        insertAll(backendConfigEntityList)
    }

    /**
     * Получить значение настройки по имени
     */
    @Query(QUERY_GET_VALUE)
    abstract fun getValueByName(name: String): String?

    /**
     * Добавить или обновить список настроек
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(backendConfigEntityList: List<BackendConfigEntity>)

    /**
     * Удалить все настройки
     */
    @Query(QUERY_DELETE_TABLE)
    abstract fun deleteAll()
}
