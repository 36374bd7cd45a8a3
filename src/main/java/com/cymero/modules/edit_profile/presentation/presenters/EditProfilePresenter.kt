/*
 * Runs the profile edit screen from an EditProfileStore. On first attach it starts the interactor
 * listening for the user, then subscribes to two store streams. Labels are one-shot events that
 * become navigation, dialogs, toasts or logout. States are full snapshots that render() copies
 * field by field into the view. User edits go back either as actions dispatched to the store or as
 * interactor calls, so the view sees their effect only through the state stream. onDestroy
 * disposes the store and the interactor's disposables.
 */
package com.cymero.modules.edit_profile.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.kfc_analytics_module.entity.event.auth.LogOutReason
import com.cymero.kfc_analytics_module.entity.event.auth.ProfileExitEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import com.cymero.modules.edit_profile.domain.interactors.EditProfileInteractor
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.modules.edit_profile.presentation.views.EditProfileView
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.OpenAppHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@PresenterScope
class EditProfilePresenter @Inject constructor(context: Context,
                                               private val editProfileStore: EditProfileStore,
                                               private val router: KfcRouter,
                                               private val editProfileInteractor: EditProfileInteractor,
                                               private val authLogOutRouterInteractor: AuthLogOutRouterInteractor,
                                               private val analyticsService: AnalyticsService,
                                               private val openAppHelper: OpenAppHelper) : BasePresenter<EditProfileView>(context) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    // The fragment and its click listeners reach the store and the interactor through these.
    val store: EditProfileStore get() = editProfileStore
    val interactor: EditProfileInteractor get() = editProfileInteractor

    /**
     * super.onDestroy() runs first, then both disposals, which ends the store and interactor work
     * begun in onFirstViewAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        editProfileStore.dispose()
        editProfileInteractor.disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // The interactor is started before the two subscriptions below are made.
        editProfileInteractor.startListenUser()
        editProfileStore.getLabels()
            .compose(AsyncTransformer(this))
            .subscribe({ label ->
                when (label) {
                    EditProfileStore.Label.CloseScreen -> router.exit()
                    EditProfileStore.Label.ShowExitDialog -> viewState.showUnsavedDataDialog()
                    EditProfileStore.Label.ShowErrorUpdateProfile -> viewState.showErrorToast(R.string.edit_profile_error_update, true)
                    EditProfileStore.Label.ShowDuplicateEmailError -> viewState.showErrorToast(R.string.edit_profile_duplicate_email_error, true)
                    EditProfileStore.Label.ShowSuccessUpdateProfile -> viewState.showInfoToast(R.string.edit_profile_success_update, R.drawable.ic_success)
                    EditProfileStore.Label.ClearFocusAndHideKeyboard -> viewState.clearFocusAndHideKeyboard()
                    EditProfileStore.Label.DeleteAccount -> {
                        // Account deletion goes through the feedback page, then the user is logged out
                        openAppHelper.openUrl("https://www.restaurant.example/feedback_mobile")
                        logout()
                    }
                    EditProfileStore.Label.Logout -> logout()
                }
            }, { throwable ->
                reportError("EditProfilePresenter", "Start listen label error", cause = throwable)
            })

        editProfileStore.getStateChanges()
            .compose(AsyncTransformer(this))
            .subscribe({ state -> render(state as EditProfileStore.State) }, { throwable -> reportError("EditProfilePresenter", "Edit profile listen state error", cause = throwable) })
    }

    /**
     * Every field is pushed on every state, so the view never depends on which field changed;
     * loading and clear-button flags are shown or hidden from the state each time.
     */
    private fun render(state: EditProfileStore.State) {
        if (state.isLoading) {
            viewState.showLoading()
        } else viewState.hideLoading()

        if (state.isSaveProfileLoading) viewState.showUpdateProfileLoading()
        else viewState.hideUpdateProfileLoading()

        viewState.setSaveButtonVisible(state.isDataChanged)

        with(state.localUserData) {
            // The "choose" text stays when the birthday is empty or fails to parse as yyyy-MM-dd.
            var formattedBirthday = context.getString(R.string.edit_profile_choose)
            if (birthday.isNotEmpty()) {
                try {
                    // Stored dates are yyyy-MM-dd and shown as dd.MM.yyyy, e.g. "1990-05-21"
                    // becomes "21.05.1990".
                    val birthdayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday)
                    formattedBirthday = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(birthdayDate)
                } catch (e: ParseException) {
                    // NOP
                }
            }
            viewState.setBirthday(formattedBirthday)

            // Only the exact strings "male" and "female" map to a label; any other value,
            // including empty, shows the "choose" text.
            val formattedGender = context.getString(when (gender) {
                "male" -> R.string.edit_profile_gender_male
                "female" -> R.string.edit_profile_gender_female
                else -> R.string.edit_profile_choose
            })
            viewState.setGender(formattedGender)

            viewState.setName(name)
            viewState.setSurname(surname)
        }

        // The email field shows tmpEmail, the value being typed, and the ready button is enabled
        // only while isEmailValid holds.
        viewState.setEmail(state.tmpEmail)
        viewState.setEnableReadyEmailButton(state.isEmailValid)

        viewState.setClearEmailVisible(state.isClearEmailVisible)
        viewState.setClearNameVisible(state.isClearNameVisible)
        viewState.setClearSurnameVisible(state.isClearSurnameVisible)
    }

    // Asks for confirmation before leaving when there are unsaved changes
    fun onBackPressed() {
        val interactor = editProfileInteractor
        // blockingFirst takes the first state the stream emits, waiting on the calling thread
        // until one is available; a null state counts as unchanged and closes the screen.
        val state: EditProfileStore.State? = interactor.store.getStateChanges().blockingFirst()
        if (state?.isDataChanged == true) {
            interactor.store.dispatchLabel(EditProfileStore.Label.ShowExitDialog)
        } else {
            interactor.store.dispatchLabel(EditProfileStore.Label.CloseScreen)
        }
    }

    // The screen's edits, each handed to the store or the interactor as the edit actions describe.
    fun onNameChanged(name: String) = editProfileStore.dispatch(EditProfileAction.UpdateUserLocalNameAction(name))
    fun onSurnameChanged(surname: String) = editProfileStore.dispatch(EditProfileAction.UpdateUserLocalSurnameAction(surname))
    fun onEmailChanged(email: String) = editProfileInteractor.updateUserLocalEmail(email)
    fun onGenderSelected(gender: String) = editProfileStore.dispatch(EditProfileAction.UpdateUserLocalGenderAction(gender))
    /**
     * The date is formatted as yyyy-MM-dd, the same pattern render() parses, so a picked 21 May
     * 1990 is stored as "1990-05-21" and shown as 21.05.1990.
     */
    fun onBirthDataChanged(date: Date) = editProfileStore.dispatch(
        EditProfileAction.UpdateUserLocalBirthdayAction(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
    )
    /**
     * Clear buttons reuse the change handlers with an empty string, so clearing follows the same
     * path as typing.
     */
    fun onNameClearPressed() = onNameChanged("")
    fun onSurnameClearPressed() = onSurnameChanged("")
    fun onEmailClearPressed() = onEmailChanged("")
    fun onSaveProfilePressed() = editProfileInteractor.saveProfile()
    /**
     * The typed email is committed first, then focus is cleared and the keyboard hidden.
     */
    fun onReadyEmailPressed() {
        editProfileStore.dispatch(EditProfileAction.SaveTmpEmailAction)
        editProfileStore.dispatchLabel(EditProfileStore.Label.ClearFocusAndHideKeyboard)
    }
    fun closeScreen() = editProfileStore.dispatchLabel(EditProfileStore.Label.CloseScreen)

    /**
     * doOnSubscribe shows loading and calls handleLogoutAlert(false) before logOut runs; doFinally
     * hides loading after both success and failure.
     */
    private fun logout() {
        authLogOutRouterInteractor
            .logOut()
            .compose(AsyncTransformer(this))
            .doOnSubscribe({
                viewState.showLoading()
                viewState.handleLogoutAlert(false)
            })
            .doFinally { viewState.hideLoading() }
            .subscribe({
                // On success the exit is reported with reason USER and the after-logout screen
                // becomes the new root, dropping this screen.
                analyticsService.reportEvents(ProfileExitEvent(LogOutReason.USER))
                router.newRootScreen(Screens.afterLogoutScreen())
            }, { throwable ->
                reportError("SettingsPresenter", "Failed to logout", cause = throwable)
                // On failure the user stays on this screen and sees an error toast.
                viewState.showErrorToast(R.string.auth_logout_fail, false)
            })
    }
}
