/*
 * Routes clicks from the edit-profile screen's buttons and dialogs to the presenter's store,
 * interactor or view state, or opens a picker or dialog over the fragment. Every control shares
 * this one class. The integer fixed at construction picks the branch, and any unlisted id cancels
 * the logout dialog.
 */
package com.cymero.modules.edit_profile.presentation.ui

import android.view.View
import callbacks.FragmentDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.presentation.core.picker.DatePickerFragment
import ru.cymero.kfc_delivery.R

public class EditProfileClickListener(public val `fragment`: EditProfileFragmentMvp,
    public val id: Int) : View.OnClickListener {
  public override fun onClick(v: View) {
    when (id) {
      0 -> {
        fragment.presenter.interactor.saveProfile()
      }
      1 -> {
        // The label is dispatched before the dialog is dismissed. The ?. turns the dismiss into a
        // no-op when no dialog reference is held.
        fragment.presenter.store.dispatchLabel(EditProfileStore.Label.DeleteAccount)

        fragment.deleteDialog?.dismiss()
      }
      2 -> {
        fragment.deleteDialog?.dismiss()
      }
      3 -> {
        DatePickerFragment().show(fragment.parentFragmentManager, "DatePickerFragment")
      }
      4 -> {
        val items = arrayOf(fragment.getString(R.string.edit_profile_gender_male),
            fragment.getString(R.string.edit_profile_gender_female))
        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.edit_profile_gender)
            .setNegativeButton(R.string.cancel, FragmentDialogClickListener(3, fragment))
            .setItems(items, FragmentDialogClickListener(5, fragment)).show()
      }
      // This call goes through the presenter's view state rather than the fragment, so the
      // shown=true flag is recorded there.
      5 -> fragment.presenter.viewState.handleLogoutAlert(true)
      6 -> fragment.presenter.viewState.handleDeleteAccountAlert()
      7 -> fragment.presenter.store.dispatch(EditProfileAction.UpdateUserLocalSurnameAction(""))
      8 -> fragment.presenter.store.dispatch(EditProfileAction.UpdateUserLocalNameAction(""))
      9 -> fragment.presenter.interactor.updateUserLocalEmail("")
      10 -> {
        fragment.presenter.store.dispatchLabel(EditProfileStore.Label.Logout)

        fragment.logoutDialog?.dismiss()
      }
      else -> {
        // Here cancel is used where id 10 uses dismiss.
        fragment.logoutDialog?.cancel()
      }
    }
  }
}
