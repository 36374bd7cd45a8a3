/*
 * Keeps the menu stoplist as a Room table of product ids, which can be read once as a Single or as
 * a Flowable that emits again after each change to the table.
 */
package com.cymero.data.room.menu.stoplist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList

@Dao
abstract class MenuStoplistDao {

    companion object {
        const val TABLE = "menu_stoplist"
    }

    @Query("SELECT * FROM $TABLE")
    abstract fun getAllSingle(): Single<ArrayList<MenuStoplistEntity>>

    @Query("SELECT * FROM $TABLE")
    abstract fun getAllFlowable(): Flowable<ArrayList<MenuStoplistEntity>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(users: ArrayList<MenuStoplistEntity>)

    @Query("DELETE FROM $TABLE")
    abstract fun deleteAll()

    /**
     * The delete and the insert commit together, so a failure in either rolls both back and the
     * old rows stay in place.
     */
    @Transaction
    open fun replaceAll(menuStoplistEntity: ArrayList<MenuStoplistEntity>) {
        deleteAll()
        insertAll(menuStoplistEntity)
    }
}
