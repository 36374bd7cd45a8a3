/*
 * Shows one store in a card that the map screen moves between half-expanded, dragging and settling
 * states, with a compact layout and a full scrolling layout. The presenter pushes data through
 * RestaurantView: setRestaurantData fills both layouts, and updateDistance and updatePhone later
 * overwrite single lines. After the compact card is filled, its height is measured on a posted
 * runnable and reported to the optional parent callback. Feature chips are built once by
 * getListOfFeatures and reused by both layouts. The support-call dialog is rebuilt each time it is
 * shown, and the schedule dialog is opened at most once at a time by looking it up by tag.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.R
import com.cymero.databinding.OrderSupportAlertLayoutBinding
import com.cymero.databinding.RestaurantFragmentBinding
import com.cymero.di.Injector
import com.cymero.domain.models.FeatureTypeEnum
import com.cymero.model.OrderIssueTypeEnum
import com.cymero.extensions.getColorSafe
import com.cymero.extensions.toListWithCommas
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.RestaurantScheduleModalFragment
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import com.cymero.modules.map.presentation.views.RestaurantView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.view.CustomFeaturesView
import com.cymero.utils.AnimationHelper
import com.cymero.utils.DateHelper
import com.cymero.utils.map.MapStoresStateHelper
import com.cymero.utils.ui_helpers.DimensionHelper

private const val LOG_TAG = "RestaurantFragment"

/**
 * Key under which the store parcelable is meant to sit in the fragment arguments; Factory writes
 * the same key as a literal.
 */
private const val ARG_STORE = "ARG_STORE"

private const val APPEARING_DURATION = 400L

/**
 * Same string that showRestaurantWorkHoursDetailedDialog uses literally, both to look up and to
 * show the schedule dialog.
 */
const val MODAL_RESTAURANT_SCHEDULE_FRAGMENT_TAG = "RestaurantScheduleModalFragment"

class RestaurantFragment : BaseFragment(), RestaurantView {

    /**
     * Non-null only between onCreateView and onDestroyView. Posted runnables re-check it because
     * they can run after the view is gone.
     */
    private var _binding: RestaurantFragmentBinding? = null
    private val binding get() = _binding
    /**
     * Null when the parent fragment does not implement OnRestaurantFragmentCallback. Close, expand
     * and height reports are then silently skipped.
     */
    private var mOnRestaurantFragmentCallback: OnRestaurantFragmentCallback? = null

    @InjectPresenter
    lateinit var presenter: RestaurantPresenter

    /**
     * Called by Moxy. The map screen component is stored on the presenter's pendingValue before
     * the presenter is returned.
     */
    @ProvidePresenter
    fun providePresenter(): RestaurantPresenter {
        val component = Injector.getMapScreenComponent()
        val restaurantPresenter = component.restaurantPresenter()
        restaurantPresenter.pendingValue = component
        return restaurantPresenter
    }

    /**
     * First created in onViewCreated, then replaced with a new dialog each time showSupportAlert
     * runs.
     */
    private lateinit var supportAlert: AlertDialog

    /**
     * Packs the store into the arguments so it is carried with the fragment instance.
     */
    class Factory(private val store: StoreModel): FragmentFactory {

        override fun newInstance(): RestaurantFragment {
            val fragment = RestaurantFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("ARG_STORE", store)
            }
            return fragment
        }

        override fun getTag(): String = "RestaurantFragment"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the store list fragment, a missing callback interface here is not an error.
        onAttachToParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RestaurantFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        // Creates the initial dialog so that supportAlert is initialized once the view exists.
        initAlerts()
    }

    private fun initAlerts(){
        supportAlert = createAlert(R.layout.order_support_alert_layout)
    }

    private fun createAlert(@LayoutRes layoutId: Int): AlertDialog = AlertDialog.Builder(requireContext())
        .setView(LayoutInflater.from(context).inflate(layoutId, null)).create()

    /**
     * Returns early while a dialog is already on screen, so repeated taps do not stack dialogs.
     * The isInitialized check covers calls made before onViewCreated.
     */
    fun showSupportAlert(additionNumber: String) {
        if (this::supportAlert.isInitialized && supportAlert.isShowing) {
            return
        }
        OrderSupportAlertLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            tvPhoneHeader.text = getString(R.string.order_status_support_alert_header)
            tvPhoneInfo.text =
                SpannableStringBuilder()
                    .append(getString(R.string.order_status_support_alert_info))
                    .append(" ")
                    .apply {
                        // The span begins after the info text and its trailing space. For example,
                        // with info "Call" the text so far is "Call " (length 5), and number "123"
                        // is colored over 5..8.
                        val start = length
                        append(additionNumber)
                        setSpan(
                            ForegroundColorSpan(Color.RED),
                            start,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

            btnCancelCall.setOnClickListener {
                supportAlert.dismiss()
            }
            // The dialog is dismissed before the presenter handles the call, so it is not left
            // open behind whatever the presenter starts.
            btnCall.setOnClickListener {
                supportAlert.dismiss()
                presenter.onNumberClicked()
            }
            // Builds a new dialog around freshly bound content holding the current number, since a
            // dialog that was already shown keeps its first view.
            supportAlert = AlertDialog.Builder(requireContext()).setView(root).create()
        }
        // The transparent window background lets only the inflated layout's own background show
        // around the dialog.
        supportAlert.show()
        supportAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Switches from the compact card to the full content. The animations run only if the compact
     * card was still visible, so repeated dragging calls animate once. The visibility switch
     * always applies.
     */
    override fun dragging() {
        binding?.let {
            if (it.clRestaurantHalfExpanded.visibility == VISIBLE) {
                AnimationHelper.vanishAnimation(it.clRestaurantHalfExpanded)
                AnimationHelper.vanishAnimation(it.nsvRestaurant)
            }
            it.clRestaurantHalfExpanded.visibility = GONE
            it.nsvRestaurant.visibility = VISIBLE
        }
    }

    /**
     * Animates both views over 400 only when the compact card is hidden. Visibility is not changed
     * here.
     */
    override fun settling() {
        binding?.let {
            if (it.clRestaurantHalfExpanded.visibility != VISIBLE) {
                AnimationHelper.vanishAnimation(it.clRestaurantHalfExpanded, 400L)
                AnimationHelper.vanishAnimation(it.nsvRestaurant, 400L)
            }
        }
    }

    /**
     * Restores the compact card and hides the scrolling full content.
     */
    override fun halfExpanded() {
        binding?.clRestaurantHalfExpanded?.visibility = VISIBLE
        binding?.nsvRestaurant?.visibility = GONE
    }

    private fun setOnClickListeners() {
        binding!!.apply {
            btnCloseRestaurant.setOnClickListener {
                mOnRestaurantFragmentCallback?.onRestaurantCloseClicked()
            }
            tvRestaurantPhone.setOnClickListener {
                presenter.onNumberClicked()
            }
            ivRestaurantRoute.setOnClickListener {
                presenter.onButtonRouteClicked()
            }
            clRestaurantWorkHours.setOnClickListener {
                presenter.showRestaurantWorkHoursDetailed()
            }
            // Tapping the compact feature chips switches to the full content first, then asks the
            // parent to expand the sheet.
            customHalfExpandedRestaurantFeatures.setOnClickListener {
                expandRestaurantCard()
            }
        }
    }

    private fun expandRestaurantCard() {
        dragging()
        mOnRestaurantFragmentCallback?.onRestaurantExpandClicked()
    }

    override fun showCopyAddressButton() {
        binding?.ivCopyAddress?.visibility = VISIBLE
    }

    override fun hideCopyAddressButton() {
        binding?.ivCopyAddress?.visibility = GONE
    }

    /**
     * If a schedule dialog with this tag is already attached, nothing new is shown, so double taps
     * open one dialog.
     */
    override fun showRestaurantWorkHoursDetailedDialog(store: StoreModel) {
        if (childFragmentManager.findFragmentByTag("RestaurantScheduleModalFragment") == null) {
            RestaurantScheduleModalFragment
                .newInstance(store)
                .show(
                    childFragmentManager,
                    "RestaurantScheduleModalFragment"
                )
        }
    }

    private fun onAttachToParentFragment() {
        // A safe cast, so a parent of any other type (or no parent) leaves the callback null
        // instead of throwing.
        mOnRestaurantFragmentCallback = (parentFragment as? OnRestaurantFragmentCallback)
    }

    /**
     * Measuring is posted so it runs after the pending layout pass. The result is reported to the
     * parent.
     */
    private fun measureHalfExpandedHeight() {
        binding?.clRestaurantHalfExpanded?.post {
            binding?.let {
                var height = DimensionHelper.getViewFullHeight(it.clRestaurantHalfExpanded)
                val featuresHeight = DimensionHelper.getViewFullHeight(it.customHalfExpandedRestaurantFeatures)
                // hidden features must not count towards the card height
                if (binding?.customHalfExpandedRestaurantFeatures?.visibility == GONE) {
                    height -= featuresHeight
                }

                mOnRestaurantFragmentCallback?.onRestaurantHeightChanged(height)
            }
        }
    }

    override fun setRestaurantData(store: StoreModel) {
        // The compact data is set first; it triggers the height measurement that the parent relies
        // on.
        setHalfExpandedRestaurantData(store)
        setExpandedRestaurantData(store)
    }

    /**
     * Both layouts get the same formatted line, replacing the bare street address set in
     * setRestaurantData.
     */
    override fun updateDistance(distance: String, address: String) {
        binding!!.tvHalfExpandedDistanceAndAddress.text =
            getString(R.string.restaurant_fragment_distance_and_address, distance, address)
        binding!!.tvDistanceAndAddress.text =
            getString(R.string.restaurant_fragment_distance_and_address, distance, address)
    }

    /**
     * With an additional number, the color span runs from mainPhone.length to the end of the
     * formatted text. It assumes the format string begins with mainPhone. SPAN_EXCLUSIVE_INCLUSIVE
     * also colors text appended at the end. Without an additional number, the main number is shown
     * plain.
     */
    override fun updatePhone(mainPhone: String, additionalPhone: String) {
        if (additionalPhone.isNotBlank()) {
            val phone = getString(
                R.string.restaurant_fragment_phone_with_additional,
                mainPhone,
                additionalPhone
            )

            val spannableString = SpannableStringBuilder(phone)
            val color = getColorSafe(resources, R.color.c_191817)
            spannableString.setSpan(
                ForegroundColorSpan(color),
                mainPhone.length,
                phone.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding!!.tvRestaurantPhone.text = spannableString
        } else {
            binding!!.tvRestaurantPhone.text = mainPhone
        }
    }

    private fun setHalfExpandedRestaurantData(store: StoreModel) {
        binding!!.apply {
            tvHalfExpandedRestaurantName.text = store.storeTitle
            tvHalfExpandedDistanceAndAddress.text = store.streetAddress
            // The store counts as available if the hall is open (called with no explicit range),
            // or today's walk-up window or drive-in schedule is open.
            val isStoreOpen = MapStoresStateHelper.isOpenForRange(store, null, null)
            val isWindowOpenNow = MapStoresStateHelper.isOpenToday(
                store,
                store.openingHours.walkupWindowDaily
            )
            val isDriveInAvailableNow =
                MapStoresStateHelper.isOpenToday(
                    store,
                    store.openingHours.driveInDaily
                )
            val isStoreOpenOrWindowsAreAvailable =
                isStoreOpen || isWindowOpenNow || isDriveInAvailableNow

            val isStoreOpenByStatus = MapStoresStateHelper.isNotClosed(store)

            // Green needs both an open schedule and a not-closed status. For example, an open
            // drive-in on a store whose status is closed still shows red.
            tvHalfExpandedOpenTime.setTextColor(
                getColorSafe(resources,
                    if (isStoreOpenOrWindowsAreAvailable && isStoreOpenByStatus)
                        R.color.c_00AE24
                    else
                        R.color.red
                )
            )

            tvHalfExpandedOpenTime.text =
                MapStoresStateHelper.getWorkStatusText(store, resources)


            // When chips exist, they are populated on a posted runnable, after the view becomes
            // visible and laid out, and the height is measured only after that. With no chips, the
            // view is hidden and the height is measured at once.
            val list = getListOfFeatures(store)

            if (list.isNotEmpty()) {
                customHalfExpandedRestaurantFeatures.visibility = VISIBLE
                customHalfExpandedRestaurantFeatures.post {
                    customHalfExpandedRestaurantFeatures.populate(ArrayList(list), true)
                    measureHalfExpandedHeight()
                }
            } else {
                customHalfExpandedRestaurantFeatures.visibility = GONE
                measureHalfExpandedHeight()
            }
        }
    }

    private fun setExpandedRestaurantData(store: StoreModel) {
        binding!!.apply {
            tvRestaurantName.text = store.storeTitle
            tvDistanceAndAddress.text = store.streetAddress
            // An empty phone number hides the whole phone group, label included.
            if (store.phoneNumber.isNotEmpty()) {
                groupRestaurantPhone.visibility = VISIBLE
                tvRestaurantPhone.text = store.phoneNumber
            } else {
                groupRestaurantPhone.visibility = GONE
            }

            // Always hidden here, whatever the store data.
            groupRestaurantAdditionally.visibility = GONE
            setExpandedRestaurantMetroStations(store)
            setExpandedRestaurantWorkHours(store)
            setExpandedRestaurantFeatures(store)
        }
    }

    private fun setExpandedRestaurantMetroStations(store: StoreModel) {
        binding!!.apply {
            // Metro stations are joined into one comma-separated line. A blank result hides the
            // metro group.
            val metroStations = store.metroStations.toListWithCommas()
            if (metroStations.isNotBlank()) {
                groupRestaurantMetro.visibility = VISIBLE
                tvRestaurantMetro.text = metroStations
            } else {
                groupRestaurantMetro.visibility = GONE
            }
        }
    }

    /**
     * For each schedule, the first entry whose weekDay equals today is used. A row is shown only
     * when both its bounds are non-empty. The drive-in and walk-up rows also require the feature's
     * title in store.features. The outer group is hidden when no row was shown.
     */
    private fun setExpandedRestaurantWorkHours(store: StoreModel) {
        var isWorkHoursEmpty = true
        val currentDay = DateHelper.getCurrentDay()
        val hallWorkingHours =
            store.openingHours.regularDaily.firstOrNull { it.weekDay == currentDay }
        val driveInWorkingHours =
            store.openingHours.driveInDaily.firstOrNull { it.weekDay == currentDay }
        val expressWindowWorkingHours =
            store.openingHours.walkupWindowDaily.firstOrNull { it.weekDay == currentDay }
        val isStoreOpenByStatus = MapStoresStateHelper.isNotClosed(store)
        // A missing entry for today gives null bounds, and isNullOrEmpty treats them as empty, so
        // the hall row is hidden.
        if (!hallWorkingHours?.timeFrom.isNullOrEmpty() && !hallWorkingHours?.timeTill.isNullOrEmpty()) {
            // The hall row uses isOpenForRange, while the drive-in and window rows below use
            // isOpenWithin.
            val isHallTimeOpen =
                MapStoresStateHelper.isOpenForRange(store, hallWorkingHours?.timeFrom, hallWorkingHours?.timeTill)
            binding!!.tvRestaurantHallWorkHours.setTextColor(
                getColorSafe(resources,
                    if (isHallTimeOpen && isStoreOpenByStatus)
                        R.color.c_00AE24
                    else
                        R.color.red
                )
            )
            // The `!!` cannot fail: the condition above already rejected a null hallWorkingHours.
            binding!!.tvRestaurantHallWorkHours.text =
                MapStoresStateHelper.getWorkIntervalsText(
                    hallWorkingHours!!.timeFrom,
                    hallWorkingHours.timeTill,
                    store,
                    OrderIssueTypeEnum.HALL,
                    resources
                )
            binding!!.groupRestaurantHallWorkHours.visibility = VISIBLE
            isWorkHoursEmpty = false
        } else {
            binding!!.groupRestaurantHallWorkHours.visibility = GONE
        }
        if (store.features.contains(FeatureTypeEnum.DRIVE_IN.title) &&
            !driveInWorkingHours?.timeFrom.isNullOrEmpty() &&
            !driveInWorkingHours?.timeTill.isNullOrEmpty()
        ) {
            // The `!!` holds because the condition requires non-empty bounds, which a null entry
            // cannot pass.
            val isDriveInTimeOpen = MapStoresStateHelper.isOpenWithin(store, driveInWorkingHours!!.timeFrom, driveInWorkingHours.timeTill)
            binding!!.tvRestaurantDriveWorkHours.setTextColor(
                getColorSafe(resources,
                    if (isDriveInTimeOpen && isStoreOpenByStatus)
                        R.color.c_00AE24
                    else R.color.red
                )
            )
            binding!!.tvRestaurantDriveWorkHours.text =
                MapStoresStateHelper.getWorkIntervalsText(
                    driveInWorkingHours.timeFrom,
                    driveInWorkingHours.timeTill,
                    store,
                    OrderIssueTypeEnum.DRIVE,
                    resources
                )
            binding!!.groupRestaurantDriveWorkHours.visibility = VISIBLE
            isWorkHoursEmpty = false
        } else {
            binding!!.groupRestaurantDriveWorkHours.visibility = GONE
        }
        if (store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title) &&
            !expressWindowWorkingHours?.timeFrom.isNullOrEmpty() &&
            !expressWindowWorkingHours?.timeTill.isNullOrEmpty()
        ) {
            // As with drive-in, the bounds check above guarantees a non-null entry here.
            val isExpWinTimeOpen =
                MapStoresStateHelper.isOpenWithin(
                    store,
                    expressWindowWorkingHours!!.timeFrom,
                    expressWindowWorkingHours.timeTill
                )
            binding!!.tvRestaurantExpressWindowWorkHours.setTextColor(
                getColorSafe(resources,
                    if (isExpWinTimeOpen && isStoreOpenByStatus)
                        R.color.c_00AE24
                    else
                        R.color.red
                )
            )

            binding!!.tvRestaurantExpressWindowWorkHours.text =
                MapStoresStateHelper.getWorkIntervalsText(
                    expressWindowWorkingHours.timeFrom,
                    expressWindowWorkingHours.timeTill,
                    store,
                    OrderIssueTypeEnum.EXPRESS_WINDOW,
                    resources
                )
            binding!!.groupRestaurantExpressWindowWorkHours.visibility = VISIBLE
            isWorkHoursEmpty = false
        } else {
            binding!!.groupRestaurantExpressWindowWorkHours.visibility = GONE
        }
        // Hidden only if none of the hall, drive-in or walk-up rows was shown.
        binding!!.groupRestaurantWorkHours.visibility =
            if (isWorkHoursEmpty)
                GONE
            else
                VISIBLE
    }

    private fun setExpandedRestaurantFeatures(store: StoreModel) {
        binding?.apply {
            val list = getListOfFeatures(store)

            // Same chip list as the compact card, but populated with false instead of true. The
            // populate call is posted so the view is laid out first.
            if (list.isNotEmpty()) {
                groupRestaurantFeatures.visibility = VISIBLE
                customRestaurantFeatures.post {
                    customRestaurantFeatures.populate(ArrayList(list), false)
                }
            } else {
                groupRestaurantFeatures.visibility = GONE
            }
        }
    }

    /**
     * Warning items, NEGATIVE, come first, then informational ones, POSITIVE. The order
     * of the checks is the order shown.
     */
    private fun getListOfFeatures(store: StoreModel): List<CustomFeaturesView.FeatureItem> {
        val list: MutableList<CustomFeaturesView.FeatureItem> = mutableListOf()
        // Every NEGATIVE item requires isNotClosed, so a store that is closed by status shows only
        // POSITIVE items.
        if (!MapStoresStateHelper.isOpenForRange(store, null, null) && MapStoresStateHelper.isNotClosed(store)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_hall_not_working),
                    CustomFeaturesView.FeatureType.NEGATIVE
                )
            )
        }
        if (!store.availableNow && MapStoresStateHelper.isNotClosed(store)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_pickup_not_available),
                    CustomFeaturesView.FeatureType.NEGATIVE
                )
            )
        }
        // Added when the walk-up window is the only option left. For example, a not-closed store
        // with availableNow false, no click-collect, only WALKUP_WINDOW and an open hall yields
        // "pickup not available", "express window only", then "have express window".
        if (MapStoresStateHelper.isNotClosed(store) &&
            !store.availableNow &&
            !store.hasClickCollectService &&
            store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title) &&
            !store.features.contains(FeatureTypeEnum.DRIVE_IN.title)
        ) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_express_window_only),
                    CustomFeaturesView.FeatureType.NEGATIVE
                )
            )
        }
        // POSITIVE items depend only on store.features and always appear in this order: drive-in,
        // walk-up window, 24 hours, breakfast.
        if (store.features.contains(FeatureTypeEnum.DRIVE_IN.title)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_have_drive),
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        if (store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_have_express_window),
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        if (store.features.contains(FeatureTypeEnum.OPEN_24_HOURS.title)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_day_and_night),
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        if (store.features.contains(FeatureTypeEnum.BREAKFAST.title)) {
            list.add(
                CustomFeaturesView.FeatureItem(
                    getString(R.string.restaurant_fragment_breakfast),
                    CustomFeaturesView.FeatureType.POSITIVE
                )
            )
        }
        return list
    }
}
