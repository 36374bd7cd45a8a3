/*
 * Runs the checkout map screen: a MapKit map with clustered store placemarks and a fixed centre
 * pin, a main bottom sheet that holds either the store list or the delivery-address form, and a
 * second bottom sheet with the selected restaurant card. The fragment is the passive view of a
 * Moxy presenter. Taps, camera moves, permission results, sheet state changes and cluster taps go
 * to MapPresenter, and the presenter answers through the MapMoxyView methods to move the camera,
 * redraw placemarks and toggle buttons. Child fragments report their measured heights back, and
 * each height sets a sheet's half-expanded ratio, the map focus rectangle and the pin padding so
 * the camera target stays visible above the sheet. View references and map objects exist only
 * between onCreateView and onDestroyView, and MapKit is initialized in onCreate, before the map
 * view is inflated.
 */
package com.cymero.ui.fragments.checkout.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.R
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.databinding.CheckoutMapFragmentBinding
import com.cymero.databinding.MapErrorAlertLayoutBinding
import com.cymero.di.Injector
import com.cymero.di.component.MapScreenComponent
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.country.CountryEnum
import com.cymero.extensions.getColorSafe
import com.cymero.extensions.logW
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.map.MapPresenter
import com.cymero.presentation.views.checkout.MapMoxyView
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.checkout.clustering.StoreClusterItem
import com.cymero.ui.fragments.checkout.modal_fragments.LocationPermissionModalFragment
import com.cymero.ui.fragments.checkout.modal_fragments.MapCitiesModalFragment
import com.cymero.ui.view.map.KFCMapSegmentView
import com.cymero.utils.PinViewAnimateHelper
import com.cymero.utils.map.MapHelper
import com.cymero.utils.ui_helpers.DimensionHelper
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import javax.inject.Inject

/**
 * Implements the presenter's view contract, the callbacks of its child fragments (store list,
 * address input, restaurant card, list height) and the MapKit cluster listeners, so events from
 * all of those sources arrive here first.
 */
class MapFragment : BaseFragment(), MapMoxyView, OnStoreInputClickListener,
    OnEnterDeliveryAddressFragmentCallback, OnRestaurantFragmentCallback,
    OnMapStoresListHeightListener, ClusterListener, ClusterTapListener {

    /**
     * Filled in onCreate through the component that providePresenter stored on the presenter; only
     * closeMap uses it.
     */
    @set:Inject
    lateinit var router: KfcRouter

    companion object {
        /**
         * Passed to requestPermissions in askForPermissions and matched in
         * onRequestPermissionsResult; results under any other request code are ignored.
         */
        private const val PERMISSION_REQUEST_GEO_BY_SYSTEM_ID = 1000

        private const val LOG_TAG = "MapFragment"

        /**
         * Peek heights in dp: the initial state and the store list use 80 + 8 = 88 dp, while the
         * address form and the restaurant sheet use 100 + 10 = 110 dp; the map and pin layout
         * bottom padding use the bare 80 dp.
         */
        private const val DEFAULT_PEEK_HEIGHT_PADDING = 8 // dp
        private const val DEFAULT_PEEK_HEIGHT = 80 // dp
        private const val PEEK_HEIGHT_PADDING = 10 // dp
        private const val PEEK_HEIGHT = 100 // dp

        /**
         * Fallback for calculateHalfExpandedRatio when the container is not measured yet or the
         * computed ratio reaches 1.
         */
        private const val DEFAULT_HALF_EXPANDED_RATIO = 0.4f

        /**
         * Zoom used only when animating to a delivery address.
         */
        private const val DEFAULT_MAP_ZOOM = 17f
        private const val LOCATION_CIRCLE_STROKE_WIDTH = 1.01f
        /**
         * Milliseconds the restaurant coordinator stays invisible on its first appearance, while
         * the child fragment has no views yet.
         */
        private const val RESTAURANT_FRAGMENT_FIRST_APPEAR_DELAY = 300L

        /**
         * Half-expanded ratio given to the main sheet; BottomSheetBehavior rejects ratios of 0 or
         * 1 and above, so a small positive value is used.
         */
        private const val MINIMUM_HALF_EXPANDED_RATIO = 0.01f

        /**
         * Top inset in dp, converted with toInt before DimensionHelper.getValueInPX; it is shared
         * by the focus rectangle and both pin paddings.
         */
        const val MAP_TOP_FOCUS_PADDING = 120f
        /**
         * Extra dp added to the pin image's bottom padding beyond the pin point container's
         * padding, so the image sits above the marked point.
         */
        const val PIN_DIFF_PADDING = 55

        /**
         * Radius and zoom passed to clusterPlacemarks after every placemark redraw.
         */
        const val CLUSTER_RANGE = 60.0
        const val CLUSTER_MIN_ZOOM = 15

        /**
         * Half of a measured sheet height becomes the bottom margin of the map focus area; a 600
         * px sheet gives 300 px.
         */
        const val MAP_BOTTOM_PADDING_MULTIPLIER = 0.5

        /**
         * Duration of every smooth camera animation; MapKit's Animation takes it in seconds.
         */
        const val MAP_ANIMATE_DURATION = 1f

        /**
         * The cities tag is also looked up before the cities modal is shown from the button, so
         * repeated taps do not stack copies.
         */
        const val MODAL_LOCATION_PERMISSION_FRAGMENT_TAG = "LocationPermissionModalFragment"
        /**
         * Key under which Factory stores the InitialMode and providePresenter reads it back.
         */
        private const val INITIAL_MODE_BUNDLE_KEY = "INITIAL_MODE_BUNDLE_KEY"
        const val MODAL_CITIES_FRAGMENT_TAG = "MapCitiesModalFragment"
    }

    /**
     * Handed to the presenter as initialMode; Factory defaults to NONE.
     */
    enum class InitialMode {
        DELIVERY, CLICK_AND_COLLECT, NONE
    }

    @InjectPresenter
    lateinit var presenter: MapPresenter

    /**
     * Builds the presenter from the legacy map screen component and gives it the start mode and
     * the component. onCreate later reads the component back from the presenter to inject this
     * fragment. requireArguments throws when the fragment was created without arguments, and the
     * cast throws if the key is missing or of another type, so instances must come from Factory.
     */
    @ProvidePresenter
    fun providePresenter(): MapPresenter {
        // Both the app component and the presenter from the component are asserted non-null; a
        // missing one throws here.
        val component = Injector.appComponent!!.legacyMapScreenComponent()
        return component.getMapPresenter()!!.apply {
            initialMode = requireArguments().getSerializable(INITIAL_MODE_BUNDLE_KEY) as InitialMode
            this.component = component
        }
    }

    /**
     * Created in onViewCreated by initAlerts and reused for each error; they are rebuilt whenever
     * the view is recreated.
     */
    internal lateinit var updateStoresAlert: AlertDialog
    internal lateinit var updateCitiesAlert: AlertDialog

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access outside that
     * window throws.
     */
    private var _binding: CheckoutMapFragmentBinding? = null
    private val binding get() = _binding

    /**
     * The main sheet holds the store list or the address form, and the restaurant sheet holds the
     * restaurant card; both are set up in initCoordinators.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var restaurantBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Cleared in onDestroyView; every map call goes through a safe call, so late presenter
     * callbacks do nothing once the view is gone.
     */
    internal var yandexMap: MapView? = null

    private var clusterizedCollection: ClusterizedPlacemarkCollection? = null

    /**
     * Holds a strong reference to each placemark tap listener, because MapKit keeps only weak
     * references to listeners and an unreferenced one would stop firing.
     */
    private val storePlaceMarksListeners = arrayListOf<MapObjectTapListener>()

    private var userLocationMarker: PlacemarkMapObject? = null
    private var userLocationAccuracyMapObject: CircleMapObject? = null

    /**
     * Strong reference to the camera listener for the same reason; it is also the handle that
     * animateToDeliveryAddress removes and re-adds.
     */
    private var mapCameraListener: CameraListener? = null
    /**
     * True from the first unfinished camera update until the finished one, so onCameraStartMoving
     * fires once per gesture or animation.
     */
    private var cameraStartMoving = false

    /**
     * Remembers the last settled state of the restaurant sheet so a collapse can be told apart as
     * coming from expanded or from half-expanded.
     */
    private var restaurantBehaviorLastState = BottomSheetBehavior.STATE_COLLAPSED

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the injected presenter exists before its component is read;
        // a component of another type skips injection and leaves the router unset.
        super.onCreate(savedInstanceState)
        (presenter.component as? MapScreenComponent)?.inject(this)
        // MapKit has to be initialized before the MapView in the layout is inflated in
        // onCreateView.
        MapKitFactory.initialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and keeps the map view and a clustered placemark collection on it;
        // this fragment is the collection's ClusterListener, so onClusterAdded fires for each
        // cluster it forms.
        _binding = CheckoutMapFragmentBinding.inflate(inflater, container, false)
        yandexMap = binding!!.yandexMap
        clusterizedCollection = yandexMap?.map?.mapObjects?.addClusterizedPlacemarkCollection(this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every map object and the map view so nothing refers to the destroyed view
        // hierarchy; the binding is released last.
        clusterizedCollection = null
        userLocationMarker = null
        userLocationAccuracyMapObject = null
        yandexMap = null
        clearMapListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sheet behaviours are created first because later steps, such as the choose buttons, read
        // their state; the alerts are built last from the layout inflater.
        initCoordinators()
        initMapSegmentClickListener()
        initCloseButton()
        initChooseCityButton()
        initChooseButtons()
        initShowStoresButton()
        initYandexMap()
        initLocationButton()
        initAlerts()
    }

    private fun clearMapListeners() {
        // Releases the strong listener references; placemarks and the map they were attached to
        // are already dropped in onDestroyView.
        storePlaceMarksListeners.clear()
        mapCameraListener = null
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the geolocation request code is handled here.
        when (requestCode) {
            PERMISSION_REQUEST_GEO_BY_SYSTEM_ID -> processGeoPermission(grantResults)
        }
    }

    @Suppress("DEPRECATION")
    private fun processGeoPermission(grantResults: IntArray) {
        // An empty result array, as delivered when the request is interrupted, counts as not
        // granted here.
        val isAllPermissionGranted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when {
            // Everything granted: the sheet overlap is made non-clickable while the presenter
            // still lacks location access or the location service is off, then the presenter
            // continues with locating.
            isAllPermissionGranted -> {
                // если геолокация отключена в системе (нет включенного поставщика геоданных)
                setBottomCheckoutClickable(!presenter.havePermissionsAndLocationEnabled())
                presenter.onLocationPermissionAccepted()
            }
            // Denied, but the system would still show a rationale, which means it was not denied
            // permanently: a short toast is shown and the presenter is told. Only fine location is
            // checked, whatever permissions were requested.
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                Toast.makeText(
                    context,
                    context?.getString(R.string.map_fragment_location_permission_error),
                    Toast.LENGTH_SHORT
                ).show()
                presenter.onLocationPermissionDisallowed()
                logW(LOG_TAG, "Location permission not granted")
            }
            else -> {
                // Denied permanently or without a rationale: the loader next to the location
                // button is stopped, since no location will arrive, and the modal explaining the
                // permission is shown instead.
                hideLocationLoading()
                LocationPermissionModalFragment.newInstance()
                    .show(
                        childFragmentManager,
                        MODAL_LOCATION_PERMISSION_FRAGMENT_TAG
                    )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        yandexMap?.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        yandexMap?.onStart()
        MapKitFactory.getInstance().onStart()
    }

    private fun initAlerts() {
        initUpdateStoresAlert()
        initUpdateCitiesAlert()
    }

    private fun initUpdateStoresAlert() {
        // Both alerts inflate the same error layout; only the retry action differs.
        val alertBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateStoresAlert = AlertDialog
            .Builder(requireContext())
            .setView(alertBinding.root)
            .create()
        alertBinding.infoText.text =
            getString(R.string.map_fragment_update_data_error)
        alertBinding.retryButton.setOnClickListener {
            // Dismisses before retrying so that a new failure can show the alert again, since the
            // show methods skip an alert that is already showing.
            updateStoresAlert.dismiss()
            presenter.retryUpdateStores()
        }
        alertBinding.cancelButton.setOnClickListener {
            updateStoresAlert.dismiss()
        }
    }

    private fun initUpdateCitiesAlert() {
        val alertBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateCitiesAlert = AlertDialog
            .Builder(requireContext())
            .setView(alertBinding.root)
            .create()
        alertBinding.infoText.text =
            getString(R.string.map_fragment_update_data_error)
        alertBinding.retryButton.setOnClickListener {
            updateCitiesAlert.dismiss()
            presenter.retryUpdateCities()
        }
        alertBinding.cancelButton.setOnClickListener {
            updateCitiesAlert.dismiss()
        }
    }

    private fun initCloseButton() {
        binding!!.closeMapButton.setOnClickListener {
            presenter.onCloseButtonClicked()
        }
    }

    private fun replaceRestaurantFragment(store: StoreModel) {
        // Each call replaces the restaurant container and pushes a back stack entry, so repeated
        // selections add one entry each.
        val factory = RestaurantFragment.Factory(store)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_restaurant, factory.newInstance(), factory.getTag())
            .addToBackStack(null)
            .commit()
    }

    private fun replaceStoresListFragment() {
        val factory = MapStoresListFragment.Factory()
        // The main sheet returns to the 88 dp peek before the store list replaces whatever the
        // container held; false applies the height without animation.
        bottomSheetBehavior?.setPeekHeight(
            DimensionHelper.getValueInPX(
                requireContext(),
                DEFAULT_PEEK_HEIGHT + DEFAULT_PEEK_HEIGHT_PADDING
            ),
            false
        )
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_checkout, factory.newInstance(), factory.getTag())
            .addToBackStack(null)
            .commit()
    }

    private fun replaceEnterDeliveryAddressFragment() {
        // Opens the address form with the fixed arguments shown here, using the taller 110 dp
        // peek.
        val factory = EnterDeliveryAddressFragment.Factory("", "", "", "", true, "", false, true)
        bottomSheetBehavior?.setPeekHeight(
            DimensionHelper.getValueInPX(
                requireContext(),
                PEEK_HEIGHT + PEEK_HEIGHT_PADDING
            ),
            false
        )
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_checkout, factory.newInstance(), factory.getTag())
            .addToBackStack(null)
            .commit()
    }

    private fun initMapSegmentClickListener() {
        // Translates the segment mode into a delivery type for the presenter; any other mode is
        // sent as null. Choosing click-and-collect also makes the sheet overlap clickable again.
        binding!!.mapSegmentView.setOnClickListener {
            presenter.onDeliveryTypeTabSelected(
                when(it) {
                    KFCMapSegmentView.Mode.DELIVERY -> DeliveryTypeEnum.DELIVERY_TYPE
                    KFCMapSegmentView.Mode.CLICK_AND_COLLECT -> DeliveryTypeEnum.CLICK_COLLECT_TYPE
                    else -> null
                }
            )
            if (it == KFCMapSegmentView.Mode.CLICK_AND_COLLECT) {
                setBottomCheckoutClickable(true)
            }
        }
    }

    private fun getMapContainerHeight(): Int = binding?.root?.height ?: 0

    /**
     * Turns a pixel height into the fraction of the container the restaurant sheet may cover when
     * half-expanded. With a 600 px card in a 1500 px container the ratio is 0.4; a 1800 px card
     * gives 1.2, which is not below 1, so 0.4 is used instead. A zero container or card height
     * also gives 0.4, because BottomSheetBehavior throws on a ratio of 0 or 1 and above.
     */
    private fun calculateHalfExpandedRatio(halfExpandedHeightPixel: Int): Float {
        val mapContainerHeight = getMapContainerHeight()

        return if (mapContainerHeight == 0 || halfExpandedHeightPixel == 0) {
            DEFAULT_HALF_EXPANDED_RATIO
        } else {
            (halfExpandedHeightPixel.toFloat() / mapContainerHeight)
                .takeIf { it < 1 } ?: DEFAULT_HALF_EXPANDED_RATIO
        }
    }

    private fun initCoordinators() {
        // The main sheet starts collapsed and cannot be dragged; isFitToContents false lets it use
        // the half-expanded state, whose ratio changeBottomSheetRatio sets later.
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.llMainBottomSheet).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.isDraggable = false
        // The drag indicator is only visible while the sheet is expanded, which matches when
        // dragging is allowed.
        binding!!.ivBottomSheetIndicatorCheckout.visibility = View.INVISIBLE
        bottomSheetBehavior?.setPeekHeight(
            DimensionHelper.getValueInPX(
                requireContext(),
                DEFAULT_PEEK_HEIGHT + DEFAULT_PEEK_HEIGHT_PADDING
            ),
            true
        )
        // Dragging is enabled only while expanded, and the overlap view is shown only while
        // collapsed, where it catches taps that expand the sheet. The presenter is told of both
        // states; other states are ignored.
        bottomSheetBehavior?.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding!!.ivBottomSheetIndicatorCheckout.visibility = View.VISIBLE
                            binding!!.flOverlap.visibility = View.GONE
                            bottomSheetBehavior?.isDraggable = true
                            presenter.onBottomSheetExpanded()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding!!.ivBottomSheetIndicatorCheckout.visibility = View.INVISIBLE
                            binding!!.flOverlap.visibility = View.VISIBLE
                            bottomSheetBehavior?.isDraggable = false
                            presenter.onBottomSheetCollapsed()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        // The restaurant sheet sizes to its content and starts collapsed with a 110 dp peek.
        restaurantBottomSheetBehavior = BottomSheetBehavior.from(binding!!.llBottomRestaurant).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        restaurantBottomSheetBehavior?.isFitToContents = true
        restaurantBottomSheetBehavior?.setPeekHeight(
            DimensionHelper.getValueInPX(
                requireContext(),
                PEEK_HEIGHT + PEEK_HEIGHT_PADDING
            ),
            true
        )
        // A collapse that comes straight from expanded is turned into half-expanded, so a downward
        // swipe from full size stops at half height. Only a collapse from another state closes the
        // card and notifies the presenter. Settling at half-expanded then records that state, so
        // the next collapse closes the card.
        restaurantBottomSheetBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> restaurantBehaviorLastState =
                                BottomSheetBehavior.STATE_EXPANDED
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                presenter.onStoreSheetHalfExpanded()
                                restaurantBehaviorLastState = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }
                            BottomSheetBehavior.STATE_DRAGGING -> presenter.onStoreSheetDragging()
                            BottomSheetBehavior.STATE_SETTLING -> presenter.onStoreSheetSettling()
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                if (restaurantBehaviorLastState == BottomSheetBehavior.STATE_EXPANDED) {
                                    restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                                } else {
                                    presenter.onRestaurantBottomSheetCollapsed()
                                    restaurantBehaviorLastState = BottomSheetBehavior.STATE_COLLAPSED
                                }
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                }
            )
    }

    private fun initChooseCityButton() {
        // The new modal is shown only if no fragment with the cities tag is attached yet.
        binding!!.btnChoseCity.setOnClickListener {
            val modalFragment = MapCitiesModalFragment()
            if (childFragmentManager.findFragmentByTag(MODAL_CITIES_FRAGMENT_TAG) == null) {
                modalFragment.show(childFragmentManager, MODAL_CITIES_FRAGMENT_TAG)
            }
        }
    }

    private fun initChooseButtons() {
        // Tapping the overlap of the collapsed sheet expands it; setBottomCheckoutClickable
        // decides whether that overlap reacts.
        binding!!.flOverlap.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding!!.btnSelectRestaurant.setOnClickListener {
            presenter.onButtonSelectStoreClicked()
        }

        binding!!.btnShowRestaurantMenu.setOnClickListener {
            presenter.onButtonShowMenuClicked()
        }

        // While the main sheet is half-expanded or collapsed, the first tap only expands it and
        // the presenter is called only on a later tap; a null behaviour matches neither state and
        // goes straight to the presenter.
        binding!!.btnSelectAddress.setOnClickListener {
            if (listOf(
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                    .contains(bottomSheetBehavior?.state)
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                return@setOnClickListener
            }
            presenter.onButtonSelectAddressClicked()
        }

        // The inactive variant only expands the sheet and never reaches the presenter.
        binding!!.btnSelectAddressInactive.setOnClickListener {
            if (listOf(
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                    .contains(bottomSheetBehavior?.state)
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Both redirect buttons use the same first-tap-expands rule before reaching the presenter.
        binding!!.btnDeliveryRedirect.setOnClickListener {
            if (listOf(
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                    .contains(bottomSheetBehavior?.state)
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                return@setOnClickListener
            }
            presenter.onDeliveryClubRedirectClicked()
        }

        binding!!.btnYandexRedirect.setOnClickListener {
            if (listOf(
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                    .contains(bottomSheetBehavior?.state)
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                return@setOnClickListener
            }
            presenter.onYandexEdaRedirectClicked()
        }

        // Like the inactive address button, this only expands the sheet.
        binding!!.btnSpecifyAddress.setOnClickListener {
            if (listOf(
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED
                )
                    .contains(bottomSheetBehavior?.state)
            ) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initShowStoresButton() {
        binding!!.btnShowStores.setOnClickListener {
            presenter.onShowStoresClicked()
        }
    }

    private fun initYandexMap() {
        // The map and the pin layout get the same 80 dp bottom padding, so the pin stays over the
        // camera target before any sheet height is measured.
        yandexMap?.also {
            it.setPadding(0, 0, 0, DimensionHelper.getValueInPX(
                requireContext(),
                DEFAULT_PEEK_HEIGHT
            ))
            binding!!.pinLayout.setPadding(0, 0, 0, DimensionHelper.getValueInPX(
                requireContext(),
               DEFAULT_PEEK_HEIGHT
            ))
            initMapCameraListener()
            it.map?.logo?.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        }
    }

    private fun initMapCameraListener() {
        yandexMap?.also {
            // Reports camera motion to the presenter in pairs: the first unfinished update of a
            // move sends onCameraStartMoving with its reason, later unfinished updates are
            // ignored, and the finished update sends the target as a LatLng and resets the flag.
            val listener = object : CameraListener {
                override fun onCameraPositionChanged(
                    map: Map,
                    cameraPosition: CameraPosition,
                    cameraUpdateReason: CameraUpdateReason,
                    finished: Boolean
                ) {
                    if (finished) {
                        cameraStartMoving = false
                        presenter.onCameraEndMoving(
                            with(cameraPosition.target) {
                                LatLng(latitude, longitude)
                            }
                        )
                    } else {
                        if (!finished && !cameraStartMoving) {
                            cameraStartMoving = true
                            presenter.onCameraStartMoving(cameraUpdateReason)
                        }
                    }
                }
            }
            // The listener is kept in mapCameraListener as well, because MapKit holds camera
            // listeners weakly.
            it.map.addCameraListener(listener)
            mapCameraListener = listener
        }
    }

    private fun initLocationButton() {
        binding!!.flLocationBtnContainer.setOnClickListener {
            presenter.onLocationButtonClicked()
        }
    }

    override fun updatePlacemarks(storesClusterList: List<StoreClusterItem>) {
        // A redraw clears all placemarks, adds the new ones and then clusters them again;
        // clustering is not reapplied to placemarks added later.
        clusterizedCollection?.clear()
        addMarkersOnMap(storesClusterList)
        clusterizedCollection?.clusterPlacemarks(CLUSTER_RANGE, CLUSTER_MIN_ZOOM)
    }

    private fun addMarkersOnMap(stores: List<StoreClusterItem>) {
        // Old listeners are released together with the cleared placemarks; each placemark gets its
        // own tap listener and carries its store in userData.
        storePlaceMarksListeners.clear()
        stores.forEach {
            val point = Point(it.store.latitude, it.store.longitude)
            val placemarkImage = MapHelper.getPlacemarkImage(
                it.storeMapMarkerState,
                requireContext()
            )
            val placemark = clusterizedCollection?.addPlacemark(point, placemarkImage)
            val listener = createTapListener()
            storePlaceMarksListeners.add(listener)
            placemark?.addTapListener(listener)
            placemark?.userData = it.store
        }
    }

    private fun createTapListener(): MapObjectTapListener {
        // Reads the store back from the tapped object's userData; anything that is not a
        // StoreModel reaches the presenter as null. Returning true consumes the tap so it does not
        // reach the map.
        return MapObjectTapListener { mapObj, _ ->
            presenter.onStoreSelectedOnMap(mapObj.userData as? StoreModel)
            true
        }
    }

    override fun updateRestaurantData(
        store: StoreModel?,
        selectedStoreDetailsShown: Boolean,
        isDelivery: Boolean
    ) {
        // The card appears only when there is a store and its details should show. The main
        // container is reset first, then the card fragment is swapped in and its sheet opened
        // half-expanded; otherwise the card and its buttons are hidden and the main sheet comes
        // back.
        if (store != null && selectedStoreDetailsShown) {
            updateDeliveryContainer(isDelivery)
            replaceRestaurantFragment(store)
            setRestaurantCoordinatorVisibility()
            restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            binding!!.flRestaurantButtonsContainer.visibility = View.VISIBLE
        } else {
            binding!!.restaurantCoordinator.visibility = View.GONE
            binding!!.flRestaurantButtonsContainer.visibility = View.GONE
            binding!!.coordinatorCheckout.visibility = View.VISIBLE
        }
    }

    private fun setRestaurantCoordinatorVisibility() {
        // The fragment transaction is committed asynchronously, so on the first show the container
        // has no child views yet and the coordinator stays invisible for the delay before
        // appearing; later shows are immediate.
        if (binding!!.flRestaurant.childCount == 0) {
            binding?.restaurantCoordinator?.visibility = View.INVISIBLE
            binding?.restaurantCoordinator?.postDelayed({
                binding?.restaurantCoordinator?.visibility = View.VISIBLE
            }, RESTAURANT_FRAGMENT_FIRST_APPEAR_DELAY)
        } else {
            binding?.restaurantCoordinator?.visibility = View.VISIBLE
        }
    }

    override fun updateDeliveryContainer(isDelivery: Boolean) {
        // Hides the restaurant card and shows the main sheet in both cases; only the child
        // fragment differs, the address form for delivery and the store list otherwise.
        binding!!.restaurantCoordinator.visibility = View.GONE
        binding!!.flRestaurantButtonsContainer.visibility = View.GONE
        if (isDelivery) {
            binding!!.coordinatorCheckout.visibility = View.VISIBLE
            replaceEnterDeliveryAddressFragment()
        } else {
            binding!!.coordinatorCheckout.visibility = View.VISIBLE
            replaceStoresListFragment()
        }
    }

    override fun updateChooseButtonState(isDelivery: Boolean) {
        // Restaurant buttons are always hidden; the delivery buttons follow the mode.
        binding!!.flRestaurantButtonsContainer.visibility = View.GONE
        if (isDelivery) {
            binding!!.flDeliveryButtonsContainer.visibility = View.VISIBLE
        } else {
            binding!!.flDeliveryButtonsContainer.visibility = View.GONE
        }
    }

    override fun selectDeliveryTab(isDelivery: Boolean, country: String) {
        // For a country equal to the Estonia title, click-and-collect is selected whatever
        // isDelivery says.
        if (country == CountryEnum.ESTONIA.title) {
            binding!!.mapSegmentView.setSelected(KFCMapSegmentView.Mode.CLICK_AND_COLLECT)
        } else {
            binding!!.mapSegmentView.setSelected(
                if (isDelivery) {
                    KFCMapSegmentView.Mode.DELIVERY
                } else {
                    KFCMapSegmentView.Mode.CLICK_AND_COLLECT
                }
            )
        }
    }

    override fun collapseStoresSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hideDeliveryButtons() {
        binding!!.btnSelectAddress.visibility = View.GONE
        binding!!.llDeliveryRedirectContainer.visibility = View.GONE
        binding!!.btnSpecifyAddress.visibility = View.GONE
        binding!!.btnSelectAddressInactive.visibility = View.GONE
    }

    override fun showSelectAddressButton(isActive: Boolean) {
        if (isActive) {
            binding!!.btnSelectAddress.visibility = View.VISIBLE
            binding!!.btnSelectAddressInactive.visibility = View.GONE
        } else {
            binding!!.btnSelectAddress.visibility = View.GONE
            binding!!.btnSelectAddressInactive.visibility = View.VISIBLE
        }
    }

    override fun showSpecifyAddressButton() {
        binding!!.btnSpecifyAddress.visibility = View.VISIBLE
    }

    override fun updateDeliveryRedirectButton(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    ) {
        binding!!.llDeliveryRedirectContainer.visibility = when(isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding!!.btnDeliveryRedirect.visibility = when(deliveryClubRedirect) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding!!.btnYandexRedirect.visibility = when(yandexEdaRedirect) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun setStoresVisibility(isVisible: Boolean) {
        clusterizedCollection?.isVisible = isVisible
    }

    override fun setPinVisibility(isVisible: Boolean) {
        binding!!.pinLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Calls initChooseButtons again; setOnClickListener replaces the earlier listeners instead of
     * adding to them.
     */
    override fun setChooseButtonClickListener() {
        initChooseButtons()
    }

    override fun updatePinData() {
        // Posted so it runs after pending layout; it fakes a start and end of a camera move at the
        // current target, so the presenter refreshes pin data without the camera moving.
        binding!!.pinLayout.post {
            presenter.onCameraStartMoving(CameraUpdateReason.APPLICATION)
            yandexMap?.also {
                with(it.map.cameraPosition.target) {
                    presenter.onCameraEndMoving(LatLng(latitude, longitude))
                }
            }
        }
    }

    override fun hideChooseButton() {
        // The show and hide methods for buttons use safe calls, so they do nothing when the view
        // is gone.
        binding?.flButtonsContainer?.visibility = View.GONE
    }

    override fun showChooseButton() {
        binding?.flButtonsContainer?.visibility = View.VISIBLE
    }

    override fun hideRestaurantChooseButton() {
        // INVISIBLE keeps the space of the restaurant buttons, unlike GONE elsewhere.
        binding?.flRestaurantButtonsContainer?.visibility = View.INVISIBLE
    }

    override fun showRestaurantChooseButton() {
        binding?.flRestaurantButtonsContainer?.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        // Moves focus onto the sheet container before the keyboard is hidden for the checkout
        // coordinator.
        binding?.llMainBottomSheet?.requestFocus()
        binding?.coordinatorCheckout?.let { hideKeyboard(it) }
    }

    override fun showSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.VISIBLE
    }

    override fun hideSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.INVISIBLE
    }

    override fun saveRestaurantButtonVisibility(isVisible: Boolean) {
        binding!!.btnSelectRestaurant.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun showRestaurantMenuButtonVisibility(isVisible: Boolean) {
        binding!!.btnShowRestaurantMenu.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setBottomCheckoutClickable(isClickable: Boolean) {
        // Clickability and focusability are switched together so the overlap neither takes taps
        // nor focus when disabled.
        binding!!.flOverlap.isClickable = isClickable
        binding!!.flOverlap.isFocusable = isClickable
    }

    override fun moveTo(latLng: LatLng, mapZoom: Float) {
        // Jumps without animation, with azimuth and tilt reset to zero; animateTo is the smooth
        // version.
        yandexMap?.map?.run {
            move(
                CameraPosition(
                    Point(latLng.latitude, latLng.longitude),
                    mapZoom,
                    0f,
                    0f
                )
            )
        }
    }

    override fun animateTo(latLng: LatLng, mapZoom: Float) {
        yandexMap?.map?.run {
            move(
                CameraPosition(
                    Point(latLng.latitude, latLng.longitude),
                    mapZoom,
                    0f,
                    0f
                ),
                Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION),
                null
            )
        }
    }

    override fun animateToDeliveryAddress(latLng: LatLng) {
        // Runs only while the camera listener exists, so after onDestroyView it does nothing.
        // Reporting the requested position, rather than the camera target, gives the presenter the
        // exact address coordinates.
        mapCameraListener?.also { listener ->
            yandexMap?.map?.removeCameraListener(listener)
            animatePinUp()
            yandexMap?.map?.run {
                move(
                    CameraPosition(
                        Point(latLng.latitude, latLng.longitude),
                        DEFAULT_MAP_ZOOM,
                        0f,
                        0f
                    ),
                    Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION),
                    // the camera listener is detached while the animation runs and restored afterwards
                    Map.CameraCallback {
                        yandexMap?.map?.addCameraListener(listener)
                        animatePinDown()
                        presenter.onCameraEndMoving(latLng)
                    }
                )
            }
        }
    }

    override fun animateToBounds(boundingBox: BoundingBox, zoomReduce: Float) {
        yandexMap?.also {
            // Fits the camera to the box, then zooms out by zoomReduce so edge placemarks are not
            // cut off.
            val cameraPosition = it.map.cameraPosition(boundingBox)
            val reducedCameraPosition = cameraPosition.reduceZoom(zoomReduce)
            it.map.move(reducedCameraPosition, Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION), null)
        }
    }

    /**
     * Keeps target, azimuth and tilt and only lowers the zoom; zoom 14 with a reduce value of 1.5
     * gives 12.5.
     */
    private fun CameraPosition.reduceZoom(reduceValue: Float) =
        CameraPosition(
            target,
            zoom - reduceValue,
            azimuth,
            tilt
        )

    override fun showLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.VISIBLE
        binding!!.ivLocationBtn.visibility = View.GONE
    }

    override fun hideLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.GONE
        binding!!.ivLocationBtn.visibility = View.VISIBLE
    }

    override fun animateToUserLocation(
        latitude: Double,
        longitude: Double,
        mapZoom: Float
    ) {
        yandexMap?.map?.move(
            CameraPosition(
                Point(latitude, longitude),
                mapZoom,
                0f,
                0f
            ),
            Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION),
            null
        )
    }

    /**
     * For delivery the measured form height is increased by the full height of the shared buttons
     * container; the pickup list height is used as it is.
     */
    private fun getDeliverySheetStateHeight(deliveryLayoutHeight: Int): Int =
        deliveryLayoutHeight + DimensionHelper.getViewFullHeight(binding!!.flButtonsContainer)

    private fun getPickupSheetStateHeight(pickupLayoutHeight: Int) = pickupLayoutHeight

    /**
     * The restaurant card adds its own buttons container to the measured height.
     */
    private fun getRestaurantSheetStateHeight(restaurantLayoutHeight: Int): Int =
        restaurantLayoutHeight + DimensionHelper.getViewFullHeight(binding!!.flRestaurantButtonsContainer)

    override fun updateSelectedCityName(cityTitle: String) {
        binding!!.btnChoseCity.text = cityTitle
    }

    override fun clearCityName() {
        binding!!.btnChoseCity.text = getString(R.string.map_city_fragment_chose_city)
    }

    override fun openSelectCityView() {
        // Unlike the city button, this does not look for an existing cities modal first.
        MapCitiesModalFragment().show(childFragmentManager, MODAL_CITIES_FRAGMENT_TAG)
    }

    override fun updateLocationMarker(latLng: LatLng, accuracy: Float) {
        val point = Point(latLng.latitude, latLng.longitude)
        // The previous marker and accuracy circle are removed before new ones are added, so one
        // marker and one circle remain per update. The accuracy value is the circle radius, which
        // MapKit measures in metres.
        val imageProvider = ImageProvider.fromResource(context, R.drawable.ic_red_location_marker)
        userLocationMarker?.also {
            yandexMap?.map?.mapObjects?.remove(it)
        }
        userLocationMarker = yandexMap?.map?.mapObjects?.addPlacemark(point, imageProvider)

        userLocationAccuracyMapObject?.also {
            yandexMap?.map?.mapObjects?.remove(it)
        }
        userLocationAccuracyMapObject = yandexMap?.map?.mapObjects?.addCircle(
            Circle(point, accuracy),
            getColorSafe(resources, R.color.c_66AC4444),
            LOCATION_CIRCLE_STROKE_WIDTH,
            getColorSafe(resources, R.color.c_33FFBEBE)
        )
    }

    override fun showLoading() {
        // The loader replaces the choose buttons; hideLoading shows them again.
        binding!!.flButtonsContainer.visibility = View.GONE
        binding!!.mapLoaderContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.flButtonsContainer.visibility = View.VISIBLE
        binding!!.mapLoaderContainer.visibility = View.GONE
    }

    override fun showErrorToast(errorMessage: String) {
        // Blank messages are dropped; the toast appears only when the host activity is a
        // BaseActivity.
        if (errorMessage.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(errorMessage, null, false)
        }
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val errorMessage = getString(errorMessageRes)
        if (errorMessage.isNotBlank()) {
            (activity as? BaseActivity)?.showToast(
                errorMessage,
                null,
                isFatalError
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun askForPermissions(permissions: Array<String>) {
        // The answer arrives in onRequestPermissionsResult under the geolocation request code.
        requestPermissions(permissions, PERMISSION_REQUEST_GEO_BY_SYSTEM_ID)
    }

    override fun setResult(key: String) {
        // Sends an empty bundle; the key alone is the signal to the listener in the activity's
        // fragment manager.
        requireActivity().supportFragmentManager.setFragmentResult(
            key,
            bundleOf()
        )
    }

    override fun closeMap() {
        // The result is posted before the router leaves this screen, so the checkout listener
        // receives it.
        requireActivity().supportFragmentManager.setFragmentResult(
            "RESUME_CHECKOUT_RESULT",
            bundleOf()
        )
        router.exit()
    }

    override fun animatePinUp() {
        PinViewAnimateHelper.animateUp(binding!!.pinImage)
    }

    override fun animatePinDown() {
        PinViewAnimateHelper.animateDown(binding!!.pinImage)
    }

    override fun showUpdateStoresAlert() {
        // The window background is made transparent after showing, so the inflated layout's own
        // background is what the user sees.
        if (!::updateStoresAlert.isInitialized || !updateStoresAlert.isShowing) {
            updateStoresAlert.show()
            updateStoresAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun showUpdateCitiesAlert() {
        if (!::updateCitiesAlert.isInitialized || !updateCitiesAlert.isShowing) {
            updateCitiesAlert.show()
            updateCitiesAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun updateShowRestaurantsButton(isVisible: Boolean) {
        binding!!.btnShowStores.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onStoresListCloseClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAddressCloseClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAddressInputClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each measured height, from pickup, the address form or the restaurant card, goes through
     * changeBottomSheetRatio with its own sheet and coordinator.
     */
    override fun onPickupHeightMeasured(pickupLayoutHeight: Int) {
        val sheetStateHeight = getPickupSheetStateHeight(pickupLayoutHeight)
        changeBottomSheetRatio(
            sheetStateHeight,
            bottomSheetBehavior,
            binding!!.coordinatorCheckout
        )
    }

    override fun onAddressInputHeightMeasured(enterDeliveryLayoutHeight: Int) {
        val sheetStateHeight = getDeliverySheetStateHeight(enterDeliveryLayoutHeight)
        changeBottomSheetRatio(
            sheetStateHeight,
            bottomSheetBehavior,
            binding!!.coordinatorCheckout
        )
    }

    override fun onRestaurantHeightMeasured(restaurantLayoutHeight: Int) {
        val sheetStateHeight = getRestaurantSheetStateHeight(restaurantLayoutHeight)
        changeBottomSheetRatio(
            sheetStateHeight,
            restaurantBottomSheetBehavior,
            binding!!.restaurantCoordinator,
            isRestaurantCard = true
        )
    }

    override fun onRestaurantExpandClicked() {
        restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Suppress("NAME_SHADOWING")
    private fun changeBottomSheetRatio(
        height: Int,
        bottomSheetBehavior: BottomSheetBehavior<LinearLayout>?,
        coordinator: CoordinatorLayout,
        isRestaurantCard: Boolean = false
    ) {
        // The restaurant card gets a ratio computed from its height, while the main sheet is
        // pinned to the minimum ratio. A 600 px card then sets a bottom focus margin of 300 px,
        // the pin image a bottom padding of 300 px plus 55 dp, and the pin point container 300 px,
        // with 120 dp at the top of each.
        bottomSheetBehavior?.halfExpandedRatio =
            if (isRestaurantCard) calculateHalfExpandedRatio(height)
            else MINIMUM_HALF_EXPANDED_RATIO

        val topFocus = DimensionHelper.getValueInPX(
            requireContext(),
            MAP_TOP_FOCUS_PADDING.toInt()
        ).toFloat()
        val bottomFocus = height * MAP_BOTTOM_PADDING_MULTIPLIER
        setMapFocusRect(topFocus, bottomFocus.toFloat())
        val bottomPadding = bottomFocus +
                DimensionHelper.getValueInPX(requireContext(), PIN_DIFF_PADDING)
        binding!!.pinImage.setPadding(
            0,
            DimensionHelper.getValueInPX(requireContext(), MAP_TOP_FOCUS_PADDING.toInt()),
            0,
            bottomPadding.toInt()
        )
        binding!!.pinPointContainer.setPadding(
            0,
            DimensionHelper.getValueInPX(requireContext(), MAP_TOP_FOCUS_PADDING.toInt()),
            0,
            bottomFocus.toInt()
        )
        // Requests layout so the new ratio and paddings are applied to the coordinator.
        coordinator.requestLayout()
    }

    private fun setMapFocusRect(topMargin: Float, bottomMargin: Float) {
        yandexMap?.apply {
            // Posted so the map view has its measured width and height when the rectangle is
            // built.
            post {
                // keeps the camera focus between the top padding and the bottom sheet
                mapWindow.focusRect = ScreenRect(
                    ScreenPoint(0f, topMargin),
                    ScreenPoint(width.toFloat(), height - bottomMargin)
                )
            }
        }
    }

    override fun onClusterAdded(cluster: Cluster) {
        // Each new cluster is reported to the presenter and gets this fragment as its tap
        // listener; the fragment itself keeps that listener referenced.
        presenter.onClusterAdded(cluster)
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // Sends the coordinates of every placemark in the tapped cluster; returning true stops the
        // tap from reaching the map.
        val placemarkCoordinates = cluster.placemarks.map {
            with(it.geometry) {
                LatLng(latitude, longitude)
            }
        }
        presenter.onClusterTap(placemarkCoordinates)
        return true
    }

    override fun onRestaurantCloseClicked() {
        // Closing the card only notifies the presenter, which decides what to hide.
        presenter.onStoreDetailsHides()
    }

    /**
     * Creates the fragment with its start mode in the arguments, as providePresenter requires; the
     * tag is the class's simple name.
     */
    class Factory(val mode: InitialMode = InitialMode.NONE) : FragmentFactory {

        override fun getTag(): String = MapFragment::class.java.simpleName

        override fun newInstance(): MapFragment {
            return MapFragment().also { fragment ->
                fragment.arguments = bundleOf(INITIAL_MODE_BUNDLE_KEY to mode)
            }
        }
    }
}
