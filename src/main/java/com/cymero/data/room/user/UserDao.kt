/*
 * Room DAO for the user_entity table: an insert-or-replace, two full reads (a one-shot Single and
 * a Flowable that re-emits on table changes), a full delete, and a replace of the whole table.
 */
package com.cymero.data.room.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: UserEntity)

    @Query(
            """
            SELECT *
            FROM user_entity
            """
    )
    abstract fun getAllUsers(): Single<List<UserEntity>>

    @Query(
            """
            SELECT *
            FROM user_entity
            """
    )
    abstract fun observeUsers(): Flowable<List<UserEntity>>

    @Query(
                """
                DELETE
                FROM user_entity
                """
    )
    abstract fun deleteAll()

    /**
     * Clears the table and inserts the one user inside a single transaction, so the table ends
     * with exactly that row, or keeps its old rows if the insert fails.
     */
    @Transaction
    open fun replaceUser(user: UserEntity) {
        deleteAll()
        insertUser(user)
    }

    companion object
}
