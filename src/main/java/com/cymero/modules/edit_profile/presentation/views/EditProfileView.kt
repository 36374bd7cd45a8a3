package com.cymero.modules.edit_profile.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

/**
 * Each method's strategy decides whether its call is replayed when a view attaches again. Methods
 * marked AddToEndSingle keep only their latest call, so on reattach the view gets the last value.
 * Methods marked OneExecution run once and are never replayed.
 */
public interface EditProfileView : BaseView {
  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun showUnsavedDataDialog()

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

  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun showUpdateProfileLoading()

  /**
   * This uses AddToEndSingle, so after a view is recreated the delete-account alert is handled
   * again.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun handleDeleteAccountAlert()

  /**
   * Only the latest shown flag is kept and replayed, so a later false replaces an earlier true.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun handleLogoutAlert(shown: Boolean)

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

  @StateStrategyType(OneExecutionStateStrategy::class)
  public fun clearFocusAndHideKeyboard()

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun hideLoading()

  @StateStrategyType(AddToEndSingleStrategy::class)
  public fun showLoading()
}

/**
 * The state object records every command before sending it to the attached views. This is how a
 * view that attaches later receives the retained state.
 */
public open class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
  public override fun showUnsavedDataDialog() {
    // The strategy and tag are passed in here, not fixed in the command class. Changing them at
    // this call changes how the command is kept.
    val viewCommand = ShowUnsavedDataDialogCommand(OneExecutionStateStrategy::class.java,
        "showUnsavedDataDialog")

    val v: ViewCommands<EditProfileView> = this.a
    // The command is registered before any view receives it. If the method returns early, the
    // command is still stored and can reach a view later.
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    // Every attached view receives the call, in iteration order. If no view is attached, nothing
    // runs now.
    for (view: EditProfileView in b) {
      view.showUnsavedDataDialog()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setName(nameValue: String) {
    // The name is captured in the command so it can be replayed later without the caller.
    val viewCommand = SetNameCommand(nameValue)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setName(nameValue)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setSurname(surnameValue: String) {
    val viewCommand = SetSurnameCommand(surnameValue)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setSurname(surnameValue)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setGender(genderValue: String) {
    val viewCommand = SetGenderCommand(genderValue)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setGender(genderValue)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setBirthday(birthdayValue: String) {
    val viewCommand = SetBirthdayCommand(birthdayValue)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setBirthday(birthdayValue)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setEmail(emailValue: String) {
    val viewCommand = SetEmailCommand(emailValue)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setEmail(emailValue)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showUpdateProfileLoading() {
    val viewCommand = ShowUpdateProfileLoadingCommand(OneExecutionStateStrategy::class.java,
        "showUpdateProfileLoading")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showUpdateProfileLoading()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun handleDeleteAccountAlert() {
    val viewCommand = HandleDeleteAccountAlertCommand()

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.handleDeleteAccountAlert()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun handleLogoutAlert(shown: Boolean) {
    val viewCommand = HandleLogoutAlertCommand(shown)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.handleLogoutAlert(shown)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setClearEmailVisible(visible: Boolean) {
    // The tag differs from the method name. Commands that share a tag replace each other, so keep
    // tags unique per command type.
    val viewCommand = SetVisibleStateClearEmailCommand(visible)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setClearEmailVisible(visible)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setClearSurnameVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateClearSurnameCommand(visible)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setClearSurnameVisible(visible)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setClearNameVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateClearNameCommand(visible)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setClearNameVisible(visible)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setSaveButtonVisible(visible: Boolean) {
    val viewCommand = SetVisibleStateSaveButtonCommand(visible)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setSaveButtonVisible(visible)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun setEnableReadyEmailButton(active: Boolean) {
    val viewCommand = SetEnableStateReadyEmailButtonCommand(active)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.setEnableReadyEmailButton(active)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun hideUpdateProfileLoading() {
    val viewCommand = HideUpdateProfileLoadingCommand(OneExecutionStateStrategy::class.java,
        "hideUpdateProfileLoading")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.hideUpdateProfileLoading()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun clearFocusAndHideKeyboard() {
    val viewCommand = ClearFocusAndHideKeyboardCommand(OneExecutionStateStrategy::class.java,
        "clearFocusAndHideKeyboard")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.clearFocusAndHideKeyboard()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showReviewWindow() {
    // Unlike the one-shot dialog commands, this one is kept and replayed when a view attaches
    // again.
    val viewCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showReviewWindow()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun hideLoading() {
    // The hide and show loading commands have different tags, so each keeps its own latest call.
    val viewCommand = HideLoadingCommand(AddToEndSingleStrategy::class.java, "hideLoading")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.hideLoading()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showLoading() {
    val viewCommand = ShowLoadingCommand(AddToEndSingleStrategy::class.java, "showLoading")

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showLoading()
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showMessageToast(title: String, message: String) {
    // The title and message are captured, but the command class marks it for one execution only.
    val viewCommand = ShowMessageToastCommand(title, message)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showMessageToast(title, message)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showErrorToast(messageRes: Int, isLong: Boolean) {
    val viewCommand = ShowErrorToastCommand(messageRes, isLong)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showErrorToast(messageRes, isLong)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  public override fun showInfoToast(messageRes: Int, iconRes: Int?) {
    val viewCommand = ShowInfoToastCommand(messageRes, iconRes)

    val v: ViewCommands<EditProfileView> = this.a
    v.a(viewCommand).b(v.a, viewCommand)
    if (o()) {
      return
    }
    for (view: EditProfileView in b) {
      view.showInfoToast(messageRes, iconRes)
    }

    v.a(viewCommand).a(v.a, viewCommand)
  }

  // Always throws.
  public override fun showMessage(message: String) {
    throw NullPointerException()
  }

  public inner class ShowUnsavedDataDialogCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.showUnsavedDataDialog()
    }
  }

  /**
   * The strategy and tag are fixed in the command class, so every setName call replaces the
   * previous retained one.
   */
  public inner class SetNameCommand(public val nameValue: String) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setName") {
    public override fun a(v: EditProfileView) {
      v.setName(nameValue)
    }
  }

  public inner class SetSurnameCommand(public val surnameValue: String) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setSurname") {
    public override fun a(v: EditProfileView) {
      v.setSurname(surnameValue)
    }
  }

  public inner class SetGenderCommand(public val genderValue: String) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setGender") {
    public override fun a(v: EditProfileView) {
      v.setGender(genderValue)
    }
  }

  public inner class SetBirthdayCommand(public val birthdayValue: String) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setBirthday") {
    public override fun a(v: EditProfileView) {
      v.setBirthday(birthdayValue)
    }
  }

  public inner class SetEmailCommand(public val emailValue: String) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setEmail") {
    public override fun a(v: EditProfileView) {
      v.setEmail(emailValue)
    }
  }

  public inner class ShowUpdateProfileLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.showUpdateProfileLoading()
    }
  }

  public inner class HandleDeleteAccountAlertCommand :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "handleDeleteAccountAlert") {
    public override fun a(v: EditProfileView) {
      v.handleDeleteAccountAlert()
    }
  }

  public inner class HandleLogoutAlertCommand(public val shown: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "handleLogoutAlert") {
    public override fun a(v: EditProfileView) {
      v.handleLogoutAlert(shown)
    }
  }

  /**
   * This tag differs from the interface method name. Any code looking the command up by tag must
   * use this string.
   */
  public inner class SetVisibleStateClearEmailCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setVisibleStateClearEmail") {
    public override fun a(v: EditProfileView) {
      v.setClearEmailVisible(visible)
    }
  }

  public inner class SetVisibleStateClearSurnameCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setVisibleStateClearSurname") {
    public override fun a(v: EditProfileView) {
      v.setClearSurnameVisible(visible)
    }
  }

  public inner class SetVisibleStateClearNameCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setVisibleStateClearName") {
    public override fun a(v: EditProfileView) {
      v.setClearNameVisible(visible)
    }
  }

  public inner class SetVisibleStateSaveButtonCommand(public val visible: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setVisibleStateSaveButton") {
    public override fun a(v: EditProfileView) {
      v.setSaveButtonVisible(visible)
    }
  }

  public inner class SetEnableStateReadyEmailButtonCommand(public val active: Boolean) :
      ViewCommand<EditProfileView>(AddToEndSingleStrategy::class.java, "setEnableStateReadyEmailButton") {
    public override fun a(v: EditProfileView) {
      v.setEnableReadyEmailButton(active)
    }
  }

  public inner class HideUpdateProfileLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.hideUpdateProfileLoading()
    }
  }

  public inner class ClearFocusAndHideKeyboardCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.clearFocusAndHideKeyboard()
    }
  }

  /**
   * The strategy comes from the caller. At the call in this class it is AddToEndSingle.
   */
  public inner class ShowReviewWindowCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.showReviewWindow()
    }
  }

  public inner class HideLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.hideLoading()
    }
  }

  public inner class ShowLoadingCommand(strategyType: Class<out StateStrategy>, tag: String) :
      ViewCommand<EditProfileView>(strategyType, tag) {
    public override fun a(v: EditProfileView) {
      v.showLoading()
    }
  }

  public inner class ShowMessageCommand protected constructor() :
      ViewCommand<EditProfileView>(null, null) {
    // Always throws.
    public override fun a(v: EditProfileView) {
      throw NullPointerException()
    }
  }

  public inner class ShowMessage1Command protected constructor() :
      ViewCommand<EditProfileView>(null, null) {
    // Always throws.
    public override fun a(v: EditProfileView) {
      throw NullPointerException()
    }
  }

  /**
   * Info toasts run once and are not replayed when a view is recreated.
   */
  public inner class ShowInfoToastCommand(public val messageRes: Int, public val iconRes: Int?) :
      ViewCommand<EditProfileView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
    public override fun a(v: EditProfileView) {
      v.showInfoToast(messageRes, iconRes)
    }
  }

  /**
   * Error toasts run once, so a toast is not shown again after rotation.
   */
  public inner class ShowErrorToastCommand(public val messageRes: Int, public val isLong: Boolean) :
      ViewCommand<EditProfileView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
    public override fun a(v: EditProfileView) {
      v.showErrorToast(messageRes, isLong)
    }
  }

  public inner class ShowMessageToastCommand(public val title: String, public val message: String) :
      ViewCommand<EditProfileView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
    public override fun a(v: EditProfileView) {
      v.showMessageToast(title, message)
    }
  }
}
