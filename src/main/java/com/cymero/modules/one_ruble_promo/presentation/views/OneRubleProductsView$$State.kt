/*
 * Records every call the presenter makes on OneRubleProductsView in the Moxy command queue and
 * forwards it to each attached view, so a view that attaches later or is recreated gets the
 * remembered state replayed. Each method builds a ViewCommand and hands it to
 * mViewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the
 * same method on every view in mViews and then calls afterApply. The strategy on each command
 * decides what the queue keeps: AddToEndSingleStrategy keeps only the latest command with a given
 * tag, and OneExecutionStateStrategy keeps a command only until it has run once. The inner command
 * classes carry the arguments so that apply can repeat the call on a view.
 */
package com.cymero.modules.one_ruble_promo.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.one_ruble_promo.ui.OneRubleProductsScreenInfoModel

class `OneRubleProductsView$$State` : MvpViewState<OneRubleProductsView>(), OneRubleProductsView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it. A
     * toast sent while no view is attached therefore waits and appears once on the next attach,
     * and a toast already shown is not shown again.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        // Returning before afterApply is what leaves the command in the queue for a view that
        // attaches later; mViews is checked for null as well as for empty.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the title and the nullable message so apply can redo the call; the tag
     * "showMessageToast" identifies it in the queue.
     */
    inner class ShowMessageToastCommand
    constructor(
        val title: String, val message: String?
    ) : ViewCommand<OneRubleProductsView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OneRubleProductsView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Follows the same flow as showMessageToast, passing messageId and isTransparent through
     * unchanged.
     */
    override fun showErrorToast(messageId: Int, isTransparent: Boolean) {
        val command = ShowErrorToastCommand(messageId, isTransparent)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(messageId, isTransparent)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorToastCommand
    constructor(
        val messageId: Int, val isTransparent: Boolean
    ) : ViewCommand<OneRubleProductsView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OneRubleProductsView) {
            view.showErrorToast(messageId, isTransparent)
        }
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier updateMainInfo command and
     * appends this one, and afterApply leaves it queued. After three updates, for example, the
     * queue holds only the third, and a re-attached view gets just that screen info.
     */
    override fun updateMainInfo(mainInfo: OneRubleProductsScreenInfoModel) {
        val command = UpdateMainInfoCommand(mainInfo)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updateMainInfo(mainInfo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * mainInfo is kept by reference, so the replayed call passes the very object the presenter
     * sent.
     */
    inner class UpdateMainInfoCommand
    constructor(
        val mainInfo: OneRubleProductsScreenInfoModel
    ) : ViewCommand<OneRubleProductsView>("updateMainInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OneRubleProductsView) {
            view.updateMainInfo(mainInfo)
        }
    }

    override fun showInfoToast(messageId: Int, titleId: Int?) {
        val command = ShowInfoToastCommand(messageId, titleId)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageId, titleId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowInfoToastCommand
    constructor(
        val messageId: Int, val titleId: Int?
    ) : ViewCommand<OneRubleProductsView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OneRubleProductsView) {
            view.showInfoToast(messageId, titleId)
        }
    }

    /**
     * Show and hide use separate tags, so both can sit in the queue, and each new call moves its
     * command to the end. The sequence show, hide, show leaves hide then show queued, so a
     * re-attached view ends with the loader visible.
     */
    override fun hideBlockingLoader() {
        val command = HideBlockingLoaderCommand(AddToEndSingleStrategy::class.java, "hideBlockingLoader")
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.hideBlockingLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the commands that carry arguments, this class takes its strategy and tag from the
     * caller; hideBlockingLoader passes AddToEndSingleStrategy and "hideBlockingLoader".
     */
    inner class HideBlockingLoaderCommand
    constructor(
        strategy: Class<out StateStrategy>, tag: String
    ) : ViewCommand<OneRubleProductsView>(tag, strategy) {

        override fun apply(view: OneRubleProductsView) {
            view.hideBlockingLoader()
        }
    }

    override fun showBlockingLoader() {
        val command = ShowBlockingLoaderCommand(AddToEndSingleStrategy::class.java, "showBlockingLoader")
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showBlockingLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowBlockingLoaderCommand
    constructor(
        strategy: Class<out StateStrategy>, tag: String
    ) : ViewCommand<OneRubleProductsView>(tag, strategy) {

        override fun apply(view: OneRubleProductsView) {
            view.showBlockingLoader()
        }
    }

    /**
     * Under AddToEndSingleStrategy the close request stays queued after it runs and is replayed to
     * any view attached afterwards.
     */
    override fun closeScreenWithAnimation() {
        val command = CloseScreenWithAnimationCommand(AddToEndSingleStrategy::class.java, "closeScreenWithAnimation")
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.closeScreenWithAnimation()
        }

        mViewCommands.afterApply(command)
    }

    inner class CloseScreenWithAnimationCommand
    constructor(
        strategy: Class<out StateStrategy>, tag: String
    ) : ViewCommand<OneRubleProductsView>(tag, strategy) {

        override fun apply(view: OneRubleProductsView) {
            view.closeScreenWithAnimation()
        }
    }

    /**
     * Under OneExecutionStateStrategy, closeScreen reaches only the views attached at the moment
     * of the call. If none is attached, it waits for the next attach and is then dropped.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand(OneExecutionStateStrategy::class.java, "closeScreen")
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    inner class CloseScreenCommand
    constructor(
        strategy: Class<out StateStrategy>, tag: String
    ) : ViewCommand<OneRubleProductsView>(tag, strategy) {

        override fun apply(view: OneRubleProductsView) {
            view.closeScreen()
        }
    }

    /**
     * Under AddToEndSingleStrategy this call stays queued, so the window is shown again to every
     * view attached later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowReviewWindowCommand
    constructor(
        strategy: Class<out StateStrategy>, tag: String
    ) : ViewCommand<OneRubleProductsView>(tag, strategy) {

        override fun apply(view: OneRubleProductsView) {
            view.showReviewWindow()
        }
    }

    /**
     * The command keeps the list the presenter passed, not a copy, so changes made to that list
     * afterwards are seen when the command is replayed.
     */
    override fun updatePromoProducts(promoProducts: ArrayList<BaseDelegateModel>) {
        val command = UpdatePromoProductsCommand(promoProducts)
        mViewCommands.beforeApply(command)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        for (view in mViews) {
            view.updatePromoProducts(promoProducts)
        }

        mViewCommands.afterApply(command)
    }

    inner class UpdatePromoProductsCommand
    constructor(
        promoProducts: ArrayList<BaseDelegateModel>
    ) : ViewCommand<OneRubleProductsView>("updatePromoProducts", AddToEndSingleStrategy::class.java) {

        // The field is typed as List but always holds the ArrayList given to the constructor, so
        // the cast in apply returns that same instance.
        val promoProducts: List<BaseDelegateModel> = promoProducts

        override fun apply(view: OneRubleProductsView) {
            view.updatePromoProducts(promoProducts as ArrayList<BaseDelegateModel>)
        }
    }

    inner class ShowMessageCommand
    protected constructor() : ViewCommand<OneRubleProductsView>(null, null) {

        override fun apply(view: OneRubleProductsView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command
    protected constructor() : ViewCommand<OneRubleProductsView>(null, null) {

        override fun apply(view: OneRubleProductsView) {
            throw NullPointerException()
        }
    }

}
