/*
 * Loads bonus history pages and cached history, and turns each action into one list row per
 * balance change for the UI. getBonusHistory maps repository states to BonusActionUi results. As a
 * side effect it updates hasMore and isLoading, which paging code can read between calls, and
 * getCachedBonusHistory also updates hasMore. A batch of 30 or more actions counts as full, so
 * more may follow.
 */
package com.cymero.modules.bonus_history.domain.interactors

import com.cymero.domain.repositories.UserRepository
import com.cymero.model.bonus_history.BonusActionModel
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.model.bonus_history.states.BonusHistoryStates
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.Single

import javax.inject.Inject

class BonusHistoryInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val timeFormatUtil: TimeFormatUtil
) {
    var hasMore: Boolean = false
        private set

    /**
     * True while a history page is being fetched, so scroll paging does not ask for it twice.
     */
    var isLoading: Boolean = false

    /**
     * The repository Single is cast to the state type. Subscribing sets isLoading, and doFinally
     * clears it on success, error or dispose. Both the Success and Error data states produce a
     * Success list, so an Error state that carries a list is shown like a normal page.
     */
    fun getBonusHistory(offset: Int) = (userRepository.getOrdersCount(offset.toLong()) as Single<BonusHistoryStates>).map { state ->
        when (state) {
            is BonusHistoryStates.Data.Success -> {
                hasMore = state.list.size >= 30
                state.let {
                    it.list.flatMap { item -> mapToListItems(item) }
                }.let {
                    BonusActionUi.Success(list = it)
                }
            }
            is BonusHistoryStates.Data.Error -> {
                hasMore = state.list.size >= 30
                state.let {
                    it.list.flatMap { item -> mapToListItems(item) }
                }.let {
                    BonusActionUi.Success(list = it)
                }
            }
            is BonusHistoryStates.Fail.BackendError -> {
                hasMore = false
                BonusActionUi.Error(state.error)
            }
            BonusHistoryStates.Empty -> {
                hasMore = false
                BonusActionUi.Empty
            }
        }
    }
        .doOnSubscribe { isLoading = true }
        .doFinally { isLoading = false }

    /**
     * Cached actions are mapped into rows the same way, and hasMore uses the same threshold of 30
     * actions.
     */
    fun getCachedBonusHistory() = (userRepository.getUserSettings() as Single<List<BonusActionModel>>)
        .map { bonusActionModels ->
            hasMore = bonusActionModels.size >= 30
            bonusActionModels.flatMap { mapToListItems(it) }.toList()
        }

    private fun mapToListItems(orderModel: BonusActionModel) =
        orderModel.balanceChanges.map { balanceChange ->
            val majorAmount = PriceHelper.toMajorUnits(balanceChange.amount)
            // modelId comes from the whole action's hashCode, so every row built from one action
            // shares the same modelId.
            BonusActionUi.Success.ListItem(
                modelId = orderModel.hashCode().toString(),
                actionId = orderModel.actionId,
                actionTimeShort = timeFormatUtil.formatDateString(
                    orderModel.dateTimeUtc,
                    "d MMMM HH:mm"
                ),
                actionTimeFull = timeFormatUtil.formatDateString(
                    orderModel.dateTimeUtc,
                    "d MMMM yyyy, HH:mm"
                ),
                title = balanceChange.title,
                amount = majorAmount,
                formattedAmount = majorAmount.let {
                    // A positive amount gets a leading plus sign. Zero and negative amounts print
                    // as they are, with the minus sign coming from toString.
                    when {
                        it > 0 -> "+$it"
                        else -> it.toString()
                    }
                },
                queueNumber = orderModel.queueNumber,
                orderNumber = orderModel.orderNumber,
                orderId = orderModel.orderId,
                daysToExpire = balanceChange.daysToExpire
            )
        }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
