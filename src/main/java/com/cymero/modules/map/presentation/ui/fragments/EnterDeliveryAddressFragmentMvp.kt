/*
 * Runs the delivery-address entry screen as a passive MVP view: the presenter calls the view
 * methods, and they only change visibility, text, hints and focus through the view binding, while
 * user input flows back to the presenter. Text typed in the street field goes through a
 * TextWatcher to presenter.searchStreet. The results return through showPredictions into the
 * adapter, and tapping a row calls getAddressByPrediction. Each detail field sends a changed copy
 * of the presenter's input record to updateEnteredAddress. Methods that use binding!! need the
 * view to exist, from onCreateView until onDestroyView clears it.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentEnterDeliveryAddressBinding
import com.cymero.databinding.MyAddressesItemBinding
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.cart.presentation.ui.adapters.checkout.DeliveryEnterStreetsRecyclerAdapter
import com.cymero.modules.cart.presentation.ui.fragments.FocusChangeHandler
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter
import com.cymero.modules.map.presentation.views.EnterDeliveryAddressView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class EnterDeliveryAddressFragmentMvp : MvpBaseFragment(), EnterDeliveryAddressView {

    @InjectPresenter
    lateinit var presenter: EnterDeliveryAddressPresenter
    /**
     * The lambda reads presenter only when a prediction row is tapped, so creating the adapter
     * when the fragment is constructed does not need the injected presenter yet.
     */
    private val streetsAdapter: DeliveryEnterStreetsRecyclerAdapter =
        DeliveryEnterStreetsRecyclerAdapter { presenter.getAddressByPrediction(it) }
    /**
     * Set in onCreateView and cleared in onDestroyView; view commands that use !! on it fail with
     * a NullPointerException if they are called outside that window.
     */
    var binding: FragmentEnterDeliveryAddressBinding? = null
    /**
     * Null when the parent fragment does not implement the callback interface; the close button
     * then does nothing because it is called with ?.
     */
    var callback: OnEnterDeliveryAddressFragmentCallback? = null

    /**
     * Always shows the predictions panel and then switches it between the empty-result message
     * (isShow true) and the street list (isShow false).
     */
    override fun showNoPredictions(isShow: Boolean) {
        binding!!.predictionsList.apply {
            root.visibility = View.VISIBLE
            emptyStreetsMessage.visibility = if (isShow) View.VISIBLE else View.GONE
            deliveryStreetsList.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Values 1 to 3 pick the hint with that many dots, and any other value, including 0 or 4,
     * falls back to the plain hint. Calling it repeatedly with rising values therefore steps the
     * hint through its dot variants.
     */
    override fun setInputAnimationStep(maxDotCount: Int) {
        binding?.streetInputLayout?.let {
            it.streetInput.hint = when (maxDotCount) {
                1 -> getString(R.string.enter_delivery_address_street_input_hint_one_point)
                2 -> getString(R.string.enter_delivery_address_street_input_hint_two_points)
                3 -> getString(R.string.enter_delivery_address_street_input_hint_three_points)
                else -> getString(R.string.enter_delivery_address_street_input_hint)
            }
        }
    }

    override fun hideInputAnimation() {
        binding?.streetInputLayout?.let { it.streetInput.hint = getString(R.string.enter_delivery_address_street_input_hint) }
    }

    /**
     * Only the hint colour signals validity: grey when noError is true, red otherwise. The field
     * text is left untouched; porch and floor below follow the same rule.
     */
    override fun setFlatValid(noError: Boolean) {
        binding!!.address.let {
            with(it.addressFlatInput) {
                setHintColor(if (noError) R.color.grey else R.color.red)
            }
        }
    }

    override fun setPorchValid(noError: Boolean) {
        binding!!.address.let {
            with(it.addressPorchInput) {
                setHintColor(if (noError) R.color.grey else R.color.red)
            }
        }
    }

    override fun setFloorValid(noError: Boolean) {
        binding!!.address.let {
            with(it.addressFloorInput) {
                setHintColor(if (noError) R.color.grey else R.color.red)
            }
        }
    }

    /**
     * The error and the predictions panel are never shown together: showing the error hides the
     * list. The error text is replaced only when errorTextId is non-null, so a null id keeps the
     * previous message even while the error view is shown.
     */
    override fun setAddressError(errorTextId: Int?, isError: Boolean) {
        binding!!.let {
            if (isError) {
                it.addressInputErrorView.visibility = View.VISIBLE
                it.predictionsList.root.visibility = View.GONE
                // Posted so that it runs after the visibility change has gone through a layout
                // pass.
                it.addressInputErrorView.post(EnterDeliveryAddressRunnable(this, 1))
            } else {
                it.addressInputErrorView.visibility = View.GONE
            }

            errorTextId?.let { errorText ->
                it.addressInputErrorView.text = getString(errorText)
            }
        }
    }

    /**
     * Fills all five detail inputs in one pass; each setText may fire that field's change listener
     * and so push the value to the presenter.
     */
    override fun showAddressDetails(
        addressFlat: String,
        addressPorch: String,
        addressFloor: String,
        addressIntercom: String,
        addressComment: String
    ) {
        binding!!.address.run {
            addressFlatInput.setText(addressFlat)
            addressPorchInput.setText(addressPorch)
            addressFloorInput.setText(addressFloor)
            addressIntercomInput.setText(addressIntercom)
            addressCommentInput.setText(addressComment)
        }
    }

    /**
     * Follows the same steps as showNoDelivery and showTemporaryNoDelivery and differs only in the
     * message. context?.getString gives null text if the fragment is detached.
     */
    override fun showStoreClosed() {
        binding!!.let {
            it.deliveryMessageTextView.visibility = View.VISIBLE
            it.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_store_closed_delivery_title)

            it.predictionsList.root.visibility = View.GONE
            it.addressInputErrorView.visibility = View.GONE
            scheduleLayoutUpdate()
            hideKeyboard(it.enterDelivery)
        }
    }

    /**
     * An empty list returns at once and leaves any rows from an earlier call in place. Otherwise
     * the container is rebuilt from scratch, one inflated row per model.
     */
    override fun showSavedAddresses(myAddresses: List<AddressDataModel>) {
        if (myAddresses.isEmpty()) return

        binding!!.apply {
            llMyAddressesContainer.removeAllViews()
            myAddresses.forEach { model ->
                val addressItem = MyAddressesItemBinding.inflate(layoutInflater)

                with(addressItem) {
                    tvAddress.text = model.addressString
                    // Blank parts become empty strings but keep their separating spaces. For
                    // example, flat "12", blank porch and floor, and comment "ring" give the flat
                    // text, three spaces, then "ring".
                    tvAddressDetails.text = SpannableStringBuilder()
                        .append(formatOptionalString(R.string.my_addresses_flat, model.flatString))
                        .append(" ").append(
                            formatOptionalString(R.string.my_addresses_porch, model.porchString)
                        )
                        .append(" ").append(
                            formatOptionalString(R.string.my_addresses_floor, model.floorString)
                        )
                        .append(" ").append(model.customerCommentString)
                }
                // The row's click goes through ClickDispatcher, which receives this fragment, 13
                // and the row's model.
                addressItem.root.setOnClickListener(ClickDispatcher(this@EnterDeliveryAddressFragmentMvp, 13, model))
                llMyAddressesContainer.addView(addressItem.root)
            }
        }
    }

    /**
     * Blank arguments, including whitespace-only ones, give an empty string instead of a
     * resource-formatted label.
     */
    private fun formatOptionalString(resId: Int, arg: String): String =
        if (arg.isNotBlank()) getString(resId, arg) else ""

    /**
     * True puts the search icon at the start of the street field by resource id. False removes
     * every compound drawable.
     */
    override fun setStreetInputEmpty(visible: Boolean) {
        binding!!.streetInputLayout.streetInput.apply {
            if (visible) {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search_grey,
                    0,
                    0,
                    0
                )
            } else {
                setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun showProgress() {
        binding!!.addressLoader.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.addressLoader.visibility = View.GONE
    }

    /**
     * Sets the saved-addresses list and its loader separately, so both can be visible at the same
     * time.
     */
    override fun showSavedAddressesPanel(visibleButtons: Boolean, progressVisible: Boolean) {
        binding!!.let {
            it.llMyAddressesView.visibility = if (visibleButtons) View.VISIBLE else View.GONE
            it.pbMyAddressLoader.visibility = if (progressVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A safe cast: a parent that does not implement the interface, or a missing parent, leaves
        // callback null instead of throwing.
        callback = parentFragment as? OnEnterDeliveryAddressFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterDeliveryAddressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The focus listener is detached before super so it cannot react while the view is torn down.
     * The binding is cleared last because the steps before it still read it.
     */
    override fun onDestroyView() {
        binding?.streetInputLayout?.streetInput?.onFocusChangeListener = null
        super.onDestroyView()
        view?.let { hideKeyboard(it) }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            with(it.predictionsList) {
                deliveryStreetsList.adapter = streetsAdapter
                deliveryStreetsList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Touching the list hides the keyboard. Returning false leaves the touch
                // unconsumed, so scrolling and row clicks still work.
                deliveryStreetsList.setOnTouchListener { _, _ ->
                    hideKeyboard(root)
                    false
                }
            }

            // Posted so that it runs once the street layout has been laid out.
            binding?.streetInputLayout?.root?.post(EnterDeliveryAddressRunnable(this, 3))

            binding?.streetInputLayout?.streetInput?.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Runs on every change, including text set from code, so any edit hides
                        // the detail fields and brings back the predictions panel.
                        binding!!.address.root.visibility = View.GONE
                        binding?.predictionsList?.root?.visibility = View.VISIBLE
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // This is reached only when the field has been emptied.
                        if (s.isNullOrEmpty()) {
                            // Clearing the field resets the screen to its default state and turns
                            // off delivery redirects in the map store.
                            binding!!.address.root.visibility = View.GONE
                            binding?.predictionsList?.root?.visibility = View.GONE
                            showDefaultDeliveryStatus()
                            presenter.mapStore.dispatch(
                                MapAction.DeliveryRedirectsEnabledAction(
                                    false
                                )
                            )
                        } else if (binding?.streetInputLayout?.streetInput?.tag != s.toString()) {
                            // text set from code carries itself as tag and starts no search
                            presenter.searchStreet(s.toString())
                            // Each user edit that triggers a search also turns redirects off until
                            // the presenter decides again.
                            presenter.mapStore.dispatch(MapAction.DeliveryRedirectsEnabledAction(false))
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Called for every change, including an empty field and text set from
                        // code; the current field text is read again instead of using s.
                        presenter.onStreetInputAfterTextChanged(binding?.streetInputLayout?.streetInput?.text.toString())
                    }
                })
                // FocusChangeHandler receives the listener that was set before it, this fragment
                // and 1.
                onFocusChangeListener =
                    FocusChangeHandler(onFocusChangeListener, this@EnterDeliveryAddressFragmentMvp, 1)
            }

            with(it.address.addressFlatInput) {
                val flatHint = getString(R.string.enter_delivery_address_flat)
                configure(hintText = flatHint)
                setOnTextChangeListener {
                    // Each detail listener follows the same pattern: read the presenter's current
                    // record, copy it with one field replaced and send it back. The presenter
                    // therefore always holds the whole record, and the other fields keep their
                    // values.
                    presenter.updateEnteredAddress(presenter.getAddressInputData().copy(addressFlat = it))
                }
            }
            with(it.address.addressPorchInput) {
                val porchHint = getString(R.string.enter_delivery_address_porch)
                configure(hintText = porchHint)
                setOnTextChangeListener {
                    presenter.updateEnteredAddress(presenter.getAddressInputData().copy(addressPorch = it))
                }
            }
            with(it.address.addressFloorInput) {
                val floorHint = getString(R.string.enter_delivery_address_floor)
                configure(hintText = floorHint)
                setOnTextChangeListener {
                    presenter.updateEnteredAddress(presenter.getAddressInputData().copy(addressFloor = it))
                }
            }
            // The intercom field is limited to single-line plain text.
            with(it.address.addressIntercomInput) {
                val intercomHint = getString(R.string.enter_delivery_address_intercom)
                configure(
                    hintText = intercomHint,
                    maxLines = 1,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
                setOnTextChangeListener {
                    presenter.updateEnteredAddress(presenter.getAddressInputData().copy(addressIntercom = it))
                }
            }
            // The comment field accepts multi-line text and shows up to 4 lines.
            with(it.address.addressCommentInput) {
                val commentHint = getString(R.string.enter_delivery_address_comment)
                configure(
                    hintText = commentHint,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    maxLines = 4
                )
                setOnTextChangeListener {
                    presenter.updateEnteredAddress(presenter.getAddressInputData().copy(addressComment = it))
                }
            }

            it.streetInputLayout.btnCloseEnterDeliveryAddress.setOnClickListener {
                callback?.onAddressInputClosed()
            }

            // Three touch targets share one listener class and are told apart by the integers 0, 1
            // and 2.
            it.streetInputLayout.streetContainer.setOnTouchListener(
                EnterDeliveryAddressTouchListener(
                    this,
                    0
                )
            )
            it.address.detailsContainer.setOnTouchListener(
                EnterDeliveryAddressTouchListener(
                    this,
                    1
                )
            )
            it.enterDelivery.setOnTouchListener(
                EnterDeliveryAddressTouchListener(
                    this,
                    2
                )
            )
        }
    }

    /**
     * The keyboard opens only if the street field is on screen. The close button takes the place
     * of the label while the sheet is expanded.
     */
    override fun onSheetExpanded() {
        binding!!.let {
            val streetLayout = it.streetInputLayout

            if (streetLayout.streetInput.isShown) {
                showKeyboard(streetLayout.streetInput)
            }

            streetLayout.btnCloseEnterDeliveryAddress.visibility = View.VISIBLE
            streetLayout.tvDeliveryAddressLbl.visibility = View.GONE
        }
    }

    /**
     * Reverses onSheetExpanded, and also clears focus so the field does not keep the cursor while
     * collapsed.
     */
    override fun onSheetCollapsed() {
        binding!!.let {
            val streetLayout = it.streetInputLayout

            hideKeyboard(streetLayout.streetInput)

            streetLayout.btnCloseEnterDeliveryAddress.visibility = View.GONE
            streetLayout.tvDeliveryAddressLbl.visibility = View.VISIBLE
            binding?.streetInputLayout?.streetInput?.clearFocus()
        }
    }

    /**
     * Resetting tag to null afterwards lets a later user edit with the same text start a search
     * again.
     */
    override fun setFullAddress(text: String) {
        binding!!.let {
            // the tag tells the text watcher that this text came from code
            with(it.streetInputLayout.streetInput) {
                tag = text
                setText(text)
                tag = null
            }
        }
    }

    override fun showAddressLoading() {
        binding!!.predictionsList.root.visibility = View.GONE
    }

    override fun showNoDelivery() {
        binding!!.let {
            it.deliveryMessageTextView.visibility = View.VISIBLE
            // getText keeps any styling spans in the resource, unlike getString used by the
            // sibling methods.
            it.deliveryMessageTextView.text = getText(R.string.enter_delivery_no_delivery_title)
            it.predictionsList.root.visibility = View.GONE
            it.addressInputErrorView.visibility = View.GONE
            scheduleLayoutUpdate()
            hideKeyboard(it.enterDelivery)
        }
    }

    /**
     * The first matching branch wins: all three flags give the combined message, then each pair,
     * then each single flag, and none gives empty text.
     */
    override fun showDeliveryRedirects(
        redirect: Boolean,
        isYandexRedirectAvailable: Boolean,
        isDelevilaRedirectAvailable: Boolean,
        isSbermarketRedirectAvailable: Boolean
    ) {
        val errorText = when {
            isYandexRedirectAvailable && isSbermarketRedirectAvailable && isDelevilaRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_yandex_sbermarket_delivery
                )
            isYandexRedirectAvailable && isSbermarketRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_yandex_sbermarket
                )
            isYandexRedirectAvailable && isDelevilaRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_yandex_delivery
                )
            isSbermarketRedirectAvailable && isDelevilaRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_sbermarket_delivery
                )
            isYandexRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_yandex_food
                )
            isSbermarketRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_sbermarket
                )
            isDelevilaRedirectAvailable ->
                getString(
                    R.string.enter_delivery_redirect_delivery_club
                )
            else -> ""
        }

        binding!!.let {
            // The text is set even when redirect is false, but the message view is then hidden.
            it.deliveryMessageTextView.text = errorText

            if (redirect) {
                it.deliveryMessageTextView.visibility = View.VISIBLE
                it.predictionsList.root.visibility = View.GONE
                scheduleLayoutUpdate()
                hideKeyboard(it.enterDelivery)
            } else {
                it.deliveryMessageTextView.visibility = View.GONE
            }
        }
    }

    override fun showTemporaryNoDelivery() {
        binding!!.let {
            it.deliveryMessageTextView.visibility = View.VISIBLE
            it.deliveryMessageTextView.text =
                context?.getString(R.string.enter_delivery_temporary_no_delivery_title)

            it.predictionsList.root.visibility = View.GONE
            it.addressInputErrorView.visibility = View.GONE
            scheduleLayoutUpdate()
            hideKeyboard(it.enterDelivery)
        }
    }

    /**
     * The query is read from the field at the moment the results arrive, not from the request that
     * produced them. The list is replaced as a whole and redrawn with notifyDataSetChanged.
     */
    override fun showPredictions(addressPredictionList: List<AddressPredictionModel>) {
        val streetName = binding?.streetInputLayout?.streetInput?.text.toString()
        streetsAdapter.apply {
            predictions.clear()
            predictions.addAll(addressPredictionList)
            query = streetName
            notifyDataSetChanged()
        }
    }

    /**
     * Hides the detail fields, predictions, message and error together; the street field is not
     * affected.
     */
    override fun showDefaultDeliveryStatus() {
        binding!!.let {
            it.address.root.visibility = View.GONE
            it.predictionsList.root.visibility = View.GONE
            it.deliveryMessageTextView.visibility = View.GONE
            it.addressInputErrorView.visibility = View.GONE
        }
    }

    /**
     * Empties all five detail inputs.
     */
    override fun showAddressLoadingError() {
        binding!!.address.run {
            addressFlatInput.clearText()
            addressPorchInput.clearText()
            addressFloorInput.clearText()
            addressIntercomInput.clearText()
            addressCommentInput.clearText()
        }
    }

    override fun showDeliveryAvailable() {
        binding!!.let {
            // Focus moves to the flat field only while the detail fields are visible.
            if (it.address.root.visibility == View.VISIBLE) {
                binding!!.address.addressFlatInput.requestFocus()
            }
        }
    }

    /**
     * Posted to the message view, so it runs after the visibility changes just made have been laid
     * out.
     */
    private fun scheduleLayoutUpdate() {
        binding!!.deliveryMessageTextView.post(EnterDeliveryAddressRunnable(this, 0))
    }

    /**
     * Switches from predictions to the detail fields and removes any address error, then posts a
     * runnable with 2 to the street layout.
     */
    override fun onAddressCompleted() {
        binding!!.run {
            predictionsList.root.visibility = View.GONE
            address.root.visibility = View.VISIBLE
            addressInputErrorView.visibility = View.GONE
            streetInputLayout.root.post(EnterDeliveryAddressRunnable(this@EnterDeliveryAddressFragmentMvp, 2))
        }
    }

    override fun showErrorMessage(messageRes: Int, isLong: Boolean) = showErrorToast(messageRes, isLong)

    // The view's older command names, each done by the command above that does the same work
    override fun showLoading() = showProgress()
    override fun hideLoading() = hideProgress()
    override fun updateDeliveryRedirectView(isActive: Boolean, needUpdateMenu: Boolean, onlyPickup: Boolean, isFlagForForum: Boolean) =
        showDeliveryRedirects(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
    override fun updateMyAddresses(addresses: List<AddressDataModel>) = showSavedAddresses(addresses)
    override fun updateMyAddressesState(isEmpty: Boolean, isLoggedIn: Boolean) = showSavedAddressesPanel(isEmpty, isLoggedIn)
    override fun updateAddressInputErrorView(errorId: Int?, showBackground: Boolean) = setAddressError(errorId, showBackground)
    override fun updateStreetInputDrawable(active: Boolean) = setStreetInputEmpty(active)
    override fun hideDeliveryViews() = showDefaultDeliveryStatus()
    override fun showDetailsViews() = onAddressCompleted()
    override fun clearDeliveryDataViews() = showAddressLoadingError()
    override fun showNoDeliveryView() = showNoDelivery()
    override fun showTemporaryNoDeliveryView() = showTemporaryNoDelivery()
    override fun showStoreClosedDeliveryView() = showStoreClosed()
    override fun setStreetInputText(street: String) = setFullAddress(street)
    /**
     * Intercom and comment are read from the presenter's current record, so they keep the values
     * already entered.
     */
    override fun setAddressData(street: String, building: String, flat: String, porch: String, floor: String) =
        showAddressDetails(
            flat,
            porch,
            floor,
            presenter.getAddressInputData().addressIntercom,
            presenter.getAddressInputData().addressComment
        )
    override fun updateFlatValidationState(isValid: Boolean) = setFlatValid(isValid)
    override fun updatePorchValidationState(isValid: Boolean) = setPorchValid(isValid)
    override fun updateFloorValidationState(isValid: Boolean) = setFloorValid(isValid)
    override fun setEmptyStreetsVisibility(visible: Boolean) = showNoPredictions(visible)
    override fun setFocusAtAddressFlatInput() = showDeliveryAvailable()
    override fun hideStreetsList() = showAddressLoading()
    override fun showPredictionsStreets(predictions: List<AddressPredictionModel>) = showPredictions(predictions)
    override fun showInputAnimation(height: Int) = setInputAnimationStep(height)
    override fun expanded() = onSheetExpanded()
    override fun collapsed() = onSheetCollapsed()

    /**
     * Each newInstance call builds a new fragment with a new Bundle of four string arguments under
     * fixed keys.
     */
    class Factory : FragmentFactory {

        private val cityId: String = ""
        private val baseUrl: String = ""
        private val authToken: String = ""
        private val addressId: String = ""

        override fun newInstance(): EnterDeliveryAddressFragmentMvp {
            val fragment =
                EnterDeliveryAddressFragmentMvp()
            val args = Bundle()
            with(args) {
                putString("ARG_CITY_ID", cityId)
                putString("ARG_BASE_URL", baseUrl)
                putString("ARG_AUTH_TOKEN", authToken)
                putString("ADDRESS_ID", addressId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
