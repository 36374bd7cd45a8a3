/*
 * Builds a profile update that changes only the email: every other listed field is copied from the
 * current user. The user state is then fetched again once the update completes.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.profile.UpdateUserProfileModel
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import io.reactivex.Single

class SetBillingEmailProfileUpdater(val presenter: CartPresenter, val email: String) : (KfcUser) -> Single<UserStates> {
    /**
     * getUserState() is called while the chain is built, but andThen subscribes to its Single only
     * after updateProfile completes. An update error skips the fetch.
     */
    override fun invoke(kfcUser: KfcUser) = presenter.userRepository.updateProfile(
            UpdateUserProfileModel(
                    birthdate = kfcUser.birthdate,
                    email = email,
                    firstName = kfcUser.firstName,
                    gender = kfcUser.gender,
                    lastName = kfcUser.lastName,
                    receiptToEmailEnable = kfcUser.receiptToEmailEnable
            )
    ).andThen(presenter.userRepository.getUserState())
}
