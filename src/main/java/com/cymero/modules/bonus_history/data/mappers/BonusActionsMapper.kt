package com.cymero.modules.bonus_history.data.mappers

import com.cymero.model.bonus_history.BalanceChangeModel
import com.cymero.network.dto.bonus_history.BalanceChange

import javax.inject.Inject

class BonusActionsMapper @Inject constructor() {

    /**
     * A title missing for languageCode and a null expiration date both become empty strings.
     * Amount, kind and daysToExpire are copied across as they are.
     */
    fun mapBalanceChange(balanceChange: BalanceChange, languageCode: String): BalanceChangeModel {
        return BalanceChangeModel(
            amount = balanceChange.amount,
            kind = balanceChange.kind,
            title = balanceChange.title[languageCode] ?: "",
            expirationDateTimeUtc = balanceChange.expirationDateTimeUtc ?: "",
            daysToExpire = balanceChange.expireInDays
        )
    }
}
