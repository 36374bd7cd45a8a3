/*
 * Converts bonus-history actions from either the network response or the Room cache into one
 * BonusActionModel shape, picking each balance change's title for a given language. Both
 * mapToUiModel overloads share mapBalanceChange, so they fill in missing values the same way:
 * absent lists and numbers become empty, and an absent order id becomes 0L.
 */
package com.cymero.modules.bonus_history.data.mappers

import com.cymero.data.room.bonus_history.BonusActionEntity
import com.cymero.model.bonus_history.BalanceChangeModel
import com.cymero.model.bonus_history.BonusActionModel
import com.cymero.network.dto.bonus_history.BalanceChange
import com.cymero.network.dto.bonus_history.BonusHistoryActionResponse

import javax.inject.Inject

class BonusActionsMapper @Inject constructor() {

    fun mapBalanceChange(balanceChange: BalanceChange, languageCode: String): BalanceChangeModel {
        // The title is a map keyed by language code, and a missing key yields an empty string
        // rather than null; a null expiration date also becomes empty, while expireInDays passes
        // through unchanged.
        return BalanceChangeModel(
            amount = balanceChange.amount,
            kind = balanceChange.kind,
            title = balanceChange.title[languageCode] ?: "",
            expirationDateTimeUtc = balanceChange.expirationDateTimeUtc ?: "",
            daysToExpire = balanceChange.expireInDays
        )
    }

    /** A bonus action from the backend, its balance changes titled in languageCode. */
    fun mapToUiModel(action: BonusHistoryActionResponse, languageCode: String) = BonusActionModel(
        action.id, action.dateTimeUtc, action.balanceChanges.orEmpty().map { mapBalanceChange(it, languageCode) },
        action.queueNumber.orEmpty(), action.orderNumber.orEmpty(), action.orderId ?: 0L
    )

    /** A cached bonus action, as the backend's one. */
    fun mapToUiModel(entity: BonusActionEntity, languageCode: String) = BonusActionModel(
        entity.actionId, entity.dateTimeUtc, entity.balanceChanges.orEmpty().map { mapBalanceChange(it, languageCode) },
        entity.queueNumber.orEmpty(), entity.orderNumber.orEmpty(), entity.orderId ?: 0L
    )
}
