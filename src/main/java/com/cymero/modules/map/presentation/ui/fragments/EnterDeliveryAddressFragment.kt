/*
 * A fragment that collects a delivery address. It has a street field with a predictions list, five
 * detail fields (flat, porch, floor, intercom, comment), a list of saved addresses and several
 * delivery-status panels. Typing and clicks are forwarded to EnterDeliveryAddressPresenter, which
 * replies by calling the view methods here to show predictions, details, errors or status panels.
 * Whenever a panel below the street field changes, the fragment posts a measurement of the street
 * block's full height to the parent fragment, if the parent implements
 * OnEnterDeliveryAddressFragmentCallback. Factory fills the arguments bundle, and onCreate and
 * initToolbar read it back.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.model.LatLng
import com.cymero.R
import com.cymero.databinding.FragmentEnterDeliveryAddressBinding
import com.cymero.databinding.MyAddressesItemBinding
import com.cymero.di.Injector
import com.cymero.modules.checkout.presentation.ui.adapters.checkout.DeliveryEnterStreetsRecyclerAdapter
import com.cymero.modules.map.domain.models.addresses.AddressDataModel
import com.cymero.modules.map.domain.models.addresses.AddressInputData
import com.cymero.modules.map.domain.models.addresses.AddressPredictionModel
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter
import com.cymero.modules.map.presentation.views.EnterDeliveryAddressView
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Argument keys. Factory writes the city id, base URL and token under literal strings with these
 * same values, while reads go through the companion constants.
 */
private const val ARG_BASE_URL = "ARG_BASE_URL"

private const val ARG_AUTH_TOKEN = "ARG_AUTH_TOKEN"

private const val ARG_CITY = "ARG_CITY"

private const val ARG_CITY_ID = "ARG_CITY_ID"

private const val ARG_ADDRESS_ID = "ADDRESS_ID"

private const val ARG_IS_NEW_ADDRESS = "IS_NEW_ADDRESS"
private const val ARG_IS_TOOLBAR_HIDDEN = "IS_TOOLBAR_HIDDEN"
private const val ARG_OPEN_FROM_CHECKOUT = "OPEN_FROM_CHECKOUT"
private const val LOG_TAG = "EnterDeliveryAddressFragment"

class EnterDeliveryAddressFragment : BaseFragment(), EnterDeliveryAddressView {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Methods that use
     * binding!! must be called only while the view exists, or they throw.
     */
    private var _binding: FragmentEnterDeliveryAddressBinding? = null

    /**
     * Returns the nullable field as is, so posted callbacks that use binding? simply do nothing
     * once the view has been destroyed.
     */
    private val binding
        get() = _binding

    /**
     * Set in onCreate to the parent fragment when it implements the interface, and left null
     * otherwise. Every notification goes through ?., so the fragment also works with no listener.
     */
    private var mOnEnterDeliveryAddressFragmentCallback: OnEnterDeliveryAddressFragmentCallback? = null

    @InjectPresenter
    lateinit var presenter: EnterDeliveryAddressPresenter

    /**
     * Created when the fragment is constructed, before the presenter is injected. The lambda reads
     * the lateinit presenter only when a prediction is tapped, so it is already set by then.
     */
    private val deliveryStreetsRecyclerAdapter = DeliveryEnterStreetsRecyclerAdapter {
        presenter.onPredictionStreetSelected(it)
    }

    /**
     * Takes the presenter from the map screen component and hands that same component to it
     * through setComponent before returning it.
     */
    @ProvidePresenter
    fun providePresenter(): EnterDeliveryAddressPresenter {
        with(Injector.getMapScreenComponent()) {
            return enterDeliveryAddressPresenter.apply { setComponent(this@with) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the presenter is never initialised here. A missing city becomes an
        // empty string, and missing flags become false.
        arguments?.let {
            val city = it.getString(ARG_CITY).orEmpty()
            val isNewAddress = it.getBoolean(IS_NEW_ADDRESS)
            val openFromCheckout = it.getBoolean(OPEN_FROM_CHECKOUT)
            val isToolbarHidden = it.getBoolean(IS_TOOLBAR_HIDDEN)
            presenter.initValue(city, isNewAddress, openFromCheckout, isToolbarHidden)
        }
        // Casts parentFragment, which is null when an activity hosts the fragment directly, so the
        // callback stays null in that case.
        onAttachToParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterDeliveryAddressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the view still exists, because requireView would throw after
        // that, and then drops the binding.
        if (view != null) hideKeyboard(requireView())
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initBackButton()
        // The save button starts inactive and grey. The street list is wired before the text
        // watcher, which can make that list visible.
        setSaveButtonState(false)
        initStreetsList()
        initStreetInput()
        initInputs()
        setOnClickListeners()
    }

    /**
     * Passes the current street text together with the predictions so the adapter receives both at
     * once.
     */
    override fun showPredictionsStreets(addressPredictionList: List<AddressPredictionModel>) {
        deliveryStreetsRecyclerAdapter.updatesList(
            addressPredictionList,
            binding?.streetInputLayout?.streetInput?.text.toString()
        )
    }

    override fun showLoading() {
        binding!!.addressLoader.visibility = View.VISIBLE
    }

    override fun showInputAnimation(pointsCount: Int) {
        // Values 1 to 3 pick the hint resources named for one, two or three points. Any other
        // count, including 0, falls back to the plain hint, which is also what hideInputAnimation
        // restores.
        binding?.streetInputLayout?.streetInput?.hint = when (pointsCount) {
            1 -> getString(R.string.enter_delivery_address_street_input_hint_one_point)
            2 -> getString(R.string.enter_delivery_address_street_input_hint_two_points)
            3 -> getString(R.string.enter_delivery_address_street_input_hint_three_points)
            else -> getString(R.string.enter_delivery_address_street_input_hint)
        }
    }

    override fun hideInputAnimation() {
        binding?.streetInputLayout?.streetInput?.hint =
            getString(R.string.enter_delivery_address_street_input_hint)
    }

    override fun hideDeliveryViews() {
        // Hides all six panels below the street field. The text watcher calls this when characters
        // are removed.
        with(binding!!) {
            address.root.visibility = View.GONE
            predictionsList.root.visibility = View.GONE
            layoutDeliveryRedirect.root.visibility = View.GONE
            noDeliveryLayout.root.visibility = View.GONE
            addressInputErrorView.visibility = View.GONE
            deliveryMessageLayout.root.visibility = View.GONE
        }
    }

    override fun showNoDeliveryView() {
        // Shows the no-delivery panel, hides the predictions and the error, and then reports the
        // new height.
        with(binding!!) {
            noDeliveryLayout.root.visibility = View.VISIBLE
            predictionsList.root.visibility = View.GONE
            addressInputErrorView.visibility = View.GONE

            notifyNoDeliveryViewShown()
        }
    }

    override fun showTemporaryNoDeliveryView() {
        // Uses the shared message panel with the temporary-unavailable text.
        // showStoreClosedDeliveryView uses the same panel with different text.
        with(binding!!) {
            deliveryMessageLayout.root.visibility = View.VISIBLE
            deliveryMessageLayout.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_temporary_no_delivery_title)
            predictionsList.root.visibility = View.GONE
            addressInputErrorView.visibility = View.GONE

            notifyDeliveryMessageViewShown()
        }
    }

    override fun showStoreClosedDeliveryView() {
        with(binding!!) {
            deliveryMessageLayout.root.visibility = View.VISIBLE
            deliveryMessageLayout.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_store_closed_delivery_title)
            predictionsList.root.visibility = View.GONE
            addressInputErrorView.visibility = View.GONE

            notifyDeliveryMessageViewShown()
        }
    }

    /**
     * Each post queues the height report behind the pending layout pass, so the measured height
     * includes the panel just made visible. The lambda reads binding again because the view may be
     * gone by the time it runs.
     */
    private fun notifyDeliveryMessageViewShown() {
        with(binding!!) {
            noDeliveryLayout.root.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
            noDeliveryLayout.root.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
        }
    }

    override fun updateDeliveryRedirectView(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    ) {
        with(binding!!) {
            // The message text is updated even when the panel is being hidden.
            layoutDeliveryRedirect.tvRedirectInfo.text = getRedirectMessage(
                yandexEdaRedirect,
                deliveryClubRedirect
            )

            // When the panel is shown, the predictions are hidden, the height is reported and the
            // keyboard is closed so the panel is not covered.
            if (isVisible) {
                layoutDeliveryRedirect.root.visibility = View.VISIBLE
                predictionsList.root.visibility = View.GONE

                notifyDeliveryClubViewsShown()
                hideKeyboard(enterDelivery)
            } else {
                layoutDeliveryRedirect.root.visibility = View.GONE
            }
        }
    }

    private fun getRedirectMessage(yandexEdaRedirect: Boolean, deliveryClubRedirect: Boolean): String {
        // Both flags pick the combined message, either flag alone picks its own message, and
        // neither gives an empty string. For example, (true, false) selects the second branch.
        return when {
            yandexEdaRedirect && deliveryClubRedirect -> getString(R.string.enter_delivery_redirect_yandex_delivery)
            yandexEdaRedirect -> getString(R.string.enter_delivery_redirect_yandex_food)
            deliveryClubRedirect -> getString(R.string.enter_delivery_redirect_delivery_club)
            else -> ""
        }
    }

    private fun notifyNoDeliveryViewShown() {
        with(binding!!) {
            noDeliveryLayout.root.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
        }
    }

    private fun notifyDeliveryClubViewsShown() {
        with(binding!!) {
            // This notifier and the details notifier post on the street block itself. The others
            // post on the panel they just showed. All of them measure the street block.
            streetInputLayout.root.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
        }
    }

    override fun updateAddressInputErrorView(isVisible: Boolean, errorTextRes: Int?) {
        with(binding!!) {
            if (isVisible) {
                addressInputErrorView.visibility = View.VISIBLE
                predictionsList.root.visibility = View.GONE

                notifyAddressInputErrorViewShown()
            } else {
                addressInputErrorView.visibility = View.GONE
            }
            // The text changes only when a resource is given, whatever the visibility. Hiding the
            // view with null keeps the previous text for the next time it is shown.
            errorTextRes?.let { addressInputErrorView.text = getString(it) }
        }
    }

    private fun notifyAddressInputErrorViewShown() {
        with(binding!!) {
            addressInputErrorView.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
        }
    }

    override fun setStreetInputText(address: String) {
        // The tag equals the text while setText runs, so the watcher's onTextChanged sees a match
        // and does not send this programmatic text back to the presenter. The tag is cleared
        // afterwards so that typing the same text later still reaches the presenter.
        with(binding!!.streetInputLayout.streetInput) {
            tag = address
            setText(address)
            tag = null
        }
    }

    override fun setAddressData(
        addressFlat: String,
        addressPorch: String,
        addressFloor: String,
        addressIntercom: String,
        addressComment: String
    ) {
        with(binding!!.address) {
            // Fills the five detail fields in order. Each setText replaces whatever the field
            // already held.
            addressFlatInput.setText(addressFlat)
            addressPorchInput.setText(addressPorch)
            addressFloorInput.setText(addressFloor)
            addressIntercomInput.setText(addressIntercom)
            addressCommentInput.setText(addressComment)
        }
    }

    override fun clearDeliveryDataViews() {
        with(binding!!.address) {
            addressFlatInput.clearText()
            addressPorchInput.clearText()
            addressFloorInput.clearText()
            addressIntercomInput.clearText()
            addressCommentInput.clearText()
        }
    }

    override fun hideStreetsList() {
        binding!!.predictionsList.root.visibility = View.GONE
    }

    override fun setFocusAtAddressFlatInput() {
        binding!!.address.addressFlatInput.requestEditFocus()
    }

    private fun setOnClickListeners() {
        binding!!.streetInputLayout.btnCloseEnterDeliveryAddress.setOnClickListener {
            mOnEnterDeliveryAddressFragmentCallback?.onAddressCloseClicked()
        }
    }

    override fun expanded() {
        // expanded opens the keyboard on the street field and swaps the label for the close
        // button. collapsed reverses this and also clears focus, so the focus listener fires again
        // on the next tap.
        with(binding!!) {
            streetInputLayout.let {
                openKeyboard(it.streetInput)
                it.btnCloseEnterDeliveryAddress.visibility = View.VISIBLE
                it.tvDeliveryAddressLbl.visibility = View.GONE
            }
        }
    }

    override fun collapsed() {
        with(binding!!) {
            streetInputLayout.let {
                hideKeyboard(it.streetInput)
                it.btnCloseEnterDeliveryAddress.visibility = View.GONE
                it.tvDeliveryAddressLbl.visibility = View.VISIBLE
            }
            streetInputLayout.streetInput.clearFocus()
        }
    }

    override fun updateMyAddresses(addresses: List<AddressDataModel>) {
        // An empty list returns early, so any rows already inflated and the container's visibility
        // stay as they were.
        if (addresses.isEmpty()) {
            return
        }

        with(binding!!) {
            // Otherwise the container is rebuilt from scratch, with one inflated row per address
            // in list order.
            llMyAddressesContainer.removeAllViews()
            addresses.forEach {
                val addressItem = MyAddressesItemBinding.inflate(layoutInflater)
                addressItem.tvAddress.text = it.addressString
                addressItem.tvAddressDetails.text = getAddressDetailsSpannable(it)

                // The inner parameter is named _ so that it still refers to the address. The
                // presenter receives both the model and the input data built from it.
                addressItem.llAddressItemContainer.setOnClickListener { _ ->
                    presenter.onMyAddressClicked(
                        addressDataModel = it,
                        addressInputData = getAddressInputData(it)
                    )
                }
                llMyAddressesContainer.addView(addressItem.root)
            }
        }
    }

    /**
     * Uses the same comment rule as saveAddress. With a blank intercom the comment is passed
     * alone. Otherwise the comment and the intercom are formatted into one resource string.
     */
    private fun getAddressInputData(addressDataModel: AddressDataModel): AddressInputData {
        with(addressDataModel) {
            return AddressInputData(
                flatData = flatString,
                porchData = porchString,
                floorData = floorString,
                intercomData = intercomString,
                commentData = if (intercomString.isBlank()) {
                    customerCommentString
                } else {
                    getString(
                        R.string.enter_delivery_address_comment_with_intercom,
                        customerCommentString,
                        intercomString
                    )
                }
            )
        }
    }

    /**
     * Joins flat, porch, floor and comment with single spaces. Blank parts become empty strings,
     * but their spaces remain. For example, only the comment "gate" set gives three spaces
     * followed by "gate".
     */
    private fun getAddressDetailsSpannable(addressDataModel: AddressDataModel): Spannable {
        with(addressDataModel) {
            return SpannableStringBuilder()
                .append(getStringIfNotBlank(R.string.my_addresses_flat, addressDataModel.flatString))
                .append(" ")
                .append(getStringIfNotBlank(R.string.my_addresses_porch, addressDataModel.porchString))
                .append(" ")
                .append(getStringIfNotBlank(R.string.my_addresses_floor, addressDataModel.floorString))
                .append(" ")
                .append(addressDataModel.customerCommentString)
        }
    }

    /**
     * A value that is only whitespace counts as blank and also gives an empty string.
     */
    private fun getStringIfNotBlank(@StringRes stringRes: Int, dataString: String) =
        if (dataString.isNotBlank()) {
            getString(stringRes, dataString)
        } else {
            ""
        }

    override fun updateMyAddressesState(isVisible: Boolean, isLoading: Boolean) {
        // The two flags are independent, so the list and its loader can be visible at the same
        // time.
        with(binding!!) {
            llMyAddressesView.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            pbMyAddressLoader.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun updateStreetInputDrawable(isVisible: Boolean) {
        with(binding!!.streetInputLayout.streetInput) {
            // The search icon goes in the start slot at its own size. The else branch removes all
            // four compound drawables.
            if (isVisible) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0)
            } else {
                setCompoundDrawables(null, null, null, null)
            }
        }
    }

    override fun showDetailsViews() {
        // Shows the detail fields in place of the predictions and the error, then reports the
        // height after layout.
        with(binding!!) {
            predictionsList.root.visibility = View.GONE
            address.root.visibility = View.VISIBLE
            addressInputErrorView.visibility = View.GONE
            notifyShowDetailsViewsShown()
        }
    }

    private fun notifyShowDetailsViewsShown() {
        with(binding!!) {
            streetInputLayout.root.post {
                binding?.streetInputLayout?.root?.let {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                        DimensionHelper.getViewFullHeight(it)
                    )
                }
            }
        }
    }

    /**
     * Empty implementations required by the view interface, so these presenter calls have no
     * effect in this fragment.
     */
    override fun showHalfExpandedBottomSheet() {
        // Do nothing
    }

    override fun onPredictionSelected(latLng: LatLng) {
        // Do nothing
    }

    override fun moveCameraToDeliveryAddress(latLng: LatLng) {
        // Do nothing
    }

    override fun onSavedAddressClicked() {
        // Save is triggered by the presenter, not by a click listener in this fragment.
        saveAddress()
    }

    override fun hideLoading() {
        binding!!.addressLoader.visibility = View.GONE
    }

    override fun setEmptyStreetsVisibility(visible: Boolean) {
        // Always makes the predictions panel visible, then shows either the empty message or the
        // list, never both.
        with(binding!!) {
            predictionsList.root.visibility = View.VISIBLE
            predictionsList.emptyStreetsMessage.visibility = if (visible) View.VISIBLE else View.GONE
            predictionsList.deliveryStreetsList.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    private fun initToolbar() {
        // Reads the flag from the arguments again. With no arguments the toolbar keeps its layout
        // default.
        arguments?.let {
            val isToolbarHidden = it.getBoolean(IS_TOOLBAR_HIDDEN)
            with(binding!!) {
                toolbar.root.visibility =
                    if (isToolbarHidden) View.GONE else View.VISIBLE
            }
        }
    }

    private fun onAttachToParentFragment() {
        mOnEnterDeliveryAddressFragmentCallback = parentFragment as? OnEnterDeliveryAddressFragmentCallback
    }

    private fun initStreetInput() {
        // Reports the starting height once the street block has been laid out.
        binding?.streetInputLayout?.root?.post {
            binding?.streetInputLayout?.root?.let {
                mOnEnterDeliveryAddressFragmentCallback?.onAddressInputHeightMeasured(
                    DimensionHelper.getViewFullHeight(it)
                )
            }
        }

        binding?.streetInputLayout?.streetInput?.addTextChangedListener(object : TextWatcher {
            // Runs before every edit, including programmatic ones, so the details are hidden and
            // save is disabled until the presenter shows them again.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                setVisibilityAddressDetailsBlock(isVisible = false)
                setSaveButtonState(isActive = false)
                binding?.predictionsList?.root?.visibility = View.VISIBLE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted, so any deletion takes this branch,
                // not only clearing the field. For example, "abc" to "ab" gives count 0, hides
                // every panel and does not notify the presenter.
                if (count == 0) {
                    setVisibilityAddressDetailsBlock(isVisible = false)
                    setSaveButtonState(isActive = false)
                    binding?.predictionsList?.root?.visibility = View.GONE

                    hideDeliveryViews()
                } else {
                    if (binding?.streetInputLayout?.streetInput?.tag != s.toString()) {
                        presenter.onStreetInputTextChanged(address = s.toString())
                    }
                }
            }

            // Always reports the full current text, including deletions and text set by
            // setStreetInputText.
            override fun afterTextChanged(s: Editable?) {
                presenter.onStreetInputAfterTextChanged(
                    binding?.streetInputLayout?.streetInput?.text.toString()
                )
            }
        })

        binding?.streetInputLayout?.streetInput?.run {
            // Keeps any focus listener already installed and chains to it, then tells the parent
            // when the field gains focus.
            var hasFocusListener = onFocusChangeListener
            setOnFocusChangeListener { v, hasFocus ->
                hasFocusListener?.onFocusChange(v, hasFocus)

                if (hasFocus) {
                    mOnEnterDeliveryAddressFragmentCallback?.onAddressInputClicked()
                }
            }
        }
    }

    private fun initInputs() {
        with(binding!!.address) {
            // Flat, porch and floor use initState defaults. Intercom is optional plain text. The
            // comment allows multi-line text up to four lines, aligned to the top.
            addressFlatInput.initState(getString(R.string.enter_delivery_address_flat))
            addressPorchInput.initState(getString(R.string.enter_delivery_address_porch))
            addressFloorInput.initState(getString(R.string.enter_delivery_address_floor))
            addressIntercomInput.initState(
                getString(R.string.enter_delivery_address_intercom),
                isOptional = true,
                inputType = InputType.TYPE_CLASS_TEXT
            )
            addressCommentInput.initState(
                getString(R.string.enter_delivery_address_comment),
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                maxLines = 4,
                gravity = Gravity.TOP
            )
        }
    }

    private fun saveAddress() {
        // The comment is built with the same rule as getAddressInputData. Invalid input is not
        // saved. Instead the presenter gets the resource id and a Throwable carrying the same
        // message.
        if (isAddressValid()) {
            with(binding!!) {
                val validData = AddressInputData(
                    flatData = address.addressFlatInput.text,
                    porchData = address.addressPorchInput.text,
                    floorData = address.addressFloorInput.text,
                    intercomData = address.addressIntercomInput.text,
                    commentData = if (address.addressIntercomInput.text.isBlank()) {
                        address.addressCommentInput.text
                    } else {
                        getString(
                            R.string.enter_delivery_address_comment_with_intercom,
                            address.addressCommentInput.text,
                            address.addressIntercomInput.text
                        )
                    }
                )

                presenter.onSaveValidAddress(validData)
            }
        } else {
            val message = getString(R.string.enter_delivery_validation_error)
            presenter.onAddressError(R.string.enter_delivery_validation_error, Throwable(message))
        }
    }

    private fun isAddressValid(): Boolean {
        // Each field is checked without short-circuiting, so every empty required field turns red
        // at once. For example, flat "12", porch "" and floor "3" make porch red and the others
        // grey, and the result is false. Intercom and comment are not checked.
        return with(binding!!.address) {
            if (addressFlatInput.text.isNullOrBlank()) {
                addressFlatInput.setHintColor(R.color.red)
                false
            } else {
                addressFlatInput.setHintColor(R.color.grey)
                true
            }.let {
                if (addressPorchInput.text.isNullOrBlank()) {
                    addressPorchInput.setHintColor(R.color.red)
                    false
                } else {
                    addressPorchInput.setHintColor(R.color.grey)
                    it
                }
            }.let {
                if (addressFloorInput.text.isNullOrBlank()) {
                    addressFloorInput.setHintColor(R.color.red)
                    false
                } else {
                    addressFloorInput.setHintColor(R.color.grey)
                    it
                }
            }
        }
    }

    private fun initBackButton() {
        // popBackStack returns Unit, so the activity fallback runs only when there is no parent
        // fragment. It then pops only if the host is a NativeModuleActivity.
        binding!!.toolbar.backButton.setOnClickListener {
            parentFragment?.childFragmentManager?.popBackStack()
                ?: (activity as? NativeModuleActivity)?.supportFragmentManager?.popBackStack()
        }
    }

    private fun initStreetsList() {
        with(binding!!) {
            predictionsList.run {
                deliveryStreetsList.adapter = deliveryStreetsRecyclerAdapter
                deliveryStreetsList.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // Touching the list hides the keyboard and moves focus to the list
                deliveryStreetsList.setOnTouchListener { _, _ ->
                    hideKeyboard(enterDelivery)
                    deliveryStreetsList.requestFocus()
                    // Returning false leaves the touch unconsumed, so the list still scrolls and
                    // its items still get clicks.
                    false
                }
            }
        }
    }

    private fun setSaveButtonState(isActive: Boolean) {
        // The active state makes the button clickable and focusable with a selector colour. The
        // inactive state removes both and paints it grey.
        with(binding!!.toolbar.saveButton) {
            if (isActive) {
                isClickable = true
                isFocusable = true

                setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.clickable_textview_selector_c_141414
                    )
                )
            } else {
                isClickable = false
                isFocusable = false

                setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.grey
                    )
                )
            }
        }
    }

    private fun setVisibilityAddressDetailsBlock(isVisible: Boolean) {
        binding!!.address.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Captures every argument and writes it into a fresh Bundle for each new instance. getTag
     * returns a fixed tag for the fragment transaction.
     */
    class Factory(
        private val cityId: String,
        private val city: String,
        private val baseUrl: String,
        private val authToken: String,
        private val isNewAddress: Boolean,
        private val addressId: String,
        private val openFromCheckout: Boolean,
        private val isToolbarHidden: Boolean
    ) : FragmentFactory {

        override fun newInstance(): EnterDeliveryAddressFragment = EnterDeliveryAddressFragment().apply {
            arguments = Bundle().apply {
                // The city id, base URL and token go under literal keys equal to the private
                // constants. The other keys come from the companion object.
                putString("ARG_CITY_ID", cityId)
                putString(ARG_CITY, city)
                putString("ARG_BASE_URL", baseUrl)
                putString("ARG_AUTH_TOKEN", authToken)
                putBoolean(IS_NEW_ADDRESS, isNewAddress)
                putString(ADDRESS_ID, addressId)
                putBoolean(OPEN_FROM_CHECKOUT, openFromCheckout)
                putBoolean(IS_TOOLBAR_HIDDEN, isToolbarHidden)
            }
        }

        override fun getTag(): String = "EnterDeliveryAddressFragment"
    }

    /**
     * Public copies of the argument keys so other code can read or write the same bundle entries.
     * The values match the private top-level keys.
     */
    companion object {
        const val OPEN_FROM_CHECKOUT = "OPEN_FROM_CHECKOUT"
        const val ADDRESS_ID = "ADDRESS_ID"
        const val IS_NEW_ADDRESS = "IS_NEW_ADDRESS"

        const val ARG_CITY = "ARG_CITY"
        const val IS_TOOLBAR_HIDDEN = "IS_TOOLBAR_HIDDEN"
    }
}
