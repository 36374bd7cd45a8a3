/*
 * Declares the edit-profile contract: label objects that name screen actions such as closing,
 * showing dialogs or hiding the keyboard, and a state holding both the server copy and the local
 * copy of user data, with loading, validation and clear-button flags.
 */
package com.cymero.modules.edit_profile.domain.interactors

interface EditProfileStore {
    sealed class Label {
        object CloseScreen : Label()
        object ShowExitDialog : Label()
        object ShowErrorUpdateProfile : Label()
        object ShowSuccessUpdateProfile : Label()
        object ClearFocusAndHideKeyboard : Label()
    }

    data class State(
        val isLoading: Boolean,
        val serverUserData: UserData,
        val localUserData: UserData,
        val isDataChanged: Boolean,
        val isClearNameVisible: Boolean,
        val isClearEmailVisible: Boolean,
        val isClearSurnameVisible: Boolean,
        val isEmailValid: Boolean,
        val tmpEmail : String,
        val isSaveProfileLoading: Boolean
    )

    /**
     * Every field has a default, so UserData() with no arguments gives an empty profile.
     */
    data class UserData(
        val name: String = "",
        val surname: String = "",
        val birthday: String = "",
        val gender: String = "",
        val email: String = ""
    )
}
