/*
 * Routes a dialog's button or list-item click to one of several screens, chosen by the integer
 * `mode` given at construction. Each mode casts `target` to the one type it expects and then calls
 * into that screen's presenter, view model, listener or activity. For some modes the clicked index
 * `which` is passed on as is or mapped to a value. A `target` that doesn't match its mode throws
 * ClassCastException only when the click happens, not at construction.
 */
package app.callbacks

import android.content.DialogInterface
import com.cymero.logging.logWarning
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.webim.presentation.DepartmentDialog
import com.cymero.webim.presentation.ImageActivity

/**
 * `mode` and `target` must be chosen together, because the mode alone decides which cast runs on
 * `target`.
 */
class DialogClickListener(private val mode: Int, private val target: Any): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // After this cast `target` is smart-cast to the fragment type for the rest of the
                // branch.
                target as PermissionDeniedDialogFragment

                target.permissionLauncher.launch(Unit)
            }

            1 -> {
                target as SupportFragmentMvp

                target.presenter.onOpenChatClicked()
            }
            2 -> {
                (target as DepartmentDialog).listener.onDepartmentSelected(which)
            }
            3 -> {
                (target as ImageActivity).onDialogConfirmed()
            }
            4 -> {

                target as CartFragmentMvp
                // Maps the clicked index: 0 gives INHOUSE, 1 gives TAKEAWAY, and any other index
                // (for example 2) gives DRIVE.
                val tte = if (which == 0) TakeawayTypeEnum.INHOUSE
                else if (which == 1) TakeawayTypeEnum.TAKEAWAY
                else TakeawayTypeEnum.DRIVE
                target.presenter.selectTakeawayType(tte, false)
            }
            5 -> {
                target as EditProfileFragmentMvp

                // Only index 0 gives "male"; every other index, including 1, gives "female".
                val gender = if (which == 0) "male" else "female"
                logWarning("EditProfileFragment","Gender: $gender")


                // The gender reaches the profile state through an action sent to the presenter's
                // store.
                target.presenter.store.dispatch(
                    EditProfileAction.UpdateUserLocalGenderAction(
                        gender
                    )
                )
            }
            else -> {
                // Every mode outside 0 to 5, negatives included, lands here.
                target as NativeModuleActivity
                target.viewModel.startLoyaltyAuth()
            }
        }
    }
}
