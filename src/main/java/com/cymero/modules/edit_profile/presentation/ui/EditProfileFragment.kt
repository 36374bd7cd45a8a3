/*
 * Shows a profile-editing form with name, surname, email, birth date and gender, and sends each
 * user edit or tap to EditProfilePresenter, which pushes values back through the EditProfileView
 * setters. The text watchers are created once in onViewCreated and kept in fields, so the setters
 * can detach them while writing presenter-supplied text. Date and confirmation results come back
 * as fragment results, keyed by request strings, on the parent fragment manager. The binding
 * exists only between onCreateView and onDestroyView, so delayed callbacks read the nullable
 * backing field.
 */
package com.cymero.modules.edit_profile.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymero.R
import com.cymero.databinding.FragmentEditProfileBinding
import com.cymero.di.Injector
import com.cymero.extensions.logW
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.setTextIfChanged
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter
import com.cymero.modules.edit_profile.presentation.views.EditProfileView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.presentation.core.dialog.BaseKfcFragmentDialog
import com.cymero.presentation.core.picker.DatePickerFragment
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ext.applyVerticalMargins

import java.util.Date

/**
 * Back navigation, from the system or the toolbar, goes to presenter.onBackPressed, so the
 * presenter decides whether to close the screen or ask about unsaved data.
 */
class EditProfileFragment: BaseFragment(), EditProfileView, OnBackPressedFragment {

    companion object {
        private const val LOG_TAG = "EditProfileFragment"
    }

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws outside that
     * window, so code that may run later must use _binding.
     */
    private var _binding: FragmentEditProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so setName, setSurname and setEmail can remove and re-add the same watcher instances;
     * each stays null until initTextChangeListener runs.
     */
    private var nameTextWatcher: TextWatcher? = null
    private var surnameTextWatcher: TextWatcher? = null
    private var emailTextWatcher: TextWatcher? = null

    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    private var backButtonEnabled = false
    fun isBackButtonEnabled(): Boolean = backButtonEnabled

    override fun onBackPressed() {
        logW(LOG_TAG, "onBackPressed")
        presenter.onBackPressed()
    }

    /**
     * Called through the presenter binder. It stores the DI component on the presenter's
     * pendingValue, so the presenter keeps a reference to the component it came from. The !!
     * throws if Injector.appComponent has not been set yet.
     */
    @ProvidePresenter
    fun providePresenter(): EditProfilePresenter {
        val component = Injector.appComponent!!.editProfileComponent()
        val presenter = component.editProfilePresenter()
        presenter.pendingValue = component
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        setupInsets()
        return binding.root
    }

    private fun setupInsets() {
        // Pads the root's bottom by the keyboard height, so the form sits above an open keyboard.
        // For example, an 800 px keyboard gives 800 px of padding and a hidden one gives 0. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsetsCompat ->
            val keyboardSize = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom
            binding.root.setPadding(0, 0, 0, keyboardSize)
            windowInsetsCompat
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        initOnClickListeners()
        initTextChangeListener()
        initFragmentResultListener()
    }

    private fun initFragmentResultListener() {
        // The androidx extension registers on parentFragmentManager, which is also where
        // DatePickerFragment is shown, so its result arrives here. The Date is read from the
        // bundle under the same key, and the cast throws if the value is not a Date.
        setFragmentResultListener("REQUEST_KEY_DATE") { _, bundle ->
            presenter.onBirthDataChanged(bundle.get("REQUEST_KEY_DATE") as Date)
        }
        // A positive-click result carries no data and only asks the presenter to close the screen.
        setFragmentResultListener("REQUEST_KEY_POSITIVE_CLICKED") { _, _ ->
            presenter.closeScreen()
        }
    }

    private fun setupUI() {
        // The toolbar's status-bar height is used as the top margin of both the save text and its
        // progress bar, so the two views line up in the same spot.
        val toolbarStatusBarHeight = binding.toolbar.getStatusBarHeight()
        binding.tvSaveProfile.applyVerticalMargins(topDp = toolbarStatusBarHeight)
        binding.pbSaveProfile.applyVerticalMargins(topDp = toolbarStatusBarHeight)
        // The ready button for the email field is shown only while the field has focus.
        binding.edtEmail.setOnFocusChangeListener { _, hasFocus ->
            binding.btnReadyEmail.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) {
                // Прокручиваем контент на полторы высоты кнопки
                binding.scrollView.postDelayed({
                    _binding?.let { b ->
                        b.scrollView.smoothScrollTo(0, (b.scrollView.scrollY + b.btnReadyEmail.height * 1.5).toInt())
                    }
                }, 400)
            }
        }
    }

    /**
     * Each watcher acts only in afterTextChanged, so the presenter receives the whole final field
     * text after every edit.
     */
    private fun initTextChangeListener() {
        binding.edtSurname.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after:Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                presenter.onSurnameChanged(s.toString())
            }
        }.also { surnameTextWatcher = it })
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after:Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                presenter.onNameChanged(s.toString())
            }
        }.also { nameTextWatcher = it })
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after:Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                with(binding.edtEmail) {
                    // When the text contains spaces, setText fires this watcher again with the
                    // stripped text. That second pass takes the else branch, so the presenter only
                    // ever receives email text without spaces. For example, "a b" is rewritten to
                    // "ab", and then "ab" is sent.
                    if (editableText.isNotEmpty() && editableText.contains(" ")) {
                        val newText = this.editableText.toString().replace(" ", "")
                        // When the caret is at the end it stays at the end of the shortened text;
                        // otherwise it moves back by the number of spaces that sat before it.
                        // Example: "ab c|" becomes "abc|" at 3; "a b|c" with caret 3
                        // becomes "ab|c" at 2.
                        val position = if (editableText.length == selectionEnd) newText.length else selectionEnd - editableText.subSequence(0, selectionEnd).count { it == ' ' }
                        setText(newText)
                        setSelection(position)
                    } else {
                        presenter.onEmailChanged(s.toString())
                    }
                }
            }
        }.also { emailTextWatcher = it })
    }

    private fun initOnClickListeners() = with(binding) {
        toolbar.setOnStartActionClickListener {
            // The keyboard is hidden before the presenter handles back, so it does not linger if
            // the screen closes.
            hideKeyboard(binding.root)
            presenter.onBackPressed()
        }
        tvSaveProfile.setOnClickListener {
            presenter.onSaveProfilePressed()
        }
        viewBirthdate.setOnClickListener {
            // The picker's result comes back through the "REQUEST_KEY_DATE" listener, not through
            // a callback.
            DatePickerFragment().show(parentFragmentManager, "DatePickerFragment")
        }
        viewGender.setOnClickListener {
            showGenderSelector()
        }
        ivClearSurname.setOnClickListener {
            presenter.onSurnameClearPressed()
        }
        ivClearName.setOnClickListener {
            presenter.onNameClearPressed()
        }
        ivClearEmail.setOnClickListener {
            presenter.onEmailClearPressed()
        }
        // The ready button starts enabled; the presenter can change this later through
        // setEnableReadyEmailButton.
        btnReadyEmail.setEnable(true)
        btnReadyEmail.setOnClickListener {
            // Clearing focus fires the email focus listener, which hides this button.
            binding.edtEmail.clearFocus()
            this@EditProfileFragment.view?.let { hideKeyboard(it) }
            presenter.onReadyEmailPressed()
        }
    }

    override fun showLoading() {
        binding.includeLoader.flBlockingLoader.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.includeLoader.flBlockingLoader.visibility = View.GONE
    }

    /**
     * The watcher is detached while the text is written, so a value that came from the presenter
     * is not sent back as a user edit; the same instance is attached again afterwards.
     */
    override fun setName(name: String) {
        nameTextWatcher?.let { binding.edtName.removeTextChangedListener(it) }
        binding.edtName.setTextIfChanged(name)
        binding.edtName.addTextChangedListener(nameTextWatcher)
    }

    /**
     * Detaching the watcher also skips the space-stripping pass for text set by the presenter.
     */
    override fun setEmail(email: String) {
        emailTextWatcher?.let { binding.edtEmail.removeTextChangedListener(it) }
        binding.edtEmail.setTextIfChanged(email)
        binding.edtEmail.addTextChangedListener(emailTextWatcher)
    }

    override fun setSurname(surname: String) {
        surnameTextWatcher?.let { binding.edtSurname.removeTextChangedListener(it) }
        binding.edtSurname.setTextIfChanged(surname)
        binding.edtSurname.addTextChangedListener(surnameTextWatcher)
    }

    override fun setBirthday(birthday: String) {
        binding.tvBirthdayDate.text = birthday
    }

    override fun setGender(gender: String) {
        binding.tvGender.text = gender
    }

    override fun setClearNameVisible(isVisible: Boolean) {
        binding.ivClearName.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setClearSurnameVisible(isVisible: Boolean) {
        binding.ivClearSurname.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setClearEmailVisible(isVisible: Boolean) {
        binding.ivClearEmail.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonVisible(isVisible: Boolean) {
        binding.tvSaveProfile.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setEnableReadyEmailButton(enable: Boolean) {
        binding.btnReadyEmail.setEnable(enable)
    }

    /**
     * Opens a confirmation dialog filled with the exit strings and shown on parentFragmentManager.
     */
    override fun showUnsavedDataDialog() {
        BaseKfcFragmentDialog().apply {
            title = (this@EditProfileFragment.getString(R.string.edit_profile_exit_dialog_title))
            description = (this@EditProfileFragment.getString(R.string.edit_profile_exit_dialog_description))
            acceptText = (this@EditProfileFragment.getString(R.string.edit_profile_exit_dialog_positive))
            cancelText = (this@EditProfileFragment.getString(R.string.edit_profile_exit_dialog_negative))
        }.show(parentFragmentManager, "BaseKfcFragmentDialog")
    }

    // This screen has no delete-account or logout alert of its own.
    override fun handleDeleteAccountAlert() {}

    override fun handleLogoutAlert(shown: Boolean) {}

    /**
     * The save text and its progress bar share one position, so exactly one of them is visible at
     * a time.
     */
    override fun showUpdateProfileLoading() {
        binding.tvSaveProfile.visibility = View.GONE
        binding.pbSaveProfile.visibility = View.VISIBLE
    }

    override fun hideUpdateProfileLoading() {
        binding.tvSaveProfile.visibility = View.VISIBLE
        binding.pbSaveProfile.visibility = View.GONE
    }

    /**
     * Clears focus from whichever view in the activity has it; requireView throws if the view has
     * already been destroyed.
     */
    override fun clearFocusAndHideKeyboard() {
        activity?.currentFocus?.clearFocus()
        hideKeyboard(requireView())
    }

    private fun showGenderSelector() {
        val menu = arrayOf<CharSequence>(
            getString(R.string.edit_profile_gender_male),
            getString(R.string.edit_profile_gender_female),
        )
        // Cancel only dismisses the dialog, without calling the presenter.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_profile_gender)
            .setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setItems(menu) { _, checkedItem ->
                val gender = when(checkedItem) {
                    // The value sent is a fixed English key, not the localized label. Index 0
                    // gives "male" and any other index gives "female".
                    0 -> "male"
                    else -> "female"
                }
                logW(LOG_TAG, "Gender: $gender")
                presenter.onGenderSelected(gender)
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before _binding is cleared, because binding.root still needs a
        // live binding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        _binding = null
    }

    /**
     * Creates new instances of this screen for navigation and tags them "EditProfileFragment".
     */
    class Factory : FragmentFactory {
        override fun newInstance() = EditProfileFragment()
        override fun getTag(): String = "EditProfileFragment"
    }
}
