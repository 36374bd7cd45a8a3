/*
 * Holds every SimpleProductView call made by the presenter, so it reaches the views attached now
 * and can be replayed to views that attach later. Each override wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.beforeApply, which queues it under that command's
 * strategy. It then calls the same method on every attached view and finally calls afterApply. The
 * inner command classes hold those arguments, and their apply re-invokes the matching view method
 * when the queue is replayed. AddToEndSingleStrategy commands stay queued and replace any earlier
 * command with the same tag; OneExecutionStateStrategy commands are delivered once and then
 * dropped.
 */
package com.cymero.modules.product.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel
import com.cymero.model.product.simple.SelectorState
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel

/**
 * mViews and mViewCommands come from MvpViewState: mViews holds the views attached right now, and
 * mViewCommands is the one command queue shared by every override below.
 */
class `SimpleProductView$$State`: MvpViewState<SimpleProductView>(), SimpleProductView {

    /**
     * The tag string is the key AddToEndSingleStrategy matches on. Every command here has its own
     * tag, so giving one command another command's tag would make the two methods overwrite each
     * other's replay entry.
     */
    inner class UpdateLoaderCommand(val loading: Boolean): ViewCommand<SimpleProductView>("updateLoader", AddToEndSingleStrategy::class.java) {
        /**
         * apply runs when the queue is replayed to a view; the overrides below call the views
         * directly and never go through it.
         */
        override fun apply(view: SimpleProductView?) {
            view!!.setLoader(loading)
        }
    }

    inner class UpdateHeaderCommand(val header: DishHeaderModel): ViewCommand<SimpleProductView>("updateHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setHeader(header)
        }
    }

    inner class UpdateDishCompositionCommand(val dishComposition: DishCompositionModel): ViewCommand<SimpleProductView>("updateDishComposition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setDishComposition(dishComposition)
        }
    }

    /**
     * Both states are stored in one command, so a replay restores the buttons and the selector
     * from the same call instead of mixing values from different calls.
     */
    inner class UpdateActionButtonsCommand(val actionButtonState: ActionButtonState, val selectorState: SelectorState): ViewCommand<SimpleProductView>("updateActionButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setActionButtons(actionButtonState, selectorState)
        }
    }

    inner class UpdateModificatorsCommand(val modificators: List<BaseDelegateModel>): ViewCommand<SimpleProductView>("updateModificators", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setModificators(modificators)
        }
    }

    /**
     * The command keeps the productRecs reference and does not copy it, so a replay passes the
     * same ArrayList object that was given to setProductRecs.
     */
    inner class UpdateProductRecsCommand(val productRecs: ArrayList<BaseDelegateModel>): ViewCommand<SimpleProductView>("updateProductRecs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setProductRecs(productRecs)
        }
    }

    inner class UpdateProductRecSetsCommand(val productRecSets: ArrayList<RecSetItemDelegateModel>): ViewCommand<SimpleProductView>("updateProductRecSets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setProductRecSets(productRecSets)
        }
    }

    inner class UpdateRecsTitleCommand(val recsTitle: String): ViewCommand<SimpleProductView>("updateRecsTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setRecsTitle(recsTitle)
        }
    }

    /**
     * recsTitle and recsSetsTitle use separate tags, so each title keeps its own latest value for
     * replay.
     */
    inner class UpdateRecsSetsTitleCommand(val recsSetsTitle: String): ViewCommand<SimpleProductView>("updateRecsSetsTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setRecsSetsTitle(recsSetsTitle)
        }
    }

    inner class ShowIngredientsCommand(val ingredients: List<IngredientModel>): ViewCommand<SimpleProductView>("showIngredients", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.showIngredients(ingredients)
        }
    }

    inner class UpdateBonusPointsCommand(val bonusPoints: Int): ViewCommand<SimpleProductView>("updateBonusPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setBonusPoints(bonusPoints)
        }
    }

    inner class UpdateIncreasedLoyaltyPointsInfoCommand(val points: Int, val increased: Boolean): ViewCommand<SimpleProductView>("updateIncreasedLoyaltyPointsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setIncreasedLoyaltyPointsInfo(points, increased)
        }
    }

    /**
     * Under OneExecutionStateStrategy the command leaves the queue once a view has received it, so
     * an error toast shows once rather than on every reattach.
     */
    inner class ShowErrorToastCommand(val errorRes: Int, val dismissible: Boolean): ViewCommand<SimpleProductView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.showErrorToast(errorRes, dismissible)
        }
    }

    inner class UpdateOneRublePromoInfoCommand(val promoActive: Boolean): ViewCommand<SimpleProductView>("updateOneRublePromoInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.setOneRublePromoInfo(promoActive)
        }
    }

    /**
     * This uses AddToEndSingleStrategy, so unlike the toasts it stays queued after it runs. It is
     * re-applied to each view that attaches later, until a newer showReviewWindow call replaces
     * it.
     */
    inner class ShowReviewWindowCommand: ViewCommand<SimpleProductView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.showReviewWindow()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<SimpleProductView>(null, null) {

        override fun apply(view: SimpleProductView?) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<SimpleProductView>(null, null) {

        override fun apply(view: SimpleProductView?) {
            throw NullPointerException()
        }
    }

    inner class OnExpandProductCompositionCommand: ViewCommand<SimpleProductView>("onExpandProductComposition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.onExpandProductComposition()
        }
    }

    /**
     * Its tag differs from updateProductRecs, so both commands stay queued and replay follows the
     * order of their latest calls. Calling setProductRecs after hideAllProductRecs moves the recs
     * command to the end, so the recs are shown again on replay.
     */
    inner class HideAllProductRecsCommand: ViewCommand<SimpleProductView>("hideAllProductRecs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.hideAllProductRecs()
        }
    }

    /**
     * messageArg may be null and is passed through unchanged; like the error toast, this command
     * is delivered once.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val messageArg: Int?): ViewCommand<SimpleProductView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.showInfoToast(messageRes, messageArg)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?): ViewCommand<SimpleProductView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SimpleProductView?) {
            view!!.showMessageToast(title, message)
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * beforeApply runs before the check for attached views, so the command is queued even when no
     * view is attached and can be replayed when one attaches.
     */
    override fun setLoader(loading: Boolean) {
        val command = UpdateLoaderCommand(loading)
        mViewCommands.beforeApply(command)
        // Returning here skips both the loop and afterApply. For an AddToEndSingleStrategy command
        // afterApply changes nothing, so the queued value simply waits for the next attach.
        if (mViews == null || mViews.isEmpty()) return
        // Each attached view gets the call directly with the original arguments; the command
        // object is used only for the queue.
        for (view in mViews) {
            view.setLoader(loading)
        }
        // afterApply is reached only when at least one view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun setHeader(header: DishHeaderModel) {
        val command = UpdateHeaderCommand(header)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setHeader(header)
        }
        mViewCommands.afterApply(command)
    }

    override fun setDishComposition(dishComposition: DishCompositionModel) {
        val command = UpdateDishCompositionCommand(dishComposition)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setDishComposition(dishComposition)
        }
        mViewCommands.afterApply(command)
    }

    override fun setActionButtons(actionButtonState: ActionButtonState, selectorState: SelectorState) {
        val command = UpdateActionButtonsCommand(actionButtonState, selectorState)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setActionButtons(actionButtonState, selectorState)
        }
        mViewCommands.afterApply(command)
    }

    override fun setModificators(modificators: List<BaseDelegateModel>) {
        val command = UpdateModificatorsCommand(modificators)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setModificators(modificators)
        }
        mViewCommands.afterApply(command)
    }

    override fun setProductRecs(productRecs: ArrayList<BaseDelegateModel>) {
        val command = UpdateProductRecsCommand(productRecs)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setProductRecs(productRecs)
        }
        mViewCommands.afterApply(command)
    }

    override fun setProductRecSets(productRecSets: ArrayList<RecSetItemDelegateModel>) {
        val command = UpdateProductRecSetsCommand(productRecSets)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setProductRecSets(productRecSets)
        }
        mViewCommands.afterApply(command)
    }

    override fun setRecsTitle(recsTitle: String) {
        val command = UpdateRecsTitleCommand(recsTitle)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRecsTitle(recsTitle)
        }
        mViewCommands.afterApply(command)
    }

    override fun setRecsSetsTitle(recsSetsTitle: String) {
        val command = UpdateRecsSetsTitleCommand(recsSetsTitle)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRecsSetsTitle(recsSetsTitle)
        }
        mViewCommands.afterApply(command)
    }

    override fun showIngredients(ingredients: List<IngredientModel>) {
        val command = ShowIngredientsCommand(ingredients)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showIngredients(ingredients)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * For example, calling setBonusPoints(10) and then setBonusPoints(25) with no view attached
     * leaves one command holding 25. A view that attaches afterwards receives only
     * setBonusPoints(25).
     */
    override fun setBonusPoints(bonusPoints: Int) {
        val command = UpdateBonusPointsCommand(bonusPoints)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setBonusPoints(bonusPoints)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * points and increased travel in one command, so a replay shows the points together with the
     * flag from the same call.
     */
    override fun setIncreasedLoyaltyPointsInfo(points: Int, increased: Boolean) {
        val command = UpdateIncreasedLoyaltyPointsInfoCommand(points, increased)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setIncreasedLoyaltyPointsInfo(points, increased)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageRes, messageArg)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showInfoToast(messageRes, messageArg)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorRes: Int, dismissible: Boolean) {
        val command = ShowErrorToastCommand(errorRes, dismissible)
        mViewCommands.beforeApply(command)
        // With no view attached this return skips afterApply, so the one-shot command stays queued
        // and is shown once by the first view that attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showErrorToast(errorRes, dismissible)
        }
        // For OneExecutionStateStrategy this removes the command just delivered, so a later attach
        // does not show the toast again.
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun setOneRublePromoInfo(promoActive: Boolean) {
        val command = UpdateOneRublePromoInfoCommand(promoActive)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setOneRublePromoInfo(promoActive)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This method takes no arguments. Its single queued command is re-applied on each reattach
     * until a new call replaces it, so views that attach later also receive
     * onExpandProductComposition.
     */
    override fun onExpandProductComposition() {
        val command = OnExpandProductCompositionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onExpandProductComposition()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This follows the same queue-then-broadcast order as setProductRecs;
     * HideAllProductRecsCommand explains how the two interleave on replay.
     */
    override fun hideAllProductRecs() {
        val command = HideAllProductRecsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideAllProductRecs()
        }
        mViewCommands.afterApply(command)
    }
}
