/*
 * Declares the promo details screen's view calls and, through StateStrategyType annotations, how
 * the generated state class queues each one. Screen state such as details and button states uses
 * AddToEndSingleStrategy and is restored on re-attach. Notices and navigation use
 * OneExecutionStateStrategy and are delivered once.
 */
package com.cymero.modules.user_promocodes.presentation.views.details

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.user_promocodes.presentation.models.details.UserPromoDetailsViewModel
import com.cymero.presentation.views.BaseView

interface UserPromocodeDetailsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromocodeDetails(userPromoDetailsViewModel: UserPromoDetailsViewModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCopyButtonVisibility(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCopied()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoAlmostApplied()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied()

    /**
     * Both flags travel in one command, so a replay restores loading and applicability together.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplyButtonState(isLoading: Boolean, isApplicable: Boolean)

    /**
     * Runs once and is not replayed when the view is recreated, so back navigation happens only once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

}
