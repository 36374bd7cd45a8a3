/*
 * Shows the street-entry part of the delivery address screen as a passive view that a Moxy
 * presenter drives. The presenter calls the override methods to switch the prediction, detail,
 * error, message and redirect panels. Text watchers, focus listeners and clicks send user input
 * back to the presenter. If the parent fragment implements OnEnterDeliveryAddressFragmentCallback,
 * it is told about close clicks, input focus and, after each layout change, the measured height of
 * the street input block. Launch values go through the Factory bundle into onCreate, which passes
 * them to the presenter before any view exists, and methods using binding!! may run only while the
 * view exists.
 */
package com.cymero.ui.fragments.checkout.map

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.model.LatLng
import com.cymero.R
import com.cymero.databinding.FragmentEnterDeliveryAddressBinding
import com.cymero.databinding.MyAddressesItemBinding
import com.cymero.di.Injector
import com.cymero.di.component.EnterDeliveryAddressScreenComponent
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressInputData
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.presentation.presenters.map.EnterDeliveryAddressPresenter
import com.cymero.presentation.views.checkout.EnterDeliveryAddressView
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.adapters.checkout.DeliveryEnterStreetsRecyclerAdapter
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.ui_helpers.DimensionHelper

class EnterDeliveryAddressFragment : BaseFragment(), EnterDeliveryAddressView {

    /**
     * Assigned through EnterDeliveryAddressFragmentPresentersBinder, whose providePresenter calls
     * the method below, so onCreate and the adapter lambda can use it.
     */
    @InjectPresenter
    lateinit var presenter: EnterDeliveryAddressPresenter

    @ProvidePresenter
    fun providePresenter(): EnterDeliveryAddressPresenter {

        // Each !! throws if the app component is missing or the screen component returns no
        // presenter, so creation fails at once instead of later.
        val mapScreenComponent: EnterDeliveryAddressScreenComponent =
            Injector.appComponent!!.legacyEnterDeliveryAddressScreenComponent()

        return mapScreenComponent
            .getEnterDeliveryAddressPresenter()!!.apply {

                // The apply stores the screen component on the same presenter instance before Moxy
                // receives it.
                component = mapScreenComponent
            }
    }

    /**
     * Null before onCreateView and after onDestroyView; posted callbacks read binding with ?. so
     * they stop quietly once the view is gone.
     */
    private var _binding: FragmentEnterDeliveryAddressBinding? = null
    internal val binding get() = _binding

    /**
     * Stays null when the parent does not implement the callback; every notification goes through
     * ?. and sends nothing in that case.
     */
    private var mOnEnterDeliveryAddressFragmentCallback: OnEnterDeliveryAddressFragmentCallback? =
        null

    /**
     * Built with the fragment, before the presenter exists; the lambda reads presenter only when a
     * prediction row is tapped, so the order is safe.
     */
    private val deliveryStreetsRecyclerAdapter = DeliveryEnterStreetsRecyclerAdapter {

        presenter.onPredictionStreetSelected(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // With no arguments bundle the presenter never gets initValue.
        arguments?.let {

            // A missing city becomes an empty string; Bundle.getBoolean returns false for any
            // missing key, so absent flags read as false.
            val city: String =
                it.getString("ARG_CITY") ?: ""

            val isNewAddress: Boolean =
                it.getBoolean("IS_NEW_ADDRESS")

            val isOpenFromCheckout: Boolean =
                it.getBoolean("OPEN_FROM_CHECKOUT")

            val isToolbarHidden: Boolean =
                it.getBoolean("IS_TOOLBAR_HIDDEN")

            presenter.initValue(
                city,
                isNewAddress,
                isOpenFromCheckout,
                isToolbarHidden
            )
        }

        // Runs after initValue, so the parent callback is looked up once per fragment creation,
        // not per view.
        onAttachToParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentEnterDeliveryAddressBinding.inflate(
                inflater,
                container,
                false
            )

        return binding!!.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // The keyboard is hidden while the view still exists; the binding is cleared after that,
        // so later posts see null and return.
        view?.let { hideKeyboard(it) }

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initBackButton()
        // Save starts inactive; the street watcher also makes it inactive again before every
        // street edit.
        setSaveButtonState(false)

        initStreetsList()
        initStreetInput()
        initIntercomInput()

        setOnClickListeners()
    }

    override fun moveCameraToDeliveryAddress(latLng: LatLng) {}

    override fun showPredictionsStreets(
        addressPredictionList: List<AddressPredictionModel>
    ) {

        // The current street text is passed with the predictions; if binding is null, toString on
        // the null text gives the string "null".
        deliveryStreetsRecyclerAdapter
            .updatesList(
                addressPredictionList,
                binding
                    ?.streetInputLayout
                    ?.streetInput
                    ?.text
                    .toString()
            )
    }

    override fun showLoading() {

        binding!!.addressLoader.visibility = View.VISIBLE
    }

    override fun hideLoading() {

        binding!!.addressLoader.visibility = View.GONE
    }

    override fun onPredictionSelected(latLng: LatLng) {}

    /**
     * Counts 1, 2 and 3 each choose their own hint string; any other value, such as 0 or 4, uses
     * the default hint that hideInputAnimation also sets.
     */
    override fun showInputAnimation(pointsCount: Int) {

        binding
            ?.streetInputLayout
            ?.streetInput
            ?.hint = when (pointsCount) {

            1 -> {

                getString(R.string.enter_delivery_address_street_input_hint_one_point)
            }
            2 -> {

                getString(R.string.enter_delivery_address_street_input_hint_two_points)
            }
            3 -> {

                getString(R.string.enter_delivery_address_street_input_hint_three_points)
            }
            else -> {

                getString(R.string.enter_delivery_address_street_input_hint)
            }
        }
    }

    override fun hideInputAnimation() {

        binding
            ?.streetInputLayout
            ?.streetInput
            ?.hint = getString(R.string.enter_delivery_address_street_input_hint)
    }

    override fun showHalfExpandedBottomSheet() {}

    /**
     * Hides all six delivery panels; the street watcher also calls this when a change inserts no
     * characters.
     */
    override fun hideDeliveryViews() {

        binding!!.apply {

            address.root.visibility = View.GONE

            predictionsList.root.visibility = View.GONE

            layoutDeliveryRedirect.root.visibility = View.GONE

            noDeliveryLayout.root.visibility = View.GONE
            addressInputErrorView.visibility = View.GONE

            deliveryMessageLayout.root.visibility = View.GONE
        }
    }

    /**
     * Shows the no-delivery panel in place of predictions and errors, then reports the new input
     * height once layout has run.
     */
    override fun showNoDeliveryView() {
        binding!!.apply {

            noDeliveryLayout.root.visibility = View.VISIBLE

            predictionsList.root.visibility = View.GONE

            addressInputErrorView.visibility = View.GONE
        }
        notifyNoDeliveryViewShown()
    }

    /**
     * Shares deliveryMessageLayout with the store-closed view, and only the text differs;
     * context?. leaves the text null if the fragment is detached.
     */
    override fun showTemporaryNoDeliveryView() {
        binding!!.apply {

            deliveryMessageLayout.root.visibility = View.VISIBLE
            deliveryMessageLayout.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_temporary_no_delivery_title)

            predictionsList.root.visibility = View.GONE

            addressInputErrorView.visibility = View.GONE
        }
        notifyDeliveryMessageViewShown()
    }

    override fun showStoreClosedDeliveryView() {
        binding!!.apply {

            deliveryMessageLayout.root.visibility = View.VISIBLE
            deliveryMessageLayout.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_store_closed_delivery_title)

            predictionsList.root.visibility = View.GONE

            addressInputErrorView.visibility = View.GONE
        }
        notifyDeliveryMessageViewShown()
    }

    override fun updateDeliveryRedirectView(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean,
    ) {

        // The message is set even when the panel is hidden, so it is already current the next time
        // the panel appears.
        binding!!.layoutDeliveryRedirect.tvRedirectInfo.text =
            getRedirectMessage(yandexEdaRedirect, deliveryClubRedirect)

        // When shown, the redirect replaces the predictions, the height is reported again and the
        // keyboard is closed.
        if (isVisible) {

            binding!!.layoutDeliveryRedirect.root.visibility = View.VISIBLE
            binding!!.predictionsList.root.visibility = View.GONE
            notifyDeliveryClubViewsShown()

            hideKeyboard(binding!!.enterDelivery)

        } else {
            binding!!.layoutDeliveryRedirect.root.visibility = View.GONE
        }
    }

    private fun getRedirectMessage(
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    ): String {

        // The branch order matters: both flags choose the combined message before either single
        // one is checked. For example, (true, false) gives the second branch and (false, false)
        // gives an empty string.
        return when {
            yandexEdaRedirect && deliveryClubRedirect -> {
                getString(R.string.enter_delivery_redirect_yandex_delivery)
            }
            yandexEdaRedirect -> {
                getString(R.string.enter_delivery_redirect_yandex_food)
            }
            deliveryClubRedirect -> {
                getString(R.string.enter_delivery_redirect_delivery_club)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Each notify helper posts to a view's message queue, so the measurement runs after the
     * pending layout pass. The callback then gets the full height of the street input block, and
     * the post does nothing if the binding was cleared in the meantime.
     */
    private fun notifyDeliveryMessageViewShown() {

        with(binding!!.noDeliveryLayout.root) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }

        with(binding!!.noDeliveryLayout.root) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }
    }

    /**
     * Posted on the no-delivery panel that showNoDeliveryView has just made visible.
     */
    private fun notifyNoDeliveryViewShown() {

        with(binding!!.noDeliveryLayout.root) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }
    }

    /**
     * Posted on the street input root, after the redirect panel has changed visibility.
     */
    private fun notifyDeliveryClubViewsShown() {

        with(binding!!.streetInputLayout.root) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }
    }

    override fun updateAddressInputErrorView(
        isVisible: Boolean,
        errorTextRes: Int?
    ) {

        // Showing the error hides the predictions and reports the height. Hiding it leaves the
        // existing text in place.
        if (isVisible) {

            binding!!.apply {

                addressInputErrorView.visibility = View.VISIBLE
                predictionsList.root.visibility = View.GONE
            }

            notifyAddressInputErrorViewShown()

        } else {
            binding!!.addressInputErrorView.visibility = View.GONE
        }

        // A non-null resource replaces the text whether the error view is shown or hidden; null
        // keeps the previous text.
        errorTextRes?.let {

            binding!!.addressInputErrorView.text = getString(it)
        }
    }

    private fun notifyAddressInputErrorViewShown() {

        with(binding!!.addressInputErrorView) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }
    }

    override fun setStreetInputText(address: String) {

        binding!!.streetInputLayout.streetInput.apply {

            // The tag marks programmatic text so the text watcher does not treat it as user input
            tag = address

            setText(address)

            // The tag is cleared after setText, so the watcher sends any later user typing, even
            // of the same text, to the presenter.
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

        binding!!.address.apply {

            addressFlatInput.setText(addressFlat)

            addressPorchInput.setText(addressPorch)

            addressFloorInput.setText(addressFloor)

            addressIntercomInput.setText(addressIntercom)

            addressCommentInput.setText(addressComment)
        }
    }

    override fun clearDeliveryDataViews() {

        binding!!.address.apply {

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

    /**
     * Only requests focus; whether the keyboard opens depends on the view.
     */
    override fun setFocusAtAddressFlatInput() {

        val binding = binding!!

        binding.address.addressFlatInput.requestFocus()
    }

    private fun setOnClickListeners() {
        val binding = binding!!
        binding.streetInputLayout.btnCloseEnterDeliveryAddress.setOnClickListener {
            // Closing is handled by the parent; without a callback the button does nothing.
            mOnEnterDeliveryAddressFragmentCallback?.onAddressCloseClicked()
        }
    }

    /**
     * Opens the keyboard on the street field and swaps the label for the close button; collapsed
     * reverses both.
     */
    override fun expanded() {
        binding!!.streetInputLayout.apply {
            openKeyboard(streetInput)
            btnCloseEnterDeliveryAddress.visibility = View.VISIBLE
            tvDeliveryAddressLbl.visibility = View.GONE
        }
    }

    override fun collapsed() {

        with(binding!!.streetInputLayout) {

            hideKeyboard(streetInput)

            btnCloseEnterDeliveryAddress.visibility = View.GONE
            tvDeliveryAddressLbl.visibility = View.VISIBLE
        }

        // Clearing focus lets the next tap on the field gain focus again, which fires
        // onAddressInputClicked once more.
        binding?.streetInputLayout?.streetInput?.clearFocus()
    }

    override fun onSavedAddressClicked() {
        // An external save request goes through the same validation as a local save.
        saveAddress()
    }

    override fun updateMyAddresses(addresses: List<AddressDataModel>) {
        // An empty list returns before removeAllViews, so any rows already shown stay in place.
        if (addresses.isEmpty()) {
            return
        }

        // Old rows are removed first, so repeated updates do not duplicate entries.
        binding!!.llMyAddressesContainer.removeAllViews()
        addresses.forEach { address ->
            val addressView = MyAddressesItemBinding.inflate(layoutInflater).apply {
                tvAddress.text = address.addressString
                tvAddressDetails.text = getAddressDetailsSpannable(address)

                root.setOnClickListener {
                    // Each row passes both the raw model and the input data built from it, with
                    // the comment already merged with the intercom.
                    presenter.onMyAddressClicked(address, getAddressInputData(address))
                }
            }
            binding!!.llMyAddressesContainer.addView(addressView.root)
        }
    }

    /**
     * Maps a saved address to input data. A non-blank intercom is merged into the comment through
     * the format string; for example, comment "gate" with intercom "12" gives the formatted pair,
     * while intercom " " leaves just "gate". saveAddress builds the comment by the same rule.
     */
    internal fun getAddressInputData(addressDataModel: AddressDataModel): AddressInputData {
        return with(addressDataModel) {
            AddressInputData(
                addressFlat = flatString,
                addressPorch = porchString,
                addressFloor = floorString,
                addressIntercom = intercomString,
                addressComment = if (intercomString.isNotBlank()) {
                    getString(
                        R.string.enter_delivery_address_comment_with_intercom,
                        customerCommentString,
                        intercomString
                    )
                } else {
                    customerCommentString
                }
            )
        }
    }

    /**
     * Joins flat, porch, floor and comment with single spaces. A blank part becomes an empty
     * string but its separator stays, so a blank flat gives a leading space.
     */
    private fun getAddressDetailsSpannable(addressDataModel: AddressDataModel): Spannable {
        return SpannableStringBuilder()
            .append(getStringIfNotBlank(R.string.my_addresses_flat, addressDataModel.flatString))
            .append(" ")
            .append(getStringIfNotBlank(R.string.my_addresses_porch, addressDataModel.porchString))
            .append(" ")
            .append(getStringIfNotBlank(R.string.my_addresses_floor, addressDataModel.floorString))
            .append(" ")
            .append(addressDataModel.customerCommentString)
    }

    private fun getStringIfNotBlank(stringRes: Int, dataString: String): String {
        return if (dataString.isNotBlank()) {
            getString(stringRes, dataString)
        } else {
            ""
        }
    }

    /**
     * The two flags are independent, so the loader can show while the list itself is hidden.
     */
    override fun updateMyAddressesState(isVisible: Boolean, isLoading: Boolean) {
        binding!!.llMyAddressesView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding!!.pbMyAddressLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun updateStreetInputDrawable(isVisible: Boolean) {
        binding!!.streetInputLayout.streetInput.apply {
            if (isVisible) {
                // Uses the resource-id overload to put the search icon on the left side. Hiding
                // passes nulls to setCompoundDrawables, which removes the drawables on all four
                // sides.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey, 0, 0, 0)
            } else {
                setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Swaps predictions for the detail inputs, then reports the new height.
     */
    override fun showDetailsViews() {
        binding!!.apply {

            predictionsList.root.visibility = View.GONE

            address.root.visibility = View.VISIBLE

            addressInputErrorView.visibility = View.GONE
        }
        notifyShowDetailsViewsShown()
    }

    private fun notifyShowDetailsViewsShown() {

        with(binding!!.streetInputLayout.root) {

            post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding?.streetInputLayout?.root ?: return@post
                            )
                    )
            }
        }
    }

    /**
     * Always makes the predictions panel visible, then shows exactly one of the empty message and
     * the list.
     */
    override fun setEmptyStreetsVisibility(visible: Boolean) {

        binding!!.let {

            with(it) {

                predictionsList.root.visibility = View.VISIBLE

                predictionsList.emptyStreetsMessage.visibility =
                    if (visible) View.VISIBLE
                    else View.GONE

                predictionsList.deliveryStreetsList.visibility =
                    if (visible) View.GONE
                    else View.VISIBLE
            }
        }
    }

    private fun initToolbar() {
        // Without arguments the toolbar keeps its layout visibility; a missing key reads as false
        // and shows the toolbar.
        val isToolbarHidden: Boolean = arguments?.getBoolean("IS_TOOLBAR_HIDDEN") ?: return
        binding!!.apply {
            toolbar.root.visibility = if (isToolbarHidden) View.GONE else View.VISIBLE
        }
    }

    private fun onAttachToParentFragment() {

        // The as? cast gives null when there is no parent or when the parent does not implement
        // the callback.
        mOnEnterDeliveryAddressFragmentCallback =
            super.getParentFragment() as? OnEnterDeliveryAddressFragmentCallback
    }

    private fun initStreetInput() {

        // Reports the initial input height after the first layout.
        binding
            ?.streetInputLayout
            ?.root
            ?.post {

                mOnEnterDeliveryAddressFragmentCallback
                    ?.onAddressInputHeightMeasured(
                        DimensionHelper
                            .getViewFullHeight(
                                binding
                                    ?.streetInputLayout
                                    ?.root
                                    ?: return@post
                            )
                    )
            }

        val editTextController = binding
            ?.streetInputLayout
            ?.streetInput

        // Assigning onFocusChangeListener replaces any existing listener, so the old one is
        // captured here and called first from the new listener.
        val oldFocusChangeListener = editTextController?.onFocusChangeListener

        editTextController
            ?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Runs before every change, setText included: the details block is hidden,
                    // Save becomes inactive and predictions show.
                    setVisibilityAddressDetailsBlock(false)
                    setSaveButtonState(false)

                    binding?.predictionsList?.root?.visibility = View.VISIBLE
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // count is the number of inserted characters, so any deletion or clearing,
                    // even of one character, lands here. Every delivery panel is then hidden and
                    // onStreetInputTextChanged is skipped.
                    if (count == 0) {
                        setVisibilityAddressDetailsBlock(false)
                        setSaveButtonState(false)
                        binding?.predictionsList?.root?.visibility = View.GONE
                        hideDeliveryViews()
                        return
                    }

                    val childEditTextController = binding?.streetInputLayout?.streetInput

                    // Text equal to the tag came from setStreetInputText. For example,
                    // setStreetInputText("Main 1") sets the tag to "Main 1", the comparison is
                    // false, and no new predictions are requested.
                    val isDetailsBlockHiding = childEditTextController
                        ?.tag != s.toString()

                    if (isDetailsBlockHiding) {

                        presenter.onStreetInputTextChanged(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                    // Runs for every change, including deletions and programmatic text.
                    presenter.onStreetInputAfterTextChanged(
                        binding
                            ?.streetInputLayout
                            ?.streetInput
                            ?.text
                            .toString()
                    )
                }
            })

        editTextController?.onFocusChangeListener =

            object : View.OnFocusChangeListener {

                override fun onFocusChange(v: View, hasFocus: Boolean) {

                    oldFocusChangeListener?.onFocusChange(v, hasFocus)

                    // Only gaining focus notifies the parent; losing it only reaches the chained
                    // listener.
                    if (hasFocus) {

                        mOnEnterDeliveryAddressFragmentCallback
                            ?.onAddressInputClicked()
                    }
                }
            }
    }

    /**
     * Removes spaces from the intercom field as they are typed: text that contains a space is
     * replaced without spaces and the cursor moves to the end, so "12 3" becomes "123" with the
     * cursor at 3. setText enters afterTextChanged again, but the new text has no space, so it
     * stops after one extra pass.
     */
    private fun initIntercomInput() {

        val intercomInputController = binding!!
            .address
            .addressIntercomInput.binding.etInput

        intercomInputController
            .addTextChangedListener(object : TextWatcher {

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {

                    s?.let {

                        if (it.isNotEmpty()

                            && it.contains(" ")
                        ) {

                            val etWithoutSpaces =
                                binding
                                    ?.address
                                    ?.addressIntercomInput?.binding?.etInput

                            etWithoutSpaces
                                ?.setText(
                                    s
                                        .toString()
                                        .replace(
                                            " ",
                                            ""
                                        )
                                )

                            etWithoutSpaces
                                ?.setSelection(
                                    etWithoutSpaces
                                        .text
                                        ?.length
                                        ?: 0
                                )
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit
            })
    }

    private fun saveAddress() {

        // Invalid input goes to the presenter as both a resource id and a Throwable with the same
        // message, and nothing is saved.
        if (!isAddressValid()) {

            presenter.onAddressError(R.string.enter_delivery_validation_error,
                Throwable(getString(R.string.enter_delivery_validation_error))
            )
            return
        }

        // Every field is trimmed, and a non-blank intercom is merged into the comment, as in
        // getAddressInputData.
        val addressInputData: AddressInputData = binding!!.run {

            AddressInputData(
                address.addressFlatInput.text.toString().trim(),
                address.addressPorchInput.text.toString().trim(),
                address.addressFloorInput.text.toString().trim(),
                address.addressIntercomInput.text.toString().trim(),
                if (address
                        .addressIntercomInput
                        .text
                        .isNullOrBlank()
                ) {
                    address.addressCommentInput.text.toString().trim()

                } else {

                    getString(R.string.enter_delivery_address_comment_with_intercom,
                        address.addressCommentInput.text.toString().trim(),
                        address.addressIntercomInput.text.toString().trim())
                }
            )
        }
        presenter.onSaveValidAddress(addressInputData)
    }

    /**
     * Flat, porch and floor are required; intercom and comment are optional.
     */
    private fun isAddressValid(): Boolean {
        var valid = true

        val address = binding!!.address

        // Every check runs without stopping early, so each blank field gets a red hint and each
        // filled field is reset to grey. For example, flat "5" with porch and floor blank returns
        // false and marks two hints red.
        if (address.addressFlatInput.text.toString().isBlank()) {
            address.addressFlatInput.setHintColor(R.color.red)
            valid = false
        } else {
            address.addressFlatInput.setHintColor(R.color.grey)
        }

        if (address.addressPorchInput.text.toString().isBlank()) {
            address.addressPorchInput.setHintColor(R.color.red)
            valid = false
        } else {
            address.addressPorchInput.setHintColor(R.color.grey)
        }

        if (address.addressFloorInput.text.toString().isBlank()) {
            address.addressFloorInput.setHintColor(R.color.red)
            valid = false
        } else {
            address.addressFloorInput.setHintColor(R.color.grey)
        }

        return valid
    }

    private fun initBackButton() {

        val backButtonController = binding!!
            .toolbar
            .backButton

        backButtonController
            .setOnClickListener {

                val parentFragment = super.getParentFragment()

                // A non-null parent makes this branch run; without a parent, the activity's
                // manager is used only when the activity is a NativeModuleActivity.
                if (parentFragment?.childFragmentManager != null) {

                    parentFragment
                        .childFragmentManager
                        .popBackStack()

                } else {
                    (activity as? NativeModuleActivity)
                        ?.supportFragmentManager
                        ?.popBackStack()
                }
            }
    }

    private fun initStreetsList() = with(binding!!) {

        val deliveryEnterStreetsRecyclerView = predictionsList
            .deliveryStreetsList
            .apply {

                adapter = deliveryStreetsRecyclerAdapter

                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
            }

        // Touching the list closes the keyboard and moves focus to the list; returning false
        // leaves scrolling and row clicks to the RecyclerView.
        predictionsList
            .deliveryStreetsList
            .setOnTouchListener { _, _ ->

                hideKeyboard(
                    binding!!.enterDelivery
                )
                deliveryEnterStreetsRecyclerView.requestFocus()

                false
            }
    }

    private fun setSaveButtonState(isActive: Boolean) {

        // Clickability, focusability and colour change together, so the button never looks active
        // while it ignores taps.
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
     * Puts the constructor values into the argument bundle. onCreate and initToolbar read back
     * ARG_CITY, IS_NEW_ADDRESS, OPEN_FROM_CHECKOUT and IS_TOOLBAR_HIDDEN, so a key renamed here
     * must also change there.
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
        override fun newInstance(): EnterDeliveryAddressFragment =
            EnterDeliveryAddressFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_CITY_ID", cityId)
                    putString("ARG_CITY", city)
                    putString("ARG_BASE_URL", baseUrl)
                    putString("ARG_AUTH_TOKEN", authToken)
                    putBoolean("IS_NEW_ADDRESS", isNewAddress)
                    putString("ADDRESS_ID", addressId)
                    putBoolean("OPEN_FROM_CHECKOUT", openFromCheckout)
                    putBoolean("IS_TOOLBAR_HIDDEN", isToolbarHidden)
                }
            }

        /**
         * Every instance returns the same constant tag.
         */
        override fun getTag(): String = "EnterDeliveryAddressFragment"
    }
}
