/*
 * Turns a bonus history response into a UI state. It first caches the returned actions in the
 * database, then maps them to UI models and picks a state from whether errors and actions are
 * present.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.bonus_history.BonusActionEntity
import com.cymero.model.bonus_history.states.BonusHistoryStates
import com.cymero.network.dto.bonus_history.BonusHistoryResponseDto

internal class BonusHistoryResponseMapper(private val repository: UserRepositoryImpl) : (BonusHistoryResponseDto) -> BonusHistoryStates {
    override fun invoke(bonusHistoryResponse: BonusHistoryResponseDto): BonusHistoryStates {
        // This runs before the state is chosen, so actions are cached even when errors come back
        // too. Null actions insert an empty list.
        repository.database.bonusActionsDao().insertAll(
            bonusHistoryResponse.bonusHistoryValue.actions?.map {
                BonusActionEntity(
                    actionId = it.id,
                    dateTimeUtc = it.dateTimeUtc,
                    balanceChanges = it.balanceChanges,
                    queueNumber = it.queueNumber,
                    orderNumber = it.orderNumber,
                    orderId = it.orderId
                )
            }.orEmpty()
        )
        // Lazy, so the error description is read only in the two error branches.
        val errorMessage = lazy(BonusHistoryErrorMessage(bonusHistoryResponse))
        val mappedBonusHistory = bonusHistoryResponse.bonusHistoryValue.actions?.map {
            repository.bonusActionsMapper.mapToUiModel(it, repository.serviceDataRepository.getLanguage())
        }.orEmpty()
        // Branch order matters. Errors plus actions give BackendError. Errors alone give
        // Data.Error with an empty list. Actions alone give Success, and neither gives Empty.
        return when {
            !bonusHistoryResponse.errors.isNullOrEmpty() && !bonusHistoryResponse.bonusHistoryValue.actions.isNullOrEmpty() -> BonusHistoryStates.Fail.BackendError(Throwable(message = errorMessage.value))
            !bonusHistoryResponse.errors.isNullOrEmpty() -> BonusHistoryStates.Data.Error(mappedBonusHistory, Throwable(message = errorMessage.value))
            !bonusHistoryResponse.bonusHistoryValue.actions.isNullOrEmpty() -> BonusHistoryStates.Data.Success(mappedBonusHistory)
            else -> BonusHistoryStates.Empty
        }
    }
}
