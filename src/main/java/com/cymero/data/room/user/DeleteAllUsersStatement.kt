/*
 * Reusable compiled statement that deletes every row of user_entity; UserDao_Impl.deleteAll
 * acquires it and releases it.
 */
package com.cymero.data.room.user

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllUsersStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  override fun createQuery(): String = "\n                DELETE\n                FROM user_entity\n                "
}
