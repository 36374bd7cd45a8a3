/*
 * Buffers and forwards LoyaltyLevelsView calls through the Moxy MvpViewState machinery. Each
 * overridden view method wraps its arguments in a ViewCommand and lets mViewCommands apply that
 * command's strategy to the queue with beforeApply. It then calls the same method on every
 * attached view and reports completion with afterApply. Commands left in the queue are replayed to
 * views attached later, so a recreated screen gets back its loader and level data. The three toast
 * commands use OneExecutionStateStrategy, while the loader, level info and review window use
 * AddToEndSingleStrategy.
 */
package com.cymero.modules.loyalty_levels.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Implements LoyaltyLevelsView itself, so a presenter can call it whether or not a real view is
 * attached.
 */
class `LoyaltyLevelsView$$State` : MvpViewState<LoyaltyLevelsView>(), LoyaltyLevelsView {

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // beforeApply runs before the view check, so with no views attached the command is still
        // queued. Because afterApply is skipped, it stays there and is delivered when a view
        // attaches; for a one-execution toast that delivery happens once.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        } else {
            for (view in mViews) {
                view.showMessageToast(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showErrorToast(messageId: Int, finishAfter: Boolean) {
        val command = ShowErrorToastCommand(messageId, finishAfter)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else {
            for (view in mViews) {
                view.showErrorToast(messageId, finishAfter)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same queue-then-forward steps as showMessageToast; a null extraMessageId is passed through
     * unchanged.
     */
    override fun showInfoToast(messageId: Int, extraMessageId: Int?) {
        val command = ShowInfoToastCommand(messageId, extraMessageId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else {
            for (view in mViews) {
                view.showInfoToast(messageId, extraMessageId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showInfoForMaxLevel(
        firstLine: String,
        secondLine: String,
        benefitTitles: ArrayList<String>,
        benefitDescriptions: ArrayList<String>
    ) {
        // With AddToEndSingleStrategy, beforeApply drops any earlier queued command of this class
        // before appending this one. It does not remove a queued showInfoForNotMaxLevel command,
        // so if both were issued, a reattached view receives both in the order they were last
        // issued.
        val command = ShowInfoForMaxLevelCommand(firstLine, secondLine, benefitTitles, benefitDescriptions)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else {
            for (view in mViews) {
                view.showInfoForMaxLevel(firstLine, secondLine, benefitTitles, benefitDescriptions)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showMessage(s: String) {
        throw NullPointerException()
    }
    override fun updateLoader(isLoading: Boolean) {
        // Only the latest loader state survives in the queue. For example, updateLoader(true) then
        // updateLoader(false) leaves just the false command, so a reattached view is not shown a
        // stale spinner.
        val command = UpdateLoaderCommand(isLoading)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else{
            for (view in mViews){
                view.updateLoader(isLoading)
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showReviewWindow() {
        // The strategy class and tag are passed in rather than fixed in the command class; here
        // AddToEndSingleStrategy keeps just the latest review-window request for replay.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else{
            for (view in mViews){
                view.showReviewWindow()
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showInfoForNotMaxLevel(
        firstLine: String,
        secondLine: String,
        currentLevel: Int,
        nextLevel: Int,
        benefitTitles: ArrayList<String>,
        benefitDescriptions: ArrayList<String>,
        benefitIcons: ArrayList<Int>,
        buttonText: String,
        footerText: String,
        linkText: String
    ) {
        // The command stores references to the same list instances that are handed to the views,
        // so later changes to those lists would show up on replay.
        val command = ShowInfoForNotMaxLevelCommand(firstLine,
            secondLine,
            currentLevel,
            nextLevel,
            benefitTitles,
            benefitDescriptions,
            benefitIcons,
            buttonText,
            footerText,
            linkText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()){
            return
        }else{
            for (view in mViews){
                view.showInfoForNotMaxLevel(firstLine,
                    secondLine,
                    currentLevel,
                    nextLevel,
                    benefitTitles,
                    benefitDescriptions,
                    benefitIcons,
                    buttonText,
                    footerText,
                    linkText)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each inner command class stores one call's arguments and re-issues that call in apply when
     * the queue is replayed to an attached view; the string passed to ViewCommand is its tag.
     */
    inner class ShowMessageToastCommand (
        val title: String,
        val message: String?
    ) : ViewCommand<LoyaltyLevelsView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoyaltyLevelsView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand (
        val messageId: Int,
        val finishAfter: Boolean
    ) : ViewCommand<LoyaltyLevelsView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoyaltyLevelsView) {
            view.showErrorToast(messageId, finishAfter)
        }
    }

    inner class ShowInfoToastCommand (
        val messageId: Int,
        val extraMessageId: Int?
    ) : ViewCommand<LoyaltyLevelsView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoyaltyLevelsView) {
            view.showInfoToast(messageId, extraMessageId)
        }
    }

    inner class ShowInfoForMaxLevelCommand (
        val firstLine: String,
        val secondLine: String,
        val benefitTitles: ArrayList<String>,
        val benefitDescriptions: ArrayList<String>
    ) : ViewCommand<LoyaltyLevelsView>("showInfoForMaxLevel", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoyaltyLevelsView) {
            view.showInfoForMaxLevel(firstLine, secondLine, benefitTitles, benefitDescriptions)
        }
    }

    inner class UpdateLoaderCommand(
        val isLoading: Boolean
    ): ViewCommand<LoyaltyLevelsView>("updateLoader", AddToEndSingleStrategy::class.java){
        override fun apply(view: LoyaltyLevelsView) {
            view.updateLoader(isLoading)
        }
    }

    /**
     * Takes its strategy and tag from the caller, unlike the other commands, which fix them in
     * their superclass call.
     */
    inner class ShowReviewWindowCommand(
        strategyType: Class<out StateStrategy>,
        tag: String
    ) : ViewCommand<LoyaltyLevelsView>(tag, strategyType){
        override fun apply(view: LoyaltyLevelsView) {
            view.showReviewWindow()
        }

    }

    inner class ShowMessageCommand protected constructor(): ViewCommand<LoyaltyLevelsView>(null, null){
        override fun apply(view: LoyaltyLevelsView) {
            throw NullPointerException()
        }

    }

    /**
     * Carries all ten arguments of showInfoForNotMaxLevel; under AddToEndSingleStrategy, at most
     * one instance of this class sits in the queue at a time.
     */
    inner class ShowInfoForNotMaxLevelCommand(
        val firstLine: String,
        val secondLine: String,
        val currentLevel: Int,
        val nextLevel: Int,
        val benefitTitles: ArrayList<String>,
        val benefitDescriptions: ArrayList<String>,
        val benefitIcons: ArrayList<Int>,
        val buttonText: String,
        val footerText: String,
        val linkText: String
    ) : ViewCommand<LoyaltyLevelsView>("showInfoForNotMaxLevel", AddToEndSingleStrategy::class.java){
        override fun apply(view: LoyaltyLevelsView) {
            view.showInfoForNotMaxLevel(firstLine,
                secondLine,
                currentLevel,
                nextLevel,
                benefitTitles,
                benefitDescriptions,
                benefitIcons,
                buttonText,
                footerText,
                linkText)
        }
    }

}
