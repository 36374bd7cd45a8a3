/*
 * Declares the bonus-history table's operations: a bulk upsert, a deferred read of every row and a
 * full wipe.
 */
package com.cymero.data.room.bonus_history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cymero.data.room.bonus_history.BonusActionEntity.Companion.BONUS_ACTION_ENTITY
import io.reactivex.internal.operators.single.SingleCreate

@Dao
abstract class BonusActionsDao {

    /**
     * A row whose action_id already exists is overwritten, so reinserting a fetched history
     * updates rows instead of duplicating them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<BonusActionEntity>)

    @Query("""
            SELECT *
            FROM $BONUS_ACTION_ENTITY
            """)
    abstract fun getAll(): SingleCreate<MutableList<BonusActionEntity>>

    @Query(
        """
                DELETE
                FROM $BONUS_ACTION_ENTITY
                """
    )
    /**
     * Blocking call that runs on the caller's thread.
     */
    abstract fun deleteAll()

    companion object
}
