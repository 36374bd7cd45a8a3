/*
 * Shows one store's details in a panel with two layouts: a compact half-expanded strip
 * (clRestaurantHalfExpanded) and a scrollable full view (nsvRestaurant). Taps go either to the
 * parent fragment through OnRestaurantFragmentCallback or to the injected RestaurantPresenter. The
 * presenter drives the screen through the RestaurantView methods. setRestaurantData fills the
 * name, address, open status, feature badges, phone, metro and today's hours, while updateDistance
 * and updatePhone later replace parts of that text. dragging, settling and halfExpanded switch
 * which layout is visible. The binding exists only between onCreateView and onDestroyView, so
 * methods using binding!! expect a live view, while the binding?. ones do nothing without one.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.RestaurantFragmentBinding
import com.cymero.extensions.formatList
import com.cymero.model.FeatureTypeEnum
import com.cymero.model.OrderIssueTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.checkout.presentation.ui.fragments.scheduling.RestaurantScheduleModalFragment
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import com.cymero.modules.map.presentation.views.RestaurantView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.view.CustomFeaturesView
import com.cymero.utils.AnimationHelper
import com.cymero.utils.date.DateHelper
import com.cymero.utils.map.MapStoresStateHelper
import ru.cymero.kfc_delivery.R

class RestaurantFragmentMvp : MvpBaseFragment(), RestaurantView {

    /**
     * Null when the parent fragment does not implement the callback; close and expand taps are
     * then silently dropped.
     */
    var fragmentCallback: OnRestaurantFragmentCallback? = null

    @InjectPresenter
    lateinit var presenter: RestaurantPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view hierarchy.
     */
    var binding: RestaurantFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the fragment sits directly in an activity or its parent
        // lacks the interface.
        fragmentCallback = parentFragment as? OnRestaurantFragmentCallback
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.restaurant_fragment, container, false)
        // The layout is inflated first and then bound, and the bound root is what the fragment
        // returns.
        binding = RestaurantFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has already set binding by this point, so the !! accesses here find a
        // value.
        binding!!.btnCloseRestaurant.setOnClickListener { _ ->
            fragmentCallback?.onRestaurantCloseClicked()

        }

        binding!!.tvRestaurantPhone.setOnClickListener { _ ->
            presenter.onNumberClicked()
        }

        // The route icon fires the same close callback as the close button.
        binding!!.ivRestaurantRoute.setOnClickListener { _ ->
            fragmentCallback?.onRestaurantCloseClicked()
        }

        binding!!.clRestaurantWorkHours.setOnClickListener { _ ->
            presenter.showRestaurantWorkHoursDetailed()
        }

        // The compact feature badges and both address containers all ask the parent to expand the
        // panel.
        binding!!.customHalfExpandedRestaurantFeatures.setOnClickListener { _ ->
            fragmentCallback?.onRestaurantExpandClicked()
        }

        binding!!.clHalfAddressContainer.setOnClickListener { _ ->
            fragmentCallback?.onRestaurantExpandClicked()
        }

        binding!!.clAddressContainer.setOnClickListener { _ ->
            fragmentCallback?.onRestaurantExpandClicked()
        }
    }

    override fun hideCopyAddressButton() {
        binding?.ivCopyAddress?.isVisible = false
    }

    override fun showCopyAddressButton() {
        binding?.ivCopyAddress?.isVisible = true
    }

    /**
     * Shows the compact strip and hides the scroll view; dragging does the reverse.
     */
    override fun halfExpanded() {
        binding?.clRestaurantHalfExpanded?.isVisible = true
        binding?.nsvRestaurant?.isVisible = false
    }

    override fun showRestaurantWorkHoursDetailedDialog(store: StoreModel) {
        // The tag lookup keeps repeated taps on the work-hours row from stacking a second schedule
        // dialog while one is still attached.
        if (childFragmentManager.findFragmentByTag("RestaurantScheduleModalFragment") == null) {
            val dialog = RestaurantScheduleModalFragment.newInstance(store)
            dialog.show(childFragmentManager, "RestaurantScheduleModalFragment")
        }
    }

    /**
     * The compact and full layouts get the same title and street address; a later updateDistance
     * overwrites both address fields, so calling this afterwards drops the distance text.
     */
    override fun setRestaurantData(store: StoreModel) {
        binding!!.tvHalfExpandedRestaurantName.text = store.storeTitle
        binding!!.tvHalfExpandedDistanceAndAddress.text = store.streetAddress
        setupOpeningStatus(store)
        setupFeatureGroups(store)
        binding!!.tvRestaurantName.text = store.storeTitle
        binding!!.tvDistanceAndAddress.text = store.streetAddress

        setupPhoneGroup(store)
        setupMetroGroup(store)
        setupTimeGroups(store)
    }

    /**
     * The colour is green (c_00AE24) when the store is open now by isOpenForRange, or its walk-up
     * window or drive-in is open today, and isNotClosed also holds; otherwise it is red. The
     * status text comes from getWorkStatusText whatever the colour.
     */
    private fun setupOpeningStatus(store: StoreModel) {
        val isStoreCurrentlyOpen = MapStoresStateHelper.isOpenForRange(store, null, null)

        val walkupWindowDailyTodayTimetable = MapStoresStateHelper.isOpenToday(
            storeModel = store,
            dailyModels = store.openingHours.walkupWindowDaily
        )
        val driveInDailyTodayTimetable = MapStoresStateHelper.isOpenToday(
            storeModel = store,
            dailyModels = store.openingHours.driveInDaily
        )

        val storeOpenWorkData = isStoreCurrentlyOpen || walkupWindowDailyTodayTimetable || driveInDailyTodayTimetable
        val isStoreNotClosed = MapStoresStateHelper.isNotClosed(store)
        val colorRes = if (storeOpenWorkData && isStoreNotClosed) R.color.c_00AE24 else R.color.red

        binding!!.apply {
            tvHalfExpandedOpenTime.setTextColor(resources.getColor(colorRes, null))
            tvHalfExpandedOpenTime.text = MapStoresStateHelper.getWorkStatusText(store, resources)
        }
    }

    /**
     * The same badge list feeds both the compact and the full feature views. populate is posted so
     * it runs on a later UI loop pass, after the visibility change has been applied.
     */
    private fun setupFeatureGroups(store: StoreModel) {
        val features = buildFeatureItems(store)

        if (features.isNotEmpty()) {
            binding!!.apply {

                customHalfExpandedRestaurantFeatures.isVisible = true
                customHalfExpandedRestaurantFeatures.post {
                    customHalfExpandedRestaurantFeatures.populate(features, false)
                }
            }
        } else {
            binding!!.customHalfExpandedRestaurantFeatures.isVisible = false
            binding?.clRestaurantHalfExpanded?.post {}
        }
        binding?.apply {
            if (features.isNotEmpty()) {
                // The group toggles the full-view feature row as a whole; an empty list hides it.
                groupRestaurantFeatures.isVisible = true
                customRestaurantFeatures.post {
                    customRestaurantFeatures.populate(features, false)
                }
            } else {
                groupRestaurantFeatures.isVisible = false
            }
        }
    }

    /**
     * The phone row is hidden for an empty number, and the additional-phone group is always hidden
     * here; updatePhone may later replace the phone text.
     */
    private fun setupPhoneGroup(store: StoreModel) {
        val phone = store.phoneNumber

        binding!!.apply {
            if (phone.isNotEmpty()) {
                groupRestaurantPhone.isVisible = true
                tvRestaurantPhone.text = phone
            } else {
                groupRestaurantPhone.isVisible = false
            }
            groupRestaurantAdditionally.isVisible = false
        }
    }

    private fun setupMetroGroup(store: StoreModel) {
        binding!!.apply {
            // The metro row appears only when the formatted station text is not blank, so an empty
            // list or a whitespace-only result hides it.
            val metroStations = store.metroStations.formatList()
            if (metroStations.isNotBlank()) {
                groupRestaurantMetro.isVisible = true
                tvRestaurantMetro.text = metroStations
            } else {
                groupRestaurantMetro.isVisible = false
            }
        }
    }

    /**
     * Shows today's hall, drive-in and walk-up window hours. isShowGroup3 tracks the hall row (it
     * starts true and is cleared when there are no hall hours), and isShowGroup4 turns true when
     * either service row shows. Example: no regular entry for today, but the drive-in feature and
     * drive-in hours are present. The hall row hides and isShowGroup3 becomes false, the drive row
     * shows and isShowGroup4 becomes true, so the outer group stays visible.
     */
    private fun setupTimeGroups(store: StoreModel) {
        var isShowGroup3 = true
        var isShowGroup4 = false
        val openingHours = store.openingHours
        // Each timetable takes its first entry whose weekDay equals this Monday-based day, or null
        // when it has none.
        val todayWeekday = DateHelper.getMondayBasedDayOfWeek()
        val todayRegularTimetable = openingHours.regularDaily.firstOrNull { it.weekDay == todayWeekday }
        val todayDriveInTimetable = openingHours.driveInDaily.firstOrNull { it.weekDay == todayWeekday }
        val todayExpressWindowTimetable = openingHours.walkupWindowDaily.firstOrNull { it.weekDay == todayWeekday }
        val isStoreNotClosed = MapStoresStateHelper.isNotClosed(store)

        val regularTimeFrom = todayRegularTimetable?.timeFrom
        val regularTimeTill = todayRegularTimetable?.timeTill
        binding!!.apply {
            // Both bounds must be non-empty; a missing entry for today gives null bounds and hides
            // the hall row.
            if (!regularTimeFrom.isNullOrEmpty() && !regularTimeTill.isNullOrEmpty()) {
                // The hall row tests with isOpenForRange, while the drive-in and window rows below
                // use isOpenWithin.
                val isOpenForRange = MapStoresStateHelper.isOpenForRange(
                    store = store,
                    openHours = todayRegularTimetable?.timeFrom,
                    closeHours = todayRegularTimetable?.timeTill
                )
                val colorRes = if (isOpenForRange && isStoreNotClosed) R.color.c_00AE24 else R.color.red
                tvRestaurantHallWorkHours.setTextColor(resources.getColor(colorRes, null))
                tvRestaurantHallWorkHours.text = MapStoresStateHelper.getWorkIntervalsText(
                    timeFrom = todayRegularTimetable!!.timeFrom,
                    timeTill = todayRegularTimetable.timeTill,
                    store = store,
                    orderIssueType = OrderIssueTypeEnum.HALL,
                    resources = resources
                )
                groupRestaurantHallWorkHours.isVisible = true
            } else {
                groupRestaurantHallWorkHours.isVisible = false
                isShowGroup3 = false
            }
        }

        // The drive-in row needs both the DRIVE_IN feature title in store.features and today's
        // drive-in hours; hours without the feature stay hidden.
        val isHaveDrive = FeatureTypeEnum.DRIVE_IN.title in store.features
        val driveInTimeFrom = todayDriveInTimetable?.timeFrom
        val driveInTimeTill = todayDriveInTimetable?.timeTill
        binding!!.apply {
            if (isHaveDrive && !driveInTimeFrom.isNullOrEmpty() && !driveInTimeTill.isNullOrEmpty()) {
                val isOpenForRange = MapStoresStateHelper.isOpenWithin(
                    store = store,
                    openHours = todayDriveInTimetable!!.timeFrom,
                    closeHours = todayDriveInTimetable.timeTill
                )
                val colorRes = if (isOpenForRange && isStoreNotClosed) R.color.c_00AE24 else R.color.red
                tvRestaurantDriveWorkHours.setTextColor(resources.getColor(colorRes, null))
                tvRestaurantDriveWorkHours.text = MapStoresStateHelper.getWorkIntervalsText(
                    timeFrom = todayDriveInTimetable.timeFrom,
                    timeTill = todayDriveInTimetable.timeTill,
                    store = store,
                    orderIssueType = OrderIssueTypeEnum.DRIVE,
                    resources = resources
                )
                groupRestaurantDriveWorkHours.isVisible = true
                isShowGroup4 = true

            } else {
                groupRestaurantDriveWorkHours.isVisible = false
            }
        }

        // The walk-up window row follows the same rule: it needs both the WALKUP_WINDOW feature
        // and today's window hours.
        val isHaveWalkupWindow = FeatureTypeEnum.WALKUP_WINDOW.title in store.features
        val expressWindowTimeFrom = todayExpressWindowTimetable?.timeFrom
        val expressWindowTimeTill = todayExpressWindowTimetable?.timeTill
        binding!!.apply {
            if (isHaveWalkupWindow && !expressWindowTimeFrom.isNullOrEmpty() && !expressWindowTimeTill.isNullOrEmpty()) {
                val isOpenForRange = MapStoresStateHelper.isOpenWithin(
                    store = store,
                    openHours = todayExpressWindowTimetable!!.timeFrom,
                    closeHours = todayExpressWindowTimetable.timeTill
                )
                val colorRes = if (isOpenForRange && isStoreNotClosed) R.color.c_00AE24 else R.color.red
                tvRestaurantExpressWindowWorkHours.setTextColor(resources.getColor(colorRes, null))
                tvRestaurantExpressWindowWorkHours.text = MapStoresStateHelper.getWorkIntervalsText(
                    timeFrom = todayExpressWindowTimetable.timeFrom,
                    timeTill = todayExpressWindowTimetable.timeTill,
                    store = store,
                    orderIssueType = OrderIssueTypeEnum.EXPRESS_WINDOW,
                    resources = resources
                )
                groupRestaurantExpressWindowWorkHours.isVisible = true
                isShowGroup4 = true

            } else {
                groupRestaurantExpressWindowWorkHours.isVisible = false
            }
        }

        // The outer hours group hides only when none of the three rows is shown.
        binding!!.groupRestaurantWorkHours.apply {
            visibility = if (isShowGroup3 || isShowGroup4) View.VISIBLE else View.GONE
        }
    }

    /**
     * Badges are added in a fixed order: mono-product first, then negative notices, then positive
     * features, and populate receives them in that order. Negative notices are added only while
     * isNotClosed holds.
     */
    private fun buildFeatureItems(store: StoreModel): ArrayList<CustomFeaturesView.FeatureItem> {
        val items = ArrayList<CustomFeaturesView.FeatureItem>()

        // Either the "monoproduct" format or the MONO_PRODUCT feature is enough, and a single
        // badge is added even when both are present.
        val isMonoProduct = store.format == "monoproduct"
        val monoProductFeature = FeatureTypeEnum.MONO_PRODUCT.title in store.features
        if (isMonoProduct || monoProductFeature) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_have_monoproduct),
                            CustomFeaturesView.FeatureType.MONO_PRODUCT
                    )
            )
        }

        val isStoreCurrentlyOpen = MapStoresStateHelper.isOpenForRange(store, null, null)
        val isStoreNotClosed = MapStoresStateHelper.isNotClosed(store)

        // "Hall not working" is shown when the store is not open now by isOpenForRange but
        // isNotClosed still holds.
        if (!isStoreCurrentlyOpen && isStoreNotClosed) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_hall_not_working),
                            CustomFeaturesView.FeatureType.NEGATIVE
                    )
            )
        }

        val isTakeOut = store.availableNow
        if (!isTakeOut && isStoreNotClosed) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_pickup_not_available),
                            CustomFeaturesView.FeatureType.NEGATIVE
                    )
            )
        }

        val isDeliveryAvailable = store.hasClickCollectService
        val isHaveWalkupWindow = FeatureTypeEnum.WALKUP_WINDOW.title in store.features
        val isHaveDrive = FeatureTypeEnum.DRIVE_IN.title in store.features

        // Example: availableNow false, hasClickCollectService false, and features with a walk-up
        // window but no drive-in. This badge is then added next to the pickup notice and the
        // positive window badge.
        if (isStoreNotClosed && !isTakeOut && !isDeliveryAvailable && isHaveWalkupWindow && !isHaveDrive) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_express_window_only),
                            CustomFeaturesView.FeatureType.NEGATIVE
                    )
            )
        }

        if (isHaveDrive) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_have_drive),
                            CustomFeaturesView.FeatureType.POSITIVE
                    )
            )
        }

        if (isHaveWalkupWindow) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_have_express_window),
                            CustomFeaturesView.FeatureType.POSITIVE
                    )
            )
        }

        val isOpen24 = FeatureTypeEnum.OPEN_24_HOURS.title in store.features
        if (isOpen24) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_day_and_night),
                            CustomFeaturesView.FeatureType.POSITIVE
                    )
            )
        }

        val isBreakfast = FeatureTypeEnum.BREAKFAST.title in store.features
        if (isBreakfast) {
            items.add(
                    CustomFeaturesView.FeatureItem(
                            getString(R.string.restaurant_fragment_breakfast),
                            CustomFeaturesView.FeatureType.POSITIVE
                    )
            )
        }

        return items
    }

    override fun updateDistance(
        distance: String,
        address: String
    ) {
        // Both layouts get the same formatted distance-and-address string, which replaces the
        // plain street address.
        binding!!.tvHalfExpandedDistanceAndAddress.text = getString(R.string.restaurant_fragment_distance_and_address, distance, address)
        binding!!.tvDistanceAndAddress.text = getString(R.string.restaurant_fragment_distance_and_address, distance, address)
    }


    /**
     * Switches to the full view on drag. The animation starts only while the compact strip is
     * still visible, so repeated drag events do not restart it.
     */
    override fun dragging() {
        binding?.let { binding ->
            val bottomLayout = binding.clRestaurantHalfExpanded
            if (bottomLayout.isVisible) {
                AnimationHelper.vanishAnimation(bottomLayout)
                AnimationHelper.vanishAnimation(binding.nsvRestaurant)
            }

            bottomLayout.isVisible = false
            binding.nsvRestaurant.isVisible = true
        }
    }

    /**
     * Only animates, passing 400L, when the compact strip is hidden; it changes no visibility
     * itself.
     */
    override fun settling() {
        binding?.let { binding ->
            val bottomLayout = binding.clRestaurantHalfExpanded
            if (!bottomLayout.isVisible) {
                AnimationHelper.vanishAnimation(bottomLayout, 400L)
                AnimationHelper.vanishAnimation(binding.nsvRestaurant, 400L)
            }
        }
    }


    /**
     * The span begins at mainPhone.length, so the formatted string must start with mainPhone.
     * Example: main "123" and text "123 / 45" colour indices 3 to the end. EXCLUSIVE_INCLUSIVE
     * makes text appended at the end take the colour too.
     */
    override fun updatePhone(mainPhone: String, additionalPhone: String) {
        if (additionalPhone.isNotBlank()) {
            val text = getString(
                    R.string.restaurant_fragment_phone_with_additional,
                    mainPhone,
                    additionalPhone
            )
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.c_191817, null)),
                    mainPhone.length, text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding!!.tvRestaurantPhone.text = spannable
        } else {
            binding!!.tvRestaurantPhone.text = mainPhone
        }
    }

    /**
     * Creates a fresh fragment with no arguments; its data arrives later through the presenter.
     */
    class Factory : FragmentFactory { fun create() = RestaurantFragmentMvp() }
}
