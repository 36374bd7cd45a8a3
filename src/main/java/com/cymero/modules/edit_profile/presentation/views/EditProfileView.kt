/*
 * Defines the edit-profile screen's view contract and a view-state proxy that the presenter calls
 * instead of the real view. Each proxy method wraps its arguments in a command object and hands it
 * to mViewCommands so the annotated strategy can store or queue it. It then forwards the call to
 * every attached view and lets the strategy finish with the command. AddToEndSingleStrategy
 * commands are kept and replayed to a view that attaches later, while OneExecutionStateStrategy
 * commands reach a view once. The inner command classes hold the arguments, so a replay calls the
 * same view method with the same values.
 */
package com.cymero.modules.edit_profile.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

public interface EditProfileView : BaseView {
  /**
   * One-shot: the dialog reaches a view once and is not shown again when a view re-attaches.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun showUnsavedDataDialog()

  /**
   * Only the latest name is kept. After setName("A") then setName("B"), a newly attached view
   * receives just "B". The other field setters below behave the same way.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setName(nameValue: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setSurname(surnameValue: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setGender(genderValue: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setBirthday(birthdayValue: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setEmail(emailValue: String)

  /**
   * Paired with hideUpdateProfileLoading. Both are one-shot, so show and hide reach the view as
   * separate events rather than as retained state.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun showUpdateProfileLoading()

  /**
   * Retained, so the delete-account alert is shown again to a view that attaches after the call.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun handleDeleteAccountAlert()

  /**
   * Only the newest value survives. handleLogoutAlert(true) followed by handleLogoutAlert(false)
   * leaves false to replay.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun handleLogoutAlert(shown: Boolean)

  /**
   * The clear buttons and the save button each use their own command class, so each visibility
   * flag is replayed independently of the others.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setClearEmailVisible(visible: Boolean)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setClearSurnameVisible(visible: Boolean)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setClearNameVisible(visible: Boolean)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setSaveButtonVisible(visible: Boolean)

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun setEnableReadyEmailButton(active: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun hideUpdateProfileLoading()

  /**
   * One-shot, so focus clearing and keyboard hiding are not repeated when a view re-attaches.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun clearFocusAndHideKeyboard()

  /**
   * Unlike the update-profile loading pair, these two are retained and replayed to a view that
   * attaches later.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun hideLoading()

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun showLoading()
}

/**
 * Stands between the presenter and the attached views; mViews and mViewCommands come from
 * MvpViewState. Every method repeats the same four steps in a fixed order. beforeApply runs first
 * so the command is recorded even when no view is attached.
 */
public open class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
  public override fun showUnsavedDataDialog() {
    val viewCommand = ShowUnsavedDataDialogCommand(OneExecutionStateStrategy::class.java,
        "showUnsavedDataDialog")

    // Recorded before the empty check, so with no attached view a one-shot command stays queued
    // for the next view to attach.
    mViewCommands.beforeApply(viewCommand)
    // Returning here skips afterApply, which keeps the command pending while no view is attached.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    // Every attached view receives the call, so several views bound to this state stay in step.
    for (view: EditProfileView in mViews) {
      view.showUnsavedDataDialog()
    }

    // Reached only after delivery, letting the one-execution strategy drop the command so it is
    // not delivered twice.
    mViewCommands.afterApply(viewCommand)
  }

  public override fun setName(nameValue: String) {
    // SetNameCommand fixes its own tag and strategy, unlike the one-shot commands, which receive
    // them as arguments at the call site.
    val viewCommand = SetNameCommand(nameValue)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setName(nameValue)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setSurname(surnameValue: String) {
    val viewCommand = SetSurnameCommand(surnameValue)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setSurname(surnameValue)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setGender(genderValue: String) {
    val viewCommand = SetGenderCommand(genderValue)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setGender(genderValue)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setBirthday(birthdayValue: String) {
    val viewCommand = SetBirthdayCommand(birthdayValue)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setBirthday(birthdayValue)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setEmail(emailValue: String) {
    val viewCommand = SetEmailCommand(emailValue)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setEmail(emailValue)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun showUpdateProfileLoading() {
    val viewCommand = ShowUpdateProfileLoadingCommand(OneExecutionStateStrategy::class.java,
        "showUpdateProfileLoading")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showUpdateProfileLoading()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun handleDeleteAccountAlert() {
    // HandleDeleteAccountAlertCommand takes no arguments, so the replayed call is identical to the
    // live one.
    val viewCommand = HandleDeleteAccountAlertCommand()

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.handleDeleteAccountAlert()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun handleLogoutAlert(shown: Boolean) {
    // The flag is captured in the command, so a replay passes the same shown value.
    val viewCommand = HandleLogoutAlertCommand(shown)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.handleLogoutAlert(shown)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setClearEmailVisible(visible: Boolean) {
    // The command class and tag use the SetVisibleState naming, while the view method is
    // setClearEmailVisible. The command's apply maps one to the other.
    val viewCommand = SetVisibleStateClearEmailCommand(visible)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setClearEmailVisible(visible)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setClearSurnameVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateClearSurnameCommand(visible)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setClearSurnameVisible(visible)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setClearNameVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateClearNameCommand(visible)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setClearNameVisible(visible)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setSaveButtonVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateSaveButtonCommand(visible)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setSaveButtonVisible(visible)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun setEnableReadyEmailButton(active: Boolean) {
    // active is stored on the command and passed unchanged to setEnableReadyEmailButton, both on
    // delivery and on replay.
    val viewCommand = SetEnableStateReadyEmailButtonCommand(active)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.setEnableReadyEmailButton(active)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun hideUpdateProfileLoading() {
    // The strategy and tag are supplied here rather than fixed in the command class.
    val viewCommand = HideUpdateProfileLoadingCommand(OneExecutionStateStrategy::class.java,
        "hideUpdateProfileLoading")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.hideUpdateProfileLoading()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun clearFocusAndHideKeyboard() {
    val viewCommand = ClearFocusAndHideKeyboardCommand(OneExecutionStateStrategy::class.java,
        "clearFocusAndHideKeyboard")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.clearFocusAndHideKeyboard()
    }

    mViewCommands.afterApply(viewCommand)
  }

  /**
   * This method is not declared in EditProfileView above, so it is inherited through BaseView.
   * Here it is recorded with AddToEndSingleStrategy and replayed to later views.
   */
  public override fun showReviewWindow() {
    val viewCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showReviewWindow()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun hideLoading() {
    // HideLoadingCommand does not fix its own strategy and tag. It uses whatever this call site
    // passes, here AddToEndSingleStrategy and the method name.
    val viewCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.hideLoading()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun showLoading() {
    val viewCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showLoading()
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun showMessageToast(title: String, message: String?) {
    // message may be null and is passed through unchanged. The command uses
    // OneExecutionStateStrategy, so the toast is not replayed after delivery.
    val viewCommand = ShowMessageToastCommand(title, message)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showMessageToast(title, message)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun showErrorToast(messageRes: Int, isLong: Boolean) {
    // messageRes is handed to the view as is. isLong is kept on the command for a view that
    // attaches while the command is still queued.
    val viewCommand = ShowErrorToastCommand(messageRes, isLong)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showErrorToast(messageRes, isLong)
    }

    mViewCommands.afterApply(viewCommand)
  }

  public override fun showInfoToast(messageRes: Int, iconRes: Int?) {
    // iconRes is nullable and forwarded unchanged to each view.
    val viewCommand = ShowInfoToastCommand(messageRes, iconRes)

    mViewCommands.beforeApply(viewCommand)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view: EditProfileView in mViews) {
      view.showInfoToast(messageRes, iconRes)
    }

    mViewCommands.afterApply(viewCommand)
  }

  // Always throws.
  public override fun showMessage(message: String) {
    throw NullPointerException()
  }

  /**
   * Tag and strategy come from the caller. showUnsavedDataDialog passes OneExecutionStateStrategy
   * and its own method name.
   */
  public inner class ShowUnsavedDataDialogCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.showUnsavedDataDialog()
    }
  }

  /**
   * The tag matches the method name. Under AddToEndSingleStrategy, only the newest SetNameCommand
   * is kept in the stored state.
   */
  public inner class SetNameCommand(public val nameValue: String) :
      ViewCommand<EditProfileView>("setName", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setName(nameValue)
    }
  }

  public inner class SetSurnameCommand(public val surnameValue: String) :
      ViewCommand<EditProfileView>("setSurname", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setSurname(surnameValue)
    }
  }

  public inner class SetGenderCommand(public val genderValue: String) :
      ViewCommand<EditProfileView>("setGender", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setGender(genderValue)
    }
  }

  public inner class SetBirthdayCommand(public val birthdayValue: String) :
      ViewCommand<EditProfileView>("setBirthday", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setBirthday(birthdayValue)
    }
  }

  /**
   * emailValue is held as a public property so the stored command can replay it.
   */
  public inner class SetEmailCommand(public val emailValue: String) :
      ViewCommand<EditProfileView>("setEmail", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setEmail(emailValue)
    }
  }

  public inner class ShowUpdateProfileLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.showUpdateProfileLoading()
    }
  }

  public inner class HandleDeleteAccountAlertCommand :
      ViewCommand<EditProfileView>("handleDeleteAccountAlert", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.handleDeleteAccountAlert()
    }
  }

  /**
   * Keeps the shown flag as a public property so the stored command can be replayed with it.
   */
  public inner class HandleLogoutAlertCommand(public val shown: Boolean) :
      ViewCommand<EditProfileView>("handleLogoutAlert", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.handleLogoutAlert(shown)
    }
  }

  /**
   * Its tag text differs from the view method name. apply still calls setClearEmailVisible with
   * the stored flag.
   */
  public inner class SetVisibleStateClearEmailCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>("setVisibleStateClearEmail", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setClearEmailVisible(visible)
    }
  }

  public inner class SetVisibleStateClearSurnameCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>("setVisibleStateClearSurname", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setClearSurnameVisible(visible)
    }
  }

  public inner class SetVisibleStateClearNameCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>("setVisibleStateClearName", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setClearNameVisible(visible)
    }
  }

  public inner class SetVisibleStateSaveButtonCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>("setVisibleStateSaveButton", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setSaveButtonVisible(visible)
    }
  }

  public inner class SetEnableStateReadyEmailButtonCommand(public val active: Boolean) :
      ViewCommand<EditProfileView>("setEnableStateReadyEmailButton", AddToEndSingleStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.setEnableReadyEmailButton(active)
    }
  }

  /**
   * Built only by hideUpdateProfileLoading, with OneExecutionStateStrategy and that method's name
   * as its tag.
   */
  public inner class HideUpdateProfileLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.hideUpdateProfileLoading()
    }
  }

  public inner class ClearFocusAndHideKeyboardCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.clearFocusAndHideKeyboard()
    }
  }

  /**
   * Built by showReviewWindow with AddToEndSingleStrategy and the method name as its tag.
   */
  public inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.showReviewWindow()
    }
  }

  public inner class HideLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.hideLoading()
    }
  }

  public inner class ShowLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(tag, strategyType) {
    public override fun apply(v: EditProfileView) {
      v.showLoading()
    }
  }

  public inner class ShowMessageCommand protected constructor() :
      ViewCommand<EditProfileView>(null, null) {
    // Always throws.
    public override fun apply(v: EditProfileView) {
      throw NullPointerException()
    }
  }

  public inner class ShowMessage1Command protected constructor() :
      ViewCommand<EditProfileView>(null, null) {
    // Always throws.
    public override fun apply(v: EditProfileView) {
      throw NullPointerException()
    }
  }

  /**
   * Fixed to OneExecutionStateStrategy, so the toast reaches an attached view once and is then
   * dropped from the queue.
   */
  public inner class ShowInfoToastCommand(public val messageRes: Int, public val iconRes: Int?) :
      ViewCommand<EditProfileView>("showInfoToast", OneExecutionStateStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.showInfoToast(messageRes, iconRes)
    }
  }

  public inner class ShowErrorToastCommand(public val messageRes: Int, public val isLong: Boolean) :
      ViewCommand<EditProfileView>("showErrorToast", OneExecutionStateStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.showErrorToast(messageRes, isLong)
    }
  }

  /**
   * title is required while message may be null. Both are delivered unchanged if the command is
   * still queued when a view attaches.
   */
  public inner class ShowMessageToastCommand(public val title: String, public val message: String?) :
      ViewCommand<EditProfileView>("showMessageToast", OneExecutionStateStrategy::class.java) {
    public override fun apply(v: EditProfileView) {
      v.showMessageToast(title, message)
    }
  }
}
