/*
 * Shows one store as a bottom-sheet card with a compact half-expanded layout and a scrollable
 * expanded layout, and passes taps on to RestaurantPresenter or to the parent fragment's
 * OnRestaurantFragmentCallback. The presenter sends data in through setRestaurantData,
 * updateDistance and updatePhone. It drives the sheet state through dragging, settling and
 * halfExpanded, which swap visibility between clRestaurantHalfExpanded and nsvRestaurant. Once the
 * half card is filled, its height is measured in a posted runnable and reported to the parent. All
 * view access goes through _binding, which holds a value only between onCreateView and
 * onDestroyView.
 */
package com.cymero.ui.fragments.checkout.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.OrderSupportAlertLayoutBinding
import com.cymero.databinding.RestaurantFragmentBinding
import com.cymero.di.Injector
import com.cymero.domain.models.FeatureTypeEnum
import com.cymero.model.OrderIssueTypeEnum
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.getColorSafe
import com.cymero.extensions.toListWithCommas
import com.cymero.presentation.presenters.map.RestaurantPresenter
import com.cymero.presentation.views.checkout.RestaurantView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.modal_fragments.RestaurantScheduleModalFragment
import com.cymero.ui.view.CustomFeaturesView
import com.cymero.utils.AnimationHelper
import com.cymero.utils.DateHelper
import com.cymero.utils.map.MapStoresStateHelper
import com.cymero.utils.map.toCartStoreModel
import com.cymero.model.cart.stores.StoreModel as CartStoreModel
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Implements RestaurantView, so the presenter calls the override methods below. The private
 * helpers only fill or toggle views from the binding.
 */
class RestaurantFragment : BaseFragment(), RestaurantView {

    /**
     * Set in onCreateView and cleared in onDestroyView. Methods that run from posted runnables or
     * presenter callbacks read it through binding?. Methods that use binding!! throw if the view
     * is gone.
     */
    private var _binding: RestaurantFragmentBinding? = null
    /**
     * Stays null when the parent fragment does not implement OnRestaurantFragmentCallback. Every
     * use goes through ?., so close, expand and height events are then dropped without error.
     */
    private var mOnRestaurantFragmentCallback: OnRestaurantFragmentCallback? = null
    /**
     * First assigned in onViewCreated. showSupportAlert reassigns it on each call, so it always
     * refers to the dialog built most recently.
     */
    private lateinit var supportAlert: AlertDialog
    @InjectPresenter
    lateinit var presenter: RestaurantPresenter

    @ProvidePresenter
    fun providePresenter(): RestaurantPresenter {
        // The !! calls throw at presenter creation if the app component or the presenter is
        // missing. The component is stored on the presenter so the presenter can reach the same
        // screen graph.
        val component = Injector.appComponent!!.legacyRestaurantScreenComponent()
        val restaurantPresenter = component.getRestaurantPresenter()!!
        restaurantPresenter.component = component
        return restaurantPresenter
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the parent callback before any view exists, so click listeners set later in
        // onViewCreated can use it.
        onAttachToParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RestaurantFragmentBinding.inflate(inflater, container, false)
        // Safe to dereference here, because _binding was assigned one line earlier.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super releases the view tree. Later presenter callbacks that use
        // binding?. become no-ops.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because setOnClickListeners dereferences binding!!.
        setOnClickListeners()
        initAlerts()
    }

    private fun initAlerts() {
        supportAlert = createAlert(R.layout.order_support_alert_layout)
    }

    /**
     * Inflates the given layout into a plain dialog. It uses context rather than requireContext
     * for the inflater, while the builder itself needs a non-null context.
     */
    private fun createAlert(layout: Int): AlertDialog =
        AlertDialog
            .Builder(requireContext())
            .setView(LayoutInflater.from(context).inflate(layout, null))
            .create()

    override fun showSupportAlert(additionNumber: String) {
        // Returns early while a dialog is on screen, so repeated taps do not stack several support
        // dialogs.
        if (::supportAlert.isInitialized && supportAlert.isShowing) {
            return
        }
        val alertBinding = OrderSupportAlertLayoutBinding.inflate(LayoutInflater.from(context))

        alertBinding.tvPhoneHeader.text = getString(R.string.order_status_support_alert_header)
        val spannedPhoneInfo = SpannableStringBuilder()
        spannedPhoneInfo
            .append(getString(R.string.order_status_support_alert_info))
            .append(" ")
        val span = ForegroundColorSpan(Color.RED)
        // Records where the number will start, so the colour span covers only the number. For
        // example, an info string of "Call" plus the space gives position 5, and appending "42"
        // makes the span cover 5 to 7.
        val phoneNumberPosition = spannedPhoneInfo.length
        spannedPhoneInfo.append(additionNumber)
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start position takes the red colour,
        // but text appended at the end does not.
        spannedPhoneInfo.setSpan(
            span,
            phoneNumberPosition,
            spannedPhoneInfo.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        alertBinding.tvPhoneInfo.text = spannedPhoneInfo

        alertBinding.btnCancelCall.setOnClickListener {
            // Both buttons dismiss the dialog held in supportAlert when they are clicked. That is
            // the dialog created below, because the field is reassigned before show.
            supportAlert.dismiss()
        }

        alertBinding.btnCall.setOnClickListener {
            supportAlert.dismiss()
            // Dismisses first and then hands off to the presenter, which decides what the call
            // action does.
            presenter.onSupportAlertCallClicked()
        }

        // A new dialog is built with this view on each call, so the content shown is always current.
        supportAlert = AlertDialog.Builder(requireContext()).setView(alertBinding.root).create()
        supportAlert.show()
        // Set after show(), when the dialog window exists. This lets the custom layout's own
        // background shape show through.
        supportAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Called while the sheet is being dragged. If the compact card is still visible, it runs
     * vanishAnimation on both containers. In every case it leaves the half card GONE and the
     * scroll content VISIBLE, so the expanded layout is what the user drags.
     */
    override fun dragging() {
        binding?.let {
            if (it.clRestaurantHalfExpanded.visibility == View.VISIBLE) {
                AnimationHelper.vanishAnimation(it.clRestaurantHalfExpanded)
                AnimationHelper.vanishAnimation(it.nsvRestaurant)
            }
            it.clRestaurantHalfExpanded.visibility = View.GONE
            it.nsvRestaurant.visibility = View.VISIBLE
        }
    }

    override fun settling() {
        binding?.let {
            // Animates only when the compact card is hidden, meaning the expanded content is
            // showing. It uses a longer duration of 400 for the settle. Visibility is left for
            // halfExpanded or dragging to set.
            if (it.clRestaurantHalfExpanded.visibility != View.VISIBLE) {
                AnimationHelper.vanishAnimation(it.clRestaurantHalfExpanded, duration = 400)
                AnimationHelper.vanishAnimation(it.nsvRestaurant, duration = 400)
            }
        }
    }

    override fun halfExpanded() {
        // The inverse of dragging. Shows only the compact card and hides the expanded scroll
        // content.
        binding?.clRestaurantHalfExpanded?.visibility = View.VISIBLE
        binding?.nsvRestaurant?.visibility = View.GONE
    }

    private fun setOnClickListeners() {
        with(binding!!) {
            btnCloseRestaurant.setOnClickListener {
                // Closing is handled by the parent. Nothing happens when no callback parent
                // exists.
                mOnRestaurantFragmentCallback?.onRestaurantCloseClicked()
            }

            tvRestaurantPhone.setOnClickListener {
                // The phone row opens the support flow through the presenter, which can answer
                // with showSupportAlert.
                presenter.onSupportButtonClicked()
            }

            ivRestaurantRoute.setOnClickListener {
                presenter.onButtonRouteClicked()
            }

            clRestaurantWorkHours.setOnClickListener {
                presenter.showRestaurantWorkHoursDetailed()
            }

            customHalfExpandedRestaurantFeatures.setOnClickListener {
                // Tapping the compact feature chips expands the card the same way a drag does.
                expandRestaurantCard()
            }
        }
    }

    private fun expandRestaurantCard() {
        // Switches to the expanded layout locally first, then asks the parent to move the sheet.
        dragging()
        mOnRestaurantFragmentCallback?.onRestaurantExpandClicked()
    }

    override fun showRestaurantWorkHoursDetailedDialog(store: StoreModel) {
        // The tag lookup keeps a second schedule dialog from opening when the row is tapped again
        // while one is already shown.
        if (childFragmentManager
            .findFragmentByTag("RestaurantScheduleModalFragment") == null
        ) {
            val restaurantScheduleModalFragment = RestaurantScheduleModalFragment.newInstance(store)
            restaurantScheduleModalFragment
                .show(
                    childFragmentManager, "RestaurantScheduleModalFragment"
                )
        }
    }

    private fun onAttachToParentFragment() {
        // A safe cast, so a parent that does not implement the callback leaves the field null
        // instead of throwing.
        mOnRestaurantFragmentCallback = parentFragment as? OnRestaurantFragmentCallback
    }

    /**
     * Internal so code in the same module can ask for a new measurement. The work is posted so it
     * runs after the pending layout pass, when view heights are known.
     */
    internal fun measureHalfExpandedHeight() {
        binding?.clRestaurantHalfExpanded?.post {
            // Re-reads the binding inside the runnable, because the view may have been destroyed
            // before the post ran.
            binding?.let {
                var height = DimensionHelper.getViewFullHeight(it.clRestaurantHalfExpanded)

                // Get Height with Margin
                val featuresHeight = DimensionHelper.getViewFullHeight(it.customHalfExpandedRestaurantFeatures)

                // Hidden features take no space in the half expanded card
                if (binding?.customHalfExpandedRestaurantFeatures
                        ?.visibility == View.GONE
                ) {
                    // Removes the feature strip's full height, including margins, from the card
                    // height when the strip is GONE. For example, a card of 300 with features of
                    // 60 reports 240.
                    height -= featuresHeight
                }

                // The reported value is in the same units that DimensionHelper.getViewFullHeight
                // returns.
                mOnRestaurantFragmentCallback
                    ?.onRestaurantHeightMeasured(height)
            }
        }
    }

    override fun setRestaurantData(store: StoreModel) {

        // Each call converts the store separately. The half card is filled first, and it schedules
        // the height measurement.
        setHalfExpandedRestaurantData(store.toCartStoreModel())
        setExpandedRestaurantData(store.toCartStoreModel())
    }

    override fun updateDistance(distance: String, address: String) {
        // Overwrites the plain street address that setHalfExpandedRestaurantData and
        // setExpandedRestaurantData wrote, so the distance shows only if this runs after
        // setRestaurantData.
        binding!!.tvHalfExpandedDistanceAndAddress.text =
            getString(R.string.restaurant_fragment_distance_and_address, distance, address)

        binding!!.tvDistanceAndAddress.text =
            getString(R.string.restaurant_fragment_distance_and_address, distance, address)

    }

    override fun updatePhone(mainPhone: String, additionalPhone: String) {
        // Blank additional numbers, including whitespace-only ones, fall back to showing only the
        // main phone.
        if(additionalPhone.isNotBlank()) {
            val text = getString(R.string.restaurant_fragment_phone_with_additional, mainPhone, additionalPhone)
            val spannableBuilder = SpannableStringBuilder(text)
            // Colours every character from index mainPhone.length to the end. The text is assumed
            // to start with mainPhone. For example, with "123" and a formatted length of 10, it
            // colours 3 to 10. EXCLUSIVE_INCLUSIVE also extends the colour to text appended later.
            spannableBuilder.setSpan(
                ForegroundColorSpan(getColorSafe(resources, R.color.c_191817)),
                mainPhone.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding!!.tvRestaurantPhone.text = spannableBuilder
        } else {
            binding!!.tvRestaurantPhone.text = mainPhone
        }

    }

    private fun setHalfExpandedRestaurantData(store: CartStoreModel) {

        with(binding!!) {
            tvHalfExpandedRestaurantName.text = store.storeTitle
            // Temporarily shows only the street address. updateDistance later replaces it with
            // distance and address.
            tvHalfExpandedDistanceAndAddress.text = store.streetAddress

            // Three checks feed the status colour: walk-up hours today, drive-in hours today, and
            // the overall range with no explicit times.
            val walkupWindowAvaliableNow =
                MapStoresStateHelper.isOpenToday(
                    store,
                    store.openingHours.walkupWindowDaily
                )
            val driveInAvaliableNow =
                MapStoresStateHelper.isOpenToday(
                    store,
                    store.openingHours.driveInDaily
                )
            val isStoreOpen = MapStoresStateHelper.isOpenForRange(store, null, null)

            // The store counts as open if any one of the three checks passes. The colour is
            // R.color.c_00AE24 only when this holds and the status check also passes, otherwise
            // R.color.red.
            val isStoreOpenSafe = (isStoreOpen || walkupWindowAvaliableNow || driveInAvaliableNow)
            val isOpenByStatus = MapStoresStateHelper.isNotClosed(store)

            tvHalfExpandedOpenTime.setTextColor(
                getColorSafe(
                    resources,
                    if (isStoreOpenSafe && isOpenByStatus) R.color.c_00AE24 else R.color.red
                )
            )
            tvHalfExpandedOpenTime.text =
                MapStoresStateHelper.getWorkStatusText(store, resources)
        }

        // The features list is built once here. Its emptiness decides whether the chip strip takes
        // space in the measured height.
        val features = getListOfFeatures(store)
        if (features.isNotEmpty()) {
            binding!!.customHalfExpandedRestaurantFeatures.visibility = View.VISIBLE
            binding!!.customHalfExpandedRestaurantFeatures.apply {
                // Populating is posted so the strip has a laid-out width. Measuring inside the
                // same runnable makes the height include the populated chips.
                post {
                    populate(ArrayList(features), true)
                    measureHalfExpandedHeight()
                }
            }
        } else {
            binding!!.customHalfExpandedRestaurantFeatures.visibility = View.GONE
            // With the strip GONE, the measurement subtracts its height, so no populate step is
            // needed first.
            measureHalfExpandedHeight()
        }

    }

    private fun setExpandedRestaurantData(store: CartStoreModel) {
        with(binding!!) {
            // Name and Address
            tvRestaurantName.text = store.storeTitle
            // Also replaced later by updateDistance, which writes distance and address into this
            // view.
            tvDistanceAndAddress.text = store.streetAddress
            // Phone
            if (store.phoneNumber.isNotEmpty()) {
                groupRestaurantPhone.visibility = View.VISIBLE
                // This plain number is replaced if updatePhone runs afterwards with spans.
                tvRestaurantPhone.text = store.phoneNumber
            } else {
                groupRestaurantPhone.visibility = View.GONE
            }
            // Additional group is hidden
            groupRestaurantAdditionally.visibility = View.GONE
        }

        setExpandedRestaurantMetroStations(store)
        setExpandedRestaurantWorkHours(store)
        setExpandedRestaurantFeatures(store)

    }

    private fun setExpandedRestaurantMetroStations(store: CartStoreModel) {
        with(binding!!) {
            // Metro
            val metroString = toListWithCommas(store.metroStations)
            if (metroString.isNotBlank()) {
                groupRestaurantMetro.visibility = View.VISIBLE
                tvRestaurantMetro.text = metroString
            } else {
                groupRestaurantMetro.visibility = View.GONE
            }
        }
    }

    private fun setExpandedRestaurantWorkHours(store: CartStoreModel) {
        with(binding!!) {
            // Stays true only while none of the hall, drive or express rows below is shown. It
            // then decides whether the whole work-hours group is hidden.
            var isFullWeeklyClosed = true

            val time = DateHelper.getCurrentDay()

            // find returns the first entry for today, or null when today has no entry. A null
            // entry hides that row through the null-or-empty checks.
            val regularTime = store.openingHours.regularDaily.find { it.weekDay == time }
            val driveInTime = store.openingHours.driveInDaily.find { it.weekDay == time }
            val walkupTime = store.openingHours.walkupWindowDaily.find { it.weekDay == time }

            val isStoreOpenByStatus = MapStoresStateHelper.isNotClosed(store)

            // Hall

            if (!regularTime?.timeFrom.isNullOrEmpty() && !regularTime?.timeTill.isNullOrEmpty()) {
                // The hall uses isOpenForRange with today's times, while drive and express use
                // isOpenWithin.
                val isStoreWorkTime =
                    MapStoresStateHelper.isOpenForRange(
                        store,
                        regularTime?.timeFrom.orEmpty(),
                        regularTime?.timeTill.orEmpty()
                    )

                tvRestaurantHallWorkHours.setTextColor(
                    getColorSafe(
                        resources,
                        if (isStoreWorkTime && isStoreOpenByStatus) R.color.c_00AE24 else R.color.red
                    )
                )

                tvRestaurantHallWorkHours.text =
                    MapStoresStateHelper.getWorkIntervalsText(
                        regularTime!!.timeFrom,
                        regularTime.timeTill,
                        store,
                        OrderIssueTypeEnum.HALL,
                        resources
                    )

                groupRestaurantHallWorkHours.visibility = View.VISIBLE
                isFullWeeklyClosed = false
            } else {
                groupRestaurantHallWorkHours.visibility = View.GONE
            }

            // Drive

            if (!store.features.contains(FeatureTypeEnum.DRIVE_IN.title) ||
                driveInTime?.timeFrom.isNullOrEmpty() || driveInTime?.timeTill.isNullOrEmpty()
            ) {

                groupRestaurantDriveWorkHours.visibility = View.GONE

            } else {

                val isDriveWorkTimeNow =
                    MapStoresStateHelper.isOpenWithin(
                        store,
                        driveInTime!!.timeFrom,
                        driveInTime.timeTill
                    )

                tvRestaurantDriveWorkHours.setTextColor(
                    getColorSafe(
                        resources,
                        if (isDriveWorkTimeNow && isStoreOpenByStatus) R.color.c_00AE24 else R.color.red
                    )
                )

                tvRestaurantDriveWorkHours.text =
                    MapStoresStateHelper.getWorkIntervalsText(
                        driveInTime.timeFrom,
                        driveInTime.timeTill,
                        store,
                        OrderIssueTypeEnum.DRIVE,
                        resources
                    )

                groupRestaurantDriveWorkHours.visibility = View.VISIBLE

                isFullWeeklyClosed = false
            }


            // Express Window

            if (!store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title) ||
                walkupTime?.timeFrom.isNullOrEmpty() || walkupTime?.timeTill.isNullOrEmpty()
            ) {
                groupRestaurantExpressWindowWorkHours.visibility = View.GONE
            } else {

                val isExpressWindowTimeNow =
                    MapStoresStateHelper.isOpenWithin(
                        store,
                        walkupTime!!.timeFrom,
                        walkupTime.timeTill
                    )

                tvRestaurantExpressWindowWorkHours.setTextColor(
                    getColorSafe(
                        resources,
                        if (isExpressWindowTimeNow && isStoreOpenByStatus) {
                            R.color.c_00AE24
                        } else {
                            R.color.red
                        }
                    )
                )

                tvRestaurantExpressWindowWorkHours.text =
                    MapStoresStateHelper.getWorkIntervalsText(
                        walkupTime.timeFrom,
                        walkupTime.timeTill,
                        store,
                        OrderIssueTypeEnum.EXPRESS_WINDOW,
                        resources
                    )

                groupRestaurantExpressWindowWorkHours.visibility = View.VISIBLE

                isFullWeeklyClosed = false
            }


            // Whole work hours


            // Check if all Time groups are Gone then hide whole group
            if (isFullWeeklyClosed) {
                // Hides the header and container when no row for today was shown, so an empty
                // section never appears.
                groupRestaurantWorkHours.visibility = View.GONE
            } else {
                groupRestaurantWorkHours.visibility = View.VISIBLE
            }

        }
    }

    private fun setExpandedRestaurantFeatures(store: CartStoreModel) {

        // Uses binding?. so a destroyed view skips the update instead of throwing.
        binding?.apply {
            // Features
            val features = getListOfFeatures(store)
            if (features.isNotEmpty()) {
                groupRestaurantFeatures.visibility = View.VISIBLE
                customRestaurantFeatures.apply {
                    post {
                        // The second argument is false here and true in the half card, so the two
                        // strips are populated in different modes.
                        populate(ArrayList(features), false)
                    }
                }
            } else {
                groupRestaurantFeatures.visibility = View.GONE
            }
        }


    }

    /**
     * Builds the chips in insertion order: NEGATIVE items first, then POSITIVE ones. For example,
     * a store that is not closed and not available now, with DRIVE_IN and BREAKFAST, yields
     * pickup-not-available, have-drive and breakfast. The negatives appear only when isNotClosed
     * passes.
     */
    private fun getListOfFeatures(store: CartStoreModel): List<CustomFeaturesView.FeatureItem> {
        val features = mutableListOf<CustomFeaturesView.FeatureItem>()

        // Not Important Features

        if (!MapStoresStateHelper.isOpenForRange(store, null, null)) {
            if (MapStoresStateHelper.isNotClosed(store)) {
                val title = getString(R.string.restaurant_fragment_hall_not_working)
                features.add(
                    CustomFeaturesView.FeatureItem(
                        title,
                        CustomFeaturesView.FeatureType.NEGATIVE
                    )
                )
            }
        }

        if (!store.availableNow) {
            if (MapStoresStateHelper.isNotClosed(store)) {
                val title = getString(R.string.restaurant_fragment_pickup_not_available)
                features.add(
                    CustomFeaturesView.FeatureItem(
                        title,
                        CustomFeaturesView.FeatureType.NEGATIVE
                    )
                )
            }
        }

        if (MapStoresStateHelper.isNotClosed(store)) {
            // The express-window-only chip needs all of these: not available now, no
            // click-and-collect service, and a walk-up window without drive-in.
            if (!store.availableNow && !store.hasClickCollectService) {
                if (store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title) &&
                    !store.features.contains(FeatureTypeEnum.DRIVE_IN.title)
                ) {
                    val title = getString(R.string.restaurant_fragment_express_window_only)
                    features.add(
                        CustomFeaturesView.FeatureItem(
                            title,
                            CustomFeaturesView.FeatureType.NEGATIVE
                        )
                    )
                }
            }
        }

        // Important Features

        // Drive
        if (store.features.contains(FeatureTypeEnum.DRIVE_IN.title)) {
            val title = getString(R.string.restaurant_fragment_have_drive)
            features.add(
                CustomFeaturesView.FeatureItem(
                    title,
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        // Express Window
        if (store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title)) {
            val title = getString(R.string.restaurant_fragment_have_express_window)
            features.add(
                CustomFeaturesView.FeatureItem(
                    title,
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        // Open 24h
        if (store.features.contains(FeatureTypeEnum.OPEN_24_HOURS.title)) {
            val title = getString(R.string.restaurant_fragment_day_and_night)
            features.add(
                CustomFeaturesView.FeatureItem(
                    title,
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        // Breakfast
        if (store.features.contains(FeatureTypeEnum.BREAKFAST.title)) {
            val title = getString(R.string.restaurant_fragment_breakfast)
            features.add(
                CustomFeaturesView.FeatureItem(
                    title,
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }

        // An empty result hides both feature strips and changes the measured half-card height.
        return features
    }

    /**
     * Builds the fragment with the store in its arguments bundle under "ARG_STORE". Arguments are
     * kept by the framework when the fragment is recreated.
     */
    class Factory(private val store: StoreModel) : FragmentFactory {
        override fun newInstance(): RestaurantFragment {
            return RestaurantFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_STORE", store)
                }
            }
        }

        /**
         * A fixed tag, so every instance from this factory shares the same tag.
         */
        override fun getTag(): String = "RestaurantFragment"

    }

}
