/*
 * Edits the user's profile through the presenter's store: text watchers and click listeners turn
 * input into store actions or interactor calls. The presenter answers through the EditProfileView
 * methods below, which write into the view binding. The binding exists only from onCreateView to
 * onDestroyView, and those methods use it with !!, so they must not be called outside that span.
 * The delete and logout dialogs are built once per view in initAlerts and are dismissed with that
 * view.
 */
package com.cymero.modules.edit_profile.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.EditProfileDeleteAlertLayoutBinding
import com.cymero.databinding.EditProfileLogoutAlertLayoutBinding
import com.cymero.databinding.FragmentEditProfileBinding
import com.cymero.di.Injector
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter
import com.cymero.modules.edit_profile.presentation.views.EditProfileView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cymero.kfc_delivery.R

/**
 * Edit profile screen: name, surname and e-mail fields, birthday and gender pickers, and the
 * logout and delete-account alerts. Every change goes to the presenter's store; the store's state
 * comes back through EditProfileView.
 */
class EditProfileFragmentMvp : MvpBaseFragment(), EditProfileView, OnBackPressedFragment {

    /**
     * Moxy injects this field through the binder, which uses providePresenter below. The watchers
     * read it only when text changes, which is after injection.
     */
    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    var binding: FragmentEditProfileBinding? = null

    var deleteDialog: AlertDialog? = null
    var logoutDialog: AlertDialog? = null

    /**
     * Each watcher is built once per fragment and reused, so setText can remove and re-add the
     * very same instance.
     */
    private val nameWatcher = textWatcher { presenter.store.dispatch(EditProfileAction.UpdateUserLocalNameAction(it)) }
    private val surnameWatcher = textWatcher { presenter.store.dispatch(EditProfileAction.UpdateUserLocalSurnameAction(it)) }
    private val emailWatcher = textWatcher { presenter.interactor.updateUserLocalEmail(it.replace(" ", "")) }

    @ProvidePresenter
    fun providePresenter(): EditProfilePresenter {
        // appComponent must already be set; if it is null, the !! throws while the presenter is
        // being created.
        return Injector.appComponent!!.editProfileComponent().editProfilePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEditProfileBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            toolbar.setOnStartActionClickListener {
                hideKeyboard(root)
                presenter.onBackPressed()
            }
            // Every click listener here and in initAlerts takes this fragment and a number that no
            // other view here uses.
            tvSaveProfile.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 0))
            viewBirthdate.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 3))
            viewGender.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 4))
            ivClearSurname.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 7))
            ivClearName.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 8))
            ivClearEmail.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 9))
            tvLogout.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 5))
            tvDeleteAccount.setOnClickListener(EditProfileClickListener(this@EditProfileFragmentMvp, 6))
            btnReadyEmail.setOnClickListener {
                // Focus is cleared first so that the focus listener hides this button. Then the
                // temporary email is saved, and the store is told to clear focus and hide the
                // keyboard.
                edtEmail.clearFocus()
                presenter.store.dispatch(EditProfileAction.SaveTmpEmailAction)
                presenter.store.dispatchLabel(EditProfileStore.Label.ClearFocusAndHideKeyboard)
            }
            // The Ready button is visible only while the email field has focus.
            edtEmail.setOnFocusChangeListener { _, hasFocus ->
                btnReadyEmail.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
            edtName.addTextChangedListener(nameWatcher)
            edtSurname.addTextChangedListener(surnameWatcher)
            edtEmail.addTextChangedListener(emailWatcher)
        }
        initAlerts()
        // The date picker answers through the fragment result API.
        setFragmentResultListener("REQUEST_KEY_DATE") { _, bundle ->
            val date = bundle.getSerializable("REQUEST_KEY_DATE") as Date
            // The bundle must hold a Date under the same key, or the cast fails. The store gets
            // that date as a four-digit year, a two-digit month and a two-digit day joined by
            // hyphens, formatted in the device's default locale.
            val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            presenter.store.dispatch(EditProfileAction.UpdateUserLocalBirthdayAction(birthday))
        }
    }

    private fun initAlerts() {
        val deleteBinding = EditProfileDeleteAlertLayoutBinding.inflate(layoutInflater)
        // Both dialogs are built once per view; afterwards they are only shown or dismissed by
        // showAlert and handleLogoutAlert.
        deleteDialog = AlertDialog.Builder(requireContext()).setView(deleteBinding.root).create()
        deleteBinding.deleteProfileYesButton.setOnClickListener(EditProfileClickListener(this, 1))
        deleteBinding.deleteProfileNoButton.setOnClickListener(EditProfileClickListener(this, 2))

        val logoutBinding = EditProfileLogoutAlertLayoutBinding.inflate(layoutInflater)
        // Cancelling the logout dialog by back press or an outside tap sends
        // handleLogoutAlert(false) through viewState, the same command that closes it from the
        // presenter.
        logoutDialog = AlertDialog.Builder(requireContext()).setView(logoutBinding.root)
            .setOnCancelListener { presenter.viewState.handleLogoutAlert(false) }.create()
        logoutBinding.logoutYesButton.setOnClickListener(EditProfileClickListener(this, 10))
        logoutBinding.logoutNoButton.setOnClickListener(EditProfileClickListener(this, 11))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialogs are dismissed so they do not stay on screen after their view is gone.
        // binding is cleared last, so any later binding!! call throws.
        deleteDialog?.dismiss()
        logoutDialog?.dismiss()
        binding = null
    }

    override fun onBackPressed() {
        // The system back press takes the same path as the toolbar's back action.
        presenter.onBackPressed()
    }

    override fun showUnsavedDataDialog() {
        // The positive button leaves without saving; the negative one keeps the edits on screen.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_profile_exit_dialog_title)
            .setMessage(R.string.edit_profile_exit_dialog_description)
            .setPositiveButton(R.string.edit_profile_exit_dialog_positive) { _, _ ->
                presenter.store.dispatchLabel(EditProfileStore.Label.CloseScreen)
            }
            .setNegativeButton(R.string.edit_profile_exit_dialog_negative, null)
            .show()
    }

    // The watcher is taken off while the presenter writes, so the text does not echo back as an edit.
    private fun setText(edit: android.widget.EditText, watcher: TextWatcher, value: String) {
        // Equal text returns early, so the cursor stays where the user left it.
        if (edit.text.toString() == value) return
        edit.removeTextChangedListener(watcher)
        edit.setText(value)
        edit.setSelection(value.length)
        edit.addTextChangedListener(watcher)
    }

    override fun setName(nameValue: String) = setText(binding!!.edtName, nameWatcher, nameValue)

    override fun setSurname(surnameValue: String) = setText(binding!!.edtSurname, surnameWatcher, surnameValue)

    override fun setEmail(emailValue: String) = setText(binding!!.edtEmail, emailWatcher, emailValue)

    override fun setGender(genderValue: String) {
        binding!!.tvGender.text = genderValue
    }

    override fun setBirthday(birthdayValue: String) {
        binding!!.tvBirthdayDate.text = birthdayValue
    }

    override fun showUpdateProfileLoading() {
        // The save button is hidden while saving. hideUpdateProfileLoading only hides the progress
        // bar, and the button comes back through setSaveButtonVisible.
        binding!!.tvSaveProfile.visibility = View.GONE
        binding!!.pbSaveProfile.visibility = View.VISIBLE
    }

    override fun hideUpdateProfileLoading() {
        binding!!.pbSaveProfile.visibility = View.GONE
    }

    override fun handleDeleteAccountAlert() {
        showAlert(deleteDialog)
    }

    override fun handleLogoutAlert(shown: Boolean) {
        // false dismisses the dialog whether or not it is showing.
        if (shown) showAlert(logoutDialog) else logoutDialog?.dismiss()
    }

    private fun showAlert(dialog: AlertDialog?) {
        // Nothing happens when the dialog is null or already showing, so repeated calls show it
        // only once.
        dialog?.apply {
            if (!isShowing) {
                show()
                // After show, the window's default background is replaced by a transparent one, so
                // only the inflated layout is drawn.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun setClearEmailVisible(visible: Boolean) {
        binding!!.ivClearEmail.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setClearSurnameVisible(visible: Boolean) {
        binding!!.ivClearSurname.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setClearNameVisible(visible: Boolean) {
        binding!!.ivClearName.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonVisible(visible: Boolean) {
        binding!!.tvSaveProfile.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnableReadyEmailButton(active: Boolean) {
        binding!!.btnReadyEmail.setEnable(active)
    }

    override fun clearFocusAndHideKeyboard() {
        // Clears focus in whichever view of the activity holds it, not only in this fragment's
        // fields.
        activity?.currentFocus?.clearFocus()
        // No keyboard call is made while the fragment has no view.
        view?.let { hideKeyboard(it) }
    }

    override fun showLoading() {
        binding!!.includeLoader.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.includeLoader.root.visibility = View.GONE
    }

    class Factory : FragmentFactory

    companion object {
        @JvmField
        val classFlags = 0

        /**
         * Only afterTextChanged does any work, passing the whole current text to onChanged.
         */
        private fun textWatcher(onChanged: (String) -> Unit) = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onChanged(s.toString())
        }
    }
}
