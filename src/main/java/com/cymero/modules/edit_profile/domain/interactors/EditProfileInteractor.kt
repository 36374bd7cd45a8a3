/*
 * Runs the edit-profile side effects between the store and the user repository. startListenUser
 * caches each successfully loaded user and dispatches it as the server copy. saveProfile reads the
 * current store state and sends only the fields that differ from the server copy. It then
 * refreshes the user and reports the outcome through store actions and labels. It relies on that
 * cached user for its email analytics. updateUserLocalEmail validates the email before dispatching
 * it.
 */
package com.cymero.modules.edit_profile.domain.interactors

import android.util.Patterns
import com.cymero.data.shared_prefs.FirstEditEmailSharedPrefs
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.profile.UpdateUserProfileModel
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.UpdateSaveProfileState
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.UpdateUserLocalEmailAction
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.UpdateUserServerAction
import com.cymero.modules.edit_profile.domain.galvenor.events.FirstEditEmailGalvenorEvent
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.modules.edit_profile.domain.store.EditProfileStore.Label
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EditProfileInteractor @Inject constructor(
        val store: EditProfileStore,
        private val userRepository: UserRepository,
        private val analyticsService: AnalyticsService,
        private val firstEditEmailSharedPrefs: FirstEditEmailSharedPrefs
) {

    /**
     * Holds the listener and every save request. It is public, and this class never clears it.
     */
    val disposables = CompositeDisposable()
    /**
     * Set inside map, before observeOn. It stays null until a SuccessData state arrives, and
     * saveProfile then skips the email analytics.
     */
    private var user: KfcUser? = null

    fun startListenUser() {
        // Only SuccessData states pass the filter, and the cast in map depends on that.
        disposables.add(userRepository.observeUserStates()
                .filter { it is UserStates.SuccessData }
                .map {  (it as UserStates.SuccessData).kfcUser.also { user = it } }
                .observeOn( Schedulers.io())
                .subscribe(
                    {  user -> store.dispatch(UpdateUserServerAction(user)) },
                    {error -> reportError(tag = "EditProfileInteractor",
                            message = "startGettingProfile() error",
                            cause = error) }
                ))
    }

    fun saveProfile() {
        // Blocks the calling thread until the store emits its first state.
        val state: EditProfileStore.State? = store.getStateChanges().blockingFirst()
        if(state == null) {
            store.dispatchLabel(Label.ShowErrorUpdateProfile)
            return
        }

        val serverUser = state.serverUserData
        val localUser = state.localUserData
        // A field is sent only when its local value differs from the server value. Otherwise it is
        // null. For example, a name edited from "Ann" to "Anna" with the surname untouched gives
        // firstName "Anna" and lastName null.
        val birthday = if (localUser.birthday != serverUser.birthday) {
                localUser.birthday
            } else null
        val firstName = if(localUser.name != serverUser.name ) {
                localUser.name
            } else null

        val lastName = if (localUser.surname != serverUser.surname) {
                localUser.surname
        } else null

        val gender = if (localUser.gender != serverUser.gender) {
                localUser.gender
        } else null

        val email = if (localUser.email != serverUser.email) {
                localUser.email
        } else null

        // receiptToEmailEnable is always sent, whether it changed or not.
        val profileModel = UpdateUserProfileModel(birthdate = birthday,
                email = email,
                firstName = firstName,
                gender = gender,
                lastName = lastName,
                receiptToEmailEnable = localUser.receiptToEmailEnable
        )
        // refreshUser runs only after updateProfile completes. An error in either one reaches the
        // error handler.
        val disposable = userRepository.updateProfile(profileModel)
                .andThen(userRepository.refreshUser())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Enters the loading state and drops focus before the request starts.
                    store.dispatch(UpdateSaveProfileState(isLoading = true, isDataChanged = false))
                    store.dispatchLabel(Label.ClearFocusAndHideKeyboard)
                }
                .subscribe(
                        { _ ->
                         // The user comes from the listener started in startListenUser.
                         val it = user
                         // The analytics check and the flag apply only when this update changed
                         // the email.
                         if(email != null && it != null) {
                             // the event is sent only once per phone, when an email is set for the first time
                             if(serverUser.email.isEmpty() && !firstEditEmailSharedPrefs.getBoolean(it.phone.hashCode().toString(), false) ) {
                                 analyticsService.reportEvents(FirstEditEmailGalvenorEvent(it.kfcId, email))
                             }
                          // Set after every successful email change, so this phone never fires the
                          // event again.
                          firstEditEmailSharedPrefs.putBoolean(it.phone.hashCode().toString(), true)
                         }
                            store.dispatch(UpdateSaveProfileState(isLoading = false, isDataChanged = false))
                            store.dispatchLabel(Label.ShowSuccessUpdateProfile)
                        },
                        {
                            // On failure the data stays marked as changed, while success clears
                            // that mark.
                            store.dispatch(UpdateSaveProfileState(isLoading = false, isDataChanged = true))

                            // A duplicate email is told apart from other errors only by this exact
                            // message text.
                            if(it.message == "profile.duplicate_email") {
                                store.dispatchLabel(Label.ShowDuplicateEmailError)
                            } else {
                                store.dispatchLabel(Label.ShowErrorUpdateProfile)
                            }

                            reportError(tag = "EditProfileInteractor",
                                    message = "Error update profile",
                                    cause = it)
                        }
                )
        disposables.add(disposable)
    }


    fun updateUserLocalEmail(email: String) {
        val emailIsValid = if(email.isEmpty()) { true } else {Patterns.EMAIL_ADDRESS.matcher(email).matches() }
        val action = UpdateUserLocalEmailAction(email, emailIsValid)
        store.dispatch(action)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
