/*
 * Keeps the rate-order screen state and passes a reducer and a default State to BaseStore, which
 * pairs them with RateOrderAction inputs and Label events. Each action is mapped to a new State
 * built with copy. A chosen rating sets its title and subtitle. Item answers go to one of two
 * lists, picked by whether the rate is 5. State.isSendEnabled derives from the resulting rate,
 * items and comment.
 */
package com.cymero.modules.rateorder.domain.store

import androidx.annotation.StringRes
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import com.cymero.modules.rateorder.domain.RateItemModel
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderAction
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Injected with no arguments, so its behavior comes only from the companion's reducer and initial
 * state.
 */
@PresenterScope
class RateOrderStore @Inject constructor() : BaseStore<RateOrderAction, RateOrderStore.State, RateOrderStore.Label>(
    reducerImpl,
    initialState
) {
    companion object {
        /**
         * Default State, used as the starting state for every instance.
         */
        private val initialState = State()
        private val reducerImpl = object : Reducer<RateOrderAction, State> {
            override fun reduce(action: RateOrderAction, state: State): State = when(action){
                RateOrderAction.StartLoadingAction -> state.copy(loading = true)
                RateOrderAction.StopLoadingAction -> state.copy(loading = false)
                RateOrderAction.StartShowSendRateUnavailableState -> state.copy(isNeedShowRateUnavailable = true)
                is RateOrderAction.SetupInitialRateAndOrderIdAction -> {
                    // Clears selected on every item of both lists before the new rate and order id
                    // are stored, so the screen starts with no item chosen. The existing item
                    // objects are changed in place and then wrapped in new ArrayLists.
                    val rateItems = ArrayList(state.rateItems.map {
                        it.selected = false
                        it
                    })
                    val rateItemsMaxRate = ArrayList(state.rateItemsMaxRate.map {
                        it.selected = false
                        it
                    })

                    state.copy(
                        rate = action.rate,
                        orderId = action.orderId,
                        rateItems = rateItems,
                        rateItemsMaxRate = rateItemsMaxRate
                    )
                }
                is RateOrderAction.SetRateAction -> {

                    // Maps the rate to a title string resource, for example 3 to the normal title.
                    // Any value outside 1..5, such as 0, gives a null title.
                    val title = when (action.rate) {
                        1 -> R.string.rate_order_rate_title_very_sad
                        2 -> R.string.rate_order_rate_title_sad
                        3 -> R.string.rate_order_rate_title_normal
                        4 -> R.string.rate_order_rate_title_good
                        5 -> R.string.rate_order_rate_title_very_good
                        else -> null
                    }
                    // Rates 1 to 4 share one subtitle, and 5 has its own. Other values give null.
                    val subTitle = when (action.rate) {
                        in 1..4 -> R.string.rate_order_rate_subtitle
                        5 -> R.string.rate_order_rate_subtitle_very_good
                        else -> null
                    }

                    state.copy(
                        rate = action.rate,
                        titleResId = title,
                        subTitleResId = subTitle
                    )

                }
                is RateOrderAction.SetCommentAction -> {
                    state.copy(comment = action.comment)
                }
                is RateOrderAction.SetActionItemAnswer -> {
                    // A rate of 5 edits rateItemsMaxRate, and any other rate edits rateItems. In
                    // that list, the entry whose type matches the action's item is replaced by
                    // that item, and every other entry gets selected = false. Example: at rate 3,
                    // answering FoodTaste leaves at most the FoodTaste entry selected.
                    val fromList = if(state.rate != 5) state.rateItems else state.rateItemsMaxRate
                    val comparedType = action.selectedRateItem.type
                    val newList = fromList.map { if(it.type != comparedType) it.also { it.selected = false } else action.selectedRateItem }
                    if(state.rate != 5) state.copy(rateItems = newList)
                    else state.copy(rateItemsMaxRate = newList)
                }

                is RateOrderAction.SetContactMeAnswer -> state.copy(contactMe = action.contactMe)
            }
        }
    }

    /**
     * Screen state. contactMe stays null until the user answers. The two item lists have different
     * members: six items for lower rates and three for a rate of 5.
     */
    data class State(
        val rate: Int = 0,
        val orderId: String? = null,
        val loading: Boolean = false,
        val comment: String? = null,
        val contactMe: Boolean? = null,
        val titleResId: Int? = null,
        val subTitleResId: Int? = null,
        val rateItems: List<RateItemModel> = listOf(
            RateItemModel.OrderAccuracy(),
            RateItemModel.Cleanness(),
            RateItemModel.FoodTaste(),
            RateItemModel.ServiceSpeed(),
            RateItemModel.HospitalityStaff(),
            RateItemModel.TechnicalProblems()
        ),
        val rateItemsMaxRate: List<RateItemModel> = listOf(
            RateItemModel.FoodTaste(),
            RateItemModel.HospitalityStaff(R.drawable.ic_rate_item_order_accuracy_max_rate),
            RateItemModel.ServiceSpeed(R.drawable.ic_rate_item_service_quality_max_rate, R.string.rate_order_service_quality)
        ),
        val isNeedShowRateUnavailable: Boolean = false
    ) {
        // A rate below 5 needs a selected item, and a rate below 4 also needs a non-blank comment
        fun isSendEnabled(): Boolean = (rate == 5 || rateItems.any { it.selected == true }) && (rate == 5 || rate == 4 || !comment.isNullOrBlank())
    }

    /**
     * One-off events emitted by the store, as opposed to the persistent State.
     */
    sealed class Label {
        /**
         * Carries the submitted rate to whoever closes the screen and refreshes the order list.
         */
        data class CloseAndUpdateOrderList(val rate: Int): Label()
        /**
         * Defaults to the generic rate-order error string resource when no other message is given.
         */
        data class ShowErrorMessage(@StringRes val errorMsg: Int = R.string.error_rate_order): Label()
    }
}
