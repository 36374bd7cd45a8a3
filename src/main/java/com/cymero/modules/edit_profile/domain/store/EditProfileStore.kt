/*
 * Keeps the edit-profile screen state and a reducer that turns each EditProfileAction into a new
 * State. The state holds two copies of the user: serverUserData is the saved baseline and
 * localUserData is the edited version. Most edits compare the two to set isDataChanged. Email
 * edits wait in tmpEmail and reach localUserData only after SaveTmpEmailAction.
 */
package com.cymero.modules.edit_profile.domain.store

import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import javax.inject.Inject

@PresenterScope
class EditProfileStore @Inject constructor() :
    BaseStore<EditProfileAction, EditProfileStore.State, EditProfileStore.Label>(
        initialState = initialState, reducer = reducerImpl,
    ) {
    companion object {
        /**
         * Both copies start as equal empty UserData, so nothing counts as changed before the first
         * server load.
         */
        val initialState = EditProfileStore.State(
            isLoading = false,
            serverUserData = EditProfileStore.UserData(),
            localUserData = EditProfileStore.UserData(),
            isDataChanged = false,
            isClearNameVisible = false,
            isClearEmailVisible = false,
            isClearSurnameVisible = false,
            isEmailValid = false,
            tmpEmail = "",
            isSaveProfileLoading = false,
        )

        val reducerImpl: Reducer<EditProfileAction, State> = object : Reducer<EditProfileAction, State> {
            // Every branch returns a copy of the given state and never mutates it. The when has no
            // else branch, so each new action type must be matched here.
            override fun reduce(action: EditProfileAction, state: State): State {
                return when (action) {
                    is EditProfileAction.UpdateUserServerAction -> {
                        val userProfile = action.userProfile
                        // Server data replaces both copies at once, so they compare equal, and
                        // tmpEmail is reseeded from it. isDataChanged and the clear flags keep
                        // their previous values.
                        val newUserData = EditProfileStore.UserData(
                            userProfile.firstName,
                            userProfile.lastName,
                            userProfile.birthdate,
                            userProfile.gender,
                            userProfile.email,
                            userProfile.receiptToEmailEnable,
                        )
                        state.copy(
                            serverUserData = newUserData,
                            localUserData = newUserData,
                            tmpEmail = newUserData.email,
                        )
                    }

                    is EditProfileAction.UpdateUserLocalNameAction -> {
                        val userData =
                            state.localUserData.copy(name = action.name)
                        // isDataChanged uses the data-class comparison of all six fields, so
                        // reverting a field to its server value turns it off again. The clear
                        // button shows only for a non-empty name that differs from the server's:
                        // with server Ann, typing Anna gives true, while Ann or an empty name
                        // gives false.
                        state.copy(
                            localUserData = userData,
                            isDataChanged = !userData.equals(state.serverUserData),
                            isClearNameVisible = userData.name.isNotEmpty()
                                    && state.serverUserData.name != userData.name
                        )
                    }

                    is EditProfileAction.UpdateUserLocalSurnameAction -> {
                        // Follows the same rules as the name branch, applied to the surname and
                        // its clear button.
                        val userData = state.localUserData.copy(surname = action.surname)
                        state.copy(
                            localUserData = userData,
                            isDataChanged = !userData.equals(state.serverUserData),
                            isClearSurnameVisible = userData.surname.isNotEmpty()
                                    && state.serverUserData.surname != userData.surname
                        )
                    }

                    is EditProfileAction.UpdateUserLocalBirthdayAction -> {
                        val userData =
                            state.localUserData.copy(birthday = action.birthday)
                        state.copy(
                            localUserData = userData,
                            isDataChanged = !userData.equals(state.serverUserData),
                        )
                    }

                    is EditProfileAction.UpdateUserLocalEmailAction -> {
                        // Typing an email leaves localUserData untouched, so isDataChanged does
                        // not move. The value waits in tmpEmail along with the validity flag the
                        // action supplies.
                        state.copy(
                            isClearEmailVisible = action.email.isNotEmpty()
                                    && state.serverUserData.email != action.email,
                            isEmailValid = action.isEmailValid,
                            tmpEmail = action.email,
                        )
                    }

                    is EditProfileAction.UpdateUserLocalGenderAction -> {
                        val userData =
                            state.localUserData.copy(gender = action.gender)
                        state.copy(
                            localUserData = userData,
                            isDataChanged = !userData.equals(state.serverUserData),
                        )
                    }

                    EditProfileAction.SaveTmpEmailAction -> {
                        // Commits the staged email into the local copy and recomputes
                        // isDataChanged. isEmailValid is not read here.
                        val userData = state.localUserData.copy(email = state.tmpEmail)
                        state.copy(
                            localUserData = userData,
                            isDataChanged = !userData.equals(state.serverUserData),
                        )
                    }

                    is EditProfileAction.UpdateSaveProfileState -> {
                        // Sets both flags straight from the action instead of recomputing them
                        // from the two user copies.
                        state.copy(
                            isDataChanged = action.isDataChanged,
                            isSaveProfileLoading = action.isLoading,
                        )
                    }

                    EditProfileAction.MergeLocalAndServerUserProfile -> {
                        // After a save, the local copy becomes the new baseline, so the two
                        // compare equal and the save spinner stops. The clear-button flags keep
                        // their values.
                        state.copy(
                            serverUserData = state.localUserData.copy(),
                            isDataChanged = false,
                            isSaveProfileLoading = false,
                        )
                    }

                    is EditProfileAction.UpdateLoading -> {
                        state.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Payload-free signals for the screen. The reducer only returns State and never emits them.
     */
    sealed class Label {
        object Logout : Label()
        object ShowExitDialog : Label()
        object ClearFocusAndHideKeyboard : Label()
        object CloseScreen : Label()
        object ShowErrorUpdateProfile : Label()
        object ShowDuplicateEmailError : Label()
        object ShowSuccessUpdateProfile : Label()
        object DeleteAccount : Label()
    }

    /**
     * tmpEmail can differ from localUserData.email until SaveTmpEmailAction copies it across.
     * isEmailValid describes tmpEmail, not the committed email.
     */
    data class State(
        val isLoading: Boolean,
        val serverUserData: UserData,
        val localUserData: UserData,
        val isDataChanged: Boolean,
        val isClearNameVisible: Boolean,
        val isClearEmailVisible: Boolean,
        val isClearSurnameVisible: Boolean,
        val isEmailValid: Boolean,
        val tmpEmail: String,
        val isSaveProfileLoading: Boolean,
    )

    /**
     * Empty-string and false defaults let a blank instance serve as the starting baseline.
     * Birthday and gender are plain strings. In this reducer, receiptToEmailEnable changes only
     * through the server action.
     */
    data class UserData(
        val name: String = "",
        val surname: String = "",
        val birthday: String = "",
        val gender: String = "",
        val email: String = "",
        val receiptToEmailEnable: Boolean = false
    )
}
