package callbacks

import android.content.DialogInterface
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp

/**
 * Dialog buttons and items of the edit profile screen: id 5 takes the gender list's choice
 * (index 0 is "male", any other "female"); any other id cancels the dialog.
 */
class FragmentDialogClickListener(private val id: Int, private val fragment: EditProfileFragmentMvp) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (id == 5) {
            val gender = if (which == 0) "male" else "female"
            fragment.presenter.store.dispatch(EditProfileAction.UpdateUserLocalGenderAction(gender))
        } else {
            dialog.cancel()
        }
    }
}
