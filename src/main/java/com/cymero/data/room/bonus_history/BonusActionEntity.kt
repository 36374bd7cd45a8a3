/*
 * Defines the Room row for one bonus action. Rows are keyed by action id, and the list of balance
 * changes is stored as one JSON text column through BonusActionEntityConverter. Only the date and
 * the id are required; the other fields may be null.
 */
package com.cymero.data.room.bonus_history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.cymero.network.dto.bonus_history.BalanceChange

@Entity(tableName = BonusActionEntity.BONUS_ACTION_ENTITY)
@TypeConverters(BonusActionEntityConverter::class)
data class BonusActionEntity(
    @PrimaryKey
    @ColumnInfo(name = ACTION_ID)
    val actionId: Long,
    @ColumnInfo(name = DATE_TIME)
    val dateTimeUtc: String,
    @ColumnInfo(name = BALANCE_CHANGES)
    val balanceChanges: List<BalanceChange>?,
    @ColumnInfo(name = QUEUE_NUMBER)
    val queueNumber: String?,
    @ColumnInfo(name = ORDER_NUMBER)
    val orderNumber: String?,
    @ColumnInfo(name = ORDER_ID)
    val orderId: Long?
) {
    /**
     * Table and column names used by the annotations and the DAO queries. BonusActionsDao_Impl
     * spells these names as literal strings, so renaming a constant here also needs its SQL text
     * updated.
     */
    companion object {
        const val BONUS_ACTION_ENTITY = "bonus_action_entity"

        const val ACTION_ID = "action_id"
        const val DATE_TIME = "date_time"
        const val BALANCE_CHANGES = "balance_changes"
        const val QUEUE_NUMBER = "queue_number"
        const val ORDER_NUMBER = "order_number"
        const val ORDER_ID = "order_id"
    }
}
