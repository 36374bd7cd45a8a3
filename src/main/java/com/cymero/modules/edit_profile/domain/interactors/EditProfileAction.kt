/*
 * Defines every action that is dispatched to the edit-profile store. Some carry a single edited
 * field, some carry the server copy of the user, and some carry flags for the save and loading
 * state. Each action holds only the values that its change needs.
 */
package com.cymero.modules.edit_profile.domain.interactors

import com.cymero.model.user.KfcUser

sealed class EditProfileAction {
    data class UpdateUserLocalNameAction(val name :String) : EditProfileAction()
    data class UpdateUserLocalSurnameAction(val surname: String) : EditProfileAction()
    data class UpdateUserLocalBirthdayAction(val birthday: String) : EditProfileAction()
    /**
     * The sender computes the validity flag. updateUserLocalEmail treats an empty email as valid.
     */
    data class UpdateUserLocalEmailAction(val email: String, val isEmailValid: Boolean) : EditProfileAction()
    data class UpdateUserLocalGenderAction(val gender: String) : EditProfileAction()
     object SaveTmpEmailAction :  EditProfileAction()
    data class UpdateUserServerAction(val userProfile: KfcUser) : EditProfileAction()
    object MergeLocalAndServerUserProfile : EditProfileAction()
    data class UpdateSaveProfileState(val isLoading :Boolean, val isDataChanged :Boolean):  EditProfileAction()
    data class UpdateLoading(val isLoading :Boolean= false) : EditProfileAction()
}
