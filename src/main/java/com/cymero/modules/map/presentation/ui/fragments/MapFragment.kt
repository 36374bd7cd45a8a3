/*
 * Runs the store map screen as a passive MVP view. Clicks, camera moves, cluster and placemark
 * taps and permission results go to MapPresenter, and the presenter calls back through the
 * MapMoxyView overrides to move the camera, redraw store placemarks, switch sheet content and
 * toggle buttons. Two bottom sheets share the screen: a checkout sheet holding either a stores
 * list or a delivery address form, and a restaurant card sheet. Child fragments report their
 * measured heights, which then set the sheet's half-expanded ratio, the map focus rect and the pin
 * padding. The MapView, the placemark collection and the map listeners exist only between
 * onCreateView and onDestroyView, so every binding!! access assumes a live view.
 */
package com.cymero.modules.map.presentation.ui.fragments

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
import com.cymero.databinding.CheckoutMapFragmentBinding
import com.cymero.databinding.MapErrorAlertLayoutBinding
import com.cymero.di.Injector
import com.cymero.extensions.getColorSafe
import com.cymero.extensions.logW
import com.cymero.modules.checkout.data.mappers.DeliveryTypeEnum
import com.cymero.modules.checkout.domain.models.clustering.StoreClusterItem
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.presentation.presenters.MapPresenter
import com.cymero.modules.map.presentation.ui.fragments.cities.MapCitiesModalFragment
import com.cymero.modules.map.presentation.ui.fragments.location_permissions.LocationPermissionModalFragment
import com.cymero.modules.map.presentation.views.MapMoxyView
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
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
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

/**
 * Child fragments call back through the sheet and height interfaces. The placemark collection uses
 * this object as its ClusterListener, and each new cluster uses it as its ClusterTapListener.
 */
class MapFragment : BaseFragment(),
    MapMoxyView,
    OnStoreInputClickListener,
    OnEnterDeliveryAddressFragmentCallback,
    OnRestaurantFragmentCallback,
    OnMapStoresListHeightListener,
    ClusterListener,
    ClusterTapListener {

    companion object {
        private const val RESTAURANT_FRAGMENT_FIRST_APPEAR_DELAY = 300L
        private const val INITIAL_MODE_BUNDLE_KEY = "INITIAL_MODE_BUNDLE_KEY"
        private const val LOG_TAG = "MapFragment"
        /**
         * Shared by askForPermissions and onRequestPermissionsResult. Results carrying any other
         * code are ignored.
         */
        private const val PERMISSION_REQUEST_GEO_BY_SYSTEM_ID = 1000
        /**
         * Stroke width of the accuracy circle drawn around the user location marker.
         */
        private const val LOCATION_CIRCLE_STROKE_WIDTH = 1.01f

        // BottomSheet
        private const val DEFAULT_HALF_EXPANDED_RATIO = 0.4f
        /**
         * Used as the half-expanded ratio for the checkout sheet, which makes its half state
         * almost the same as collapsed. Only the restaurant card gets a computed ratio.
         */
        private const val MINIMUM_HALF_EXPANDED_RATIO = 0.01f
        private const val DEFAULT_PEEK_HEIGHT = 80
        private const val DEFAULT_PEEK_HEIGHT_PADDING = 8
        private const val PEEK_HEIGHT = 100
        private const val PEEK_HEIGHT_PADDING = 10

        // Map
        private const val DEFAULT_MAP_ZOOM = 17.0f
        /**
         * Duration given to every smooth camera Animation built in this class.
         */
        const val MAP_ANIMATE_DURATION = 1.0f
        /**
         * Converted with getValueInPX and used as the top edge of the map focus rect and as the
         * top padding of both pin views.
         */
        const val MAP_TOP_FOCUS_PADDING = 120F
        /**
         * The bottom of the focus rect is raised by half the measured sheet height. For example, a
         * sheet of 800 px gives a bottom margin of 400 px.
         */
        const val MAP_BOTTOM_PADDING_MULTIPLIER = 0.5

        // Modals
        const val MODAL_CITIES_FRAGMENT_TAG = "MapCitiesModalFragment"
        const val MODAL_LOCATION_PERMISSION_FRAGMENT_TAG = "LocationPermissionModalFragment"

        // Pin
        const val PIN_DIFF_PADDING = 55

        // Cluster
        const val CLUSTER_RANGE = 60.0
        /**
         * Passed as the minimum zoom to clusterPlacemarks, together with CLUSTER_RANGE.
         */
        const val CLUSTER_MIN_ZOOM = 15
    }

    /**
     * Moxy injects this field through providePresenter below. It is ready before onViewCreated
     * installs any listener that calls it.
     */
    @InjectPresenter
    lateinit var presenter: MapPresenter

    /**
     * Takes the presenter from the map screen component. It then hands the presenter the
     * InitialMode stored by Factory.newInstance and the component itself. requireArguments throws
     * if the fragment was created without Factory, and the cast assumes the key holds an
     * InitialMode.
     */
    @ProvidePresenter
    fun providePresenter(): MapPresenter = Injector.getMapScreenComponent().let { mapScreenComponent ->
        val presenter = mapScreenComponent.mapPresenter
        val mode = requireArguments()[INITIAL_MODE_BUNDLE_KEY] as InitialMode
        presenter.apply {
            setInitialMode(mode)
            setComponent(mapScreenComponent)
        }
    }

    //region Views
    private var _binding: CheckoutMapFragmentBinding? = null
    /**
     * Null outside onCreateView..onDestroyView. The many binding!! calls below therefore throw if
     * a presenter callback arrives after the view is destroyed.
     */
    private val binding: CheckoutMapFragmentBinding?
        get() = _binding


    /**
     * Set on the first unfinished camera update and cleared when the move finishes. This way the
     * presenter gets exactly one start event per camera movement, not one per frame.
     */
    private var cameraStartMoving = false
    /**
     * Kept so the animateTo* methods can detach the listener during a programmatic move and
     * re-attach the same instance afterwards. clearMapListeners sets it to null, after which those
     * methods do nothing.
     */
    private var mapCameraListener: CameraListener? = null

    private var yandexMap: MapView? = null
    private var clusterizedCollection: ClusterizedPlacemarkCollection? = null
    /**
     * Holds every tap listener attached to a store placemark for as long as those placemarks
     * exist. It is cleared before each rebuild in addMarkersOnMap and in onDestroyView.
     */
    private val storePlaceMarksListeners = arrayListOf<MapObjectTapListener>()
    /**
     * The current user marker and its accuracy circle. updateLocationMarker removes both before
     * adding replacements, so at most one pair is on the map.
     */
    private var userLocationMarker: PlacemarkMapObject? = null
    private var userLocationAccuracyMapObject: CircleMapObject? = null

    /**
     * Built once in initAlerts during onViewCreated. The show methods use !! on them, so they must
     * not be called before the view is created.
     */
    private var updateStoresAlert: AlertDialog? = null
    private var updateCitiesAlert: AlertDialog? = null

    /**
     * The checkout sheet (llBottomCheckout) and the restaurant card sheet (llBottomRestaurant),
     * both configured in initCoordinators.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var restaurantBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit has to be initialised before onCreateView inflates the layout that contains the
        // MapView.
        MapKitFactory.initialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutMapFragmentBinding.inflate(inflater, container, false)
        yandexMap = binding!!.yandexMap
        // The fragment itself becomes the ClusterListener, so onClusterAdded runs for each cluster
        // this collection creates.
        clusterizedCollection = yandexMap?.map?.mapObjects?.addClusterizedPlacemarkCollection(this)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every reference into the destroyed view: map objects, the MapView and the
        // listeners. Open dialogs are dismissed so they do not outlive the view. The binding is
        // cleared last.
        clusterizedCollection = null
        userLocationMarker = null
        userLocationAccuracyMapObject = null
        yandexMap = null
        updateStoresAlert?.dismiss()
        updateCitiesAlert?.dismiss()
        clearMapListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    /**
     * Called only from onDestroyView. After this, the animateTo* methods that need
     * mapCameraListener are no-ops.
     */
    private fun clearMapListeners() {
        storePlaceMarksListeners.clear()
        mapCameraListener = null
    }
    //endregion

    //region Runtime Permissions
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any other request code is left unhandled here.
        if (requestCode == PERMISSION_REQUEST_GEO_BY_SYSTEM_ID) {
            processGeoPermission(grantResults)
        }
    }

    private fun processGeoPermission(grantResults: IntArray) {
        // An empty result, such as from a cancelled request, counts as not granted here.
        val wereAllPermissionsGranted = grantResults.isNotEmpty() && grantResults.all { grantResult ->
            grantResult == PackageManager.PERMISSION_GRANTED
        }
        // The granted branch only runs when every entry is PERMISSION_GRANTED. Any denial falls to
        // the else branch.
        if (wereAllPermissionsGranted) {
            // flOverlap is made clickable only while the presenter still reports missing
            // permission or disabled location. Once both are in place, it is made non-clickable.
            val shouldBlockBottomCheckout = !presenter.havePermissionsAndLocationEnabled()
            setBottomCheckoutClickable(shouldBlockBottomCheckout)
            presenter.onLocationPermissionAccepted()
        } else {
            // A rationale can be shown, which means the user declined but may be asked again, so
            // only a toast is shown. Otherwise, such as after a permanent denial, the loader is
            // hidden and a modal is opened instead.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(
                    context,
                    context?.getString(R.string.map_fragment_location_permission_error),
                    Toast.LENGTH_SHORT
                ).show()
                logW(LOG_TAG, "Location permission not granted")
            } else {
                hideLocationLoading()

                LocationPermissionModalFragment.newInstance()
                    .show(childFragmentManager, MODAL_LOCATION_PERMISSION_FRAGMENT_TAG)
            }
            // The presenter is told about the denial in both sub-branches, after the toast or the
            // modal.
            presenter.onLocationPermissionDisallowed()
        }
    }
    //endregion


    //region MapKit
    override fun onStop() {
        super.onStop()
        // The MapView and MapKit lifecycles are stopped here and started in onStart. This mirrors
        // the fragment's own start/stop.
        yandexMap?.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        yandexMap?.onStart()
        MapKitFactory.getInstance().onStart()
    }
    //endregion

    //region Alerts
    private fun initAlerts() {
        initUpdateStoresAlert()
        initUpdateCitiesAlert()
    }

    /**
     * Inflates the shared error layout once. Retry dismisses the dialog and asks the presenter to
     * reload stores; cancel only dismisses.
     */
    private fun initUpdateStoresAlert() {
        val alertLayoutBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateStoresAlert = AlertDialog.Builder(requireContext())
            .setView(alertLayoutBinding.root)
            .create()
        alertLayoutBinding.apply {
            tvCancelAlertInfo.text = getString(R.string.map_fragment_update_data_error)

            btnRetry.setOnClickListener {
                updateStoresAlert!!.dismiss()
                presenter.retryUpdateStores()
            }

            btnCancel.setOnClickListener {
                updateStoresAlert!!.dismiss()
            }
        }
    }

    /**
     * Same layout and text as the stores alert, but retry triggers presenter.onUpdateCities.
     */
    private fun initUpdateCitiesAlert() {
        val alertLayoutBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateCitiesAlert = AlertDialog.Builder(requireContext())
            .setView(alertLayoutBinding.root)
            .create()
        alertLayoutBinding.apply {
            tvCancelAlertInfo.text = getString(R.string.map_fragment_update_data_error)

            btnRetry.setOnClickListener {
                updateCitiesAlert!!.dismiss()
                presenter.onUpdateCities()
            }

            btnCancel.setOnClickListener {
                updateCitiesAlert!!.dismiss()
            }
        }
    }

    //endregion

    //region ClickListeners
    private fun initCloseButton() {
        binding!!.closeMapButton.setOnClickListener {
            presenter.onCloseButtonClicked()
        }
    }

    /**
     * RestaurantFragment.Factory supplies both the instance and the tag. The transaction is added
     * to the back stack, so Back restores the previous card content.
     */
    private fun replaceRestaurantFragment(store: StoreModel) {
        val factory = RestaurantFragment.Factory(store)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_restaurant, factory.newInstance(), factory.getTag())
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Sets the checkout sheet's peek height for the stores list before swapping it into
     * fl_checkout. Adding to the back stack lets Back return to the previous sheet content.
     */
    private fun replaceStoresListFragment() {
        val factory = MapStoresListFragment.Factory()
        bottomSheetBehavior?.peekHeight = DimensionHelper.getValueInPX(requireContext(), 88)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_checkout, factory.newInstance(), factory.getTag())
            addToBackStack(null)
            commit()
        }
    }

    /**
     * The factory is built with empty strings and fixed flags; their meaning is defined by
     * EnterDeliveryAddressFragment.Factory. The peek height is set to 110 here, while the stores
     * list uses 88.
     */
    private fun replaceEnterDeliveryAddressFragment() {
        val factory = EnterDeliveryAddressFragment.Factory(
            "",
            "",
            "",
            "",
            true,
            "",
            false,
            true
        )
        bottomSheetBehavior?.peekHeight = DimensionHelper.getValueInPX(requireContext(), 110)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_checkout, factory.newInstance(), factory.getTag())
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Maps the segment mode to a delivery type, or null for any other mode, and always reports it
     * to the presenter.
     */
    private fun initMapSegmentClickListener() {
        binding!!.mapSegmentView.setOnClickListener { mode ->
            val deliveryType = when (mode) {
                KFCMapSegmentView.Mode.DELIVERY -> DeliveryTypeEnum.DELIVERY_TYPE
                KFCMapSegmentView.Mode.CLICK_AND_COLLECT -> DeliveryTypeEnum.CLICK_COLLECT_TYPE
                else -> null
            }
            presenter.onDeliveryTypeTabSelected(deliveryType)

            // Switching to click and collect always makes the collapsed checkout overlay
            // clickable, whatever the location permission state.
            if (mode == KFCMapSegmentView.Mode.CLICK_AND_COLLECT) {
                setBottomCheckoutClickable(isClickable = true)
            }
        }
    }

    private fun initCoordinators() {
        // Starts collapsed and not draggable, with the indicator hidden. While collapsed, the user
        // expands the sheet by tapping flOverlap (see initChooseButtons), not by dragging.
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.llBottomCheckout)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.isDraggable = false
        binding!!.ivBottomSheetIndicatorCheckout.visibility = View.INVISIBLE
        bottomSheetBehavior?.setPeekHeight(DimensionHelper.getValueInPX(requireContext(), 88), true)
        // Collapsing shows the overlap and locks dragging again. Expanding hides the overlap,
        // shows the indicator and allows dragging back down. Both changes are reported to the
        // presenter.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding!!.ivBottomSheetIndicatorCheckout.visibility = View.INVISIBLE
                        binding!!.flOverlap.visibility = View.VISIBLE
                        bottomSheetBehavior?.isDraggable = false
                        presenter.onBottomSheetCollapsed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding!!.ivBottomSheetIndicatorCheckout.visibility = View.VISIBLE
                        binding!!.flOverlap.visibility = View.GONE
                        bottomSheetBehavior?.isDraggable = true
                        presenter.onBottomSheetExpanded()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The restaurant sheet wraps its content, starting collapsed with a 110 peek.
        // changeBottomSheetRatio later adjusts its half-expanded ratio.
        restaurantBottomSheetBehavior = BottomSheetBehavior.from(binding!!.llBottomRestaurant)
        restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        restaurantBottomSheetBehavior?.isFitToContents = true
        restaurantBottomSheetBehavior?.setPeekHeight(DimensionHelper.getValueInPX(requireContext(), 110), true)
        restaurantBottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // When the sheet collapses straight from expanded, it is sent back to
                        // half-expanded. A drag down from full height therefore stops at the half
                        // state, and the presenter hears of a collapse only when it comes from
                        // another state.
                        if (restaurantBehaviorLastState == BottomSheetBehavior.STATE_EXPANDED) {
                            restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        } else {
                            presenter.onRestaurantBottomSheetCollapsed()
                            restaurantBehaviorLastState = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                    // Records each state change except settling and dragging in
                    // restaurantBehaviorLastState. Those two are only forwarded to the presenter.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        presenter.onStoreSheetHalfExpanded()
                        restaurantBehaviorLastState = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    BottomSheetBehavior.STATE_SETTLING -> presenter.onStoreSheetSettling()
                    BottomSheetBehavior.STATE_DRAGGING -> presenter.onStoreSheetDragging()
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        restaurantBehaviorLastState = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun initChooseCityButton() {
        // A new dialog is shown only when no fragment with the cities tag exists yet. A second
        // quick tap therefore does not stack two dialogs. openSelectCityView does not make this
        // check.
        binding!!.btnChoseCity.setOnClickListener {
            val mapCitiesModalFragment = MapCitiesModalFragment()
            if (childFragmentManager.findFragmentByTag(MODAL_CITIES_FRAGMENT_TAG) == null) {
                mapCitiesModalFragment.show(childFragmentManager, MODAL_CITIES_FRAGMENT_TAG)
            }
        }
    }

    private fun initChooseButtons() {
        // flOverlap covers the collapsed checkout sheet, so tapping it expands the sheet.
        binding!!.flOverlap.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding!!.btnSelectRestaurant.setOnClickListener {
            presenter.onButtonSelectStoreClicked()
        }

        binding!!.btnSelectAddress.setOnClickListener {
            // The buttons below share one rule. When the checkout sheet is collapsed or
            // half-expanded, the first tap only expands it; the presenter action runs on a tap
            // made in any other state. The inactive address and specify address buttons have no
            // presenter action, so they can only expand.
            val states = listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            if (states.contains(bottomSheetBehavior?.state)) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                presenter.onButtonSelectAddressClicked()
            }
        }

        binding!!.btnSelectAddressInactive.setOnClickListener {
            val states = listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            if (states.contains(bottomSheetBehavior?.state)) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding!!.btnDeliveryRedirect.setOnClickListener {
            val states = listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            if (states.contains(bottomSheetBehavior?.state)) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                presenter.onDeliveryClubRedirectClicked()
            }
        }

        binding!!.btnYandexRedirect.setOnClickListener {
            val states = listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            if (states.contains(bottomSheetBehavior?.state)) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                presenter.onYandexEdaRedirectClicked()
            }
        }

        binding!!.btnSpecifyAddress.setOnClickListener {
            val states = listOf(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
            if (states.contains(bottomSheetBehavior?.state)) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Tracks the last settled state of the restaurant sheet. The collapse handler reads it to tell
     * a collapse from expanded apart from any other collapse.
     */
    private var restaurantBehaviorLastState = BottomSheetBehavior.STATE_COLLAPSED

    private fun initShowStoresButton() {
        binding!!.btnShowStores.setOnClickListener {
            presenter.onShowStoresClicked()
        }
    }

    //endregion

    //region YandexMap
    private fun initYandexMap() {
        yandexMap?.apply {
            // The map view and the pin overlay get the same bottom padding, from getValueInPX for
            // 80.
            setPadding(0, 0, 0, DimensionHelper.getValueInPX(requireContext(), 80))
            binding!!.pinLayout.setPadding(0, 0, 0, DimensionHelper.getValueInPX(requireContext(), 80))
            initMapCameraListener()
            // Moves the MapKit logo to the bottom-left of the map.
            map?.logo?.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        }
    }

    /**
     * Registers one listener and stores it in mapCameraListener. The animateTo* methods can then
     * remove and re-add that exact instance. Without a MapView, nothing is registered.
     */
    private fun initMapCameraListener() {
        yandexMap?.let { mapView ->
            val cameraListener = CameraListener { _, cameraPosition, cameraUpdateReason, finished ->
                when {
                    finished -> {
                        cameraStartMoving = false

                        cameraPosition.target.let { target ->
                            presenter.onCameraEndMoving(LatLng(target.latitude, target.longitude))
                        }
                    }
                    !finished && !cameraStartMoving -> {
                        cameraStartMoving = true
                        presenter.onCameraStartMoving(cameraUpdateReason)
                    }
                }
            }
            mapView.map.addCameraListener(cameraListener)
            mapCameraListener = cameraListener
        }
    }
    //endregion

    //region Location
    private fun initLocationButton() {
        binding!!.flLocationBtnContainer.setOnClickListener {
            presenter.onLocationButtonClicked()
        }
    }
    //endregion

    //region MapMoxyView
    override fun updatePlacemarks(storesClusterList: List<StoreClusterItem>) {
        // Old placemarks are cleared and new ones added. Clustering is requested only after
        // adding, so that it groups the full new set.
        clusterizedCollection?.clear()
        addMarkersOnMap(storesClusterList)
        clusterizedCollection?.clusterPlacemarks(CLUSTER_RANGE, CLUSTER_MIN_ZOOM)
    }

    override fun updateRestaurantData(
        store: StoreModel?,
        selectedStoreDetailsShown: Boolean,
        isDelivery: Boolean
    ) {
        // A card is shown only for a non-null store with the details flag set.
        // updateDeliveryContainer runs first and hides the restaurant views; the lines after it
        // show them again with the new store. In every other case the card is hidden and the
        // checkout sheet is shown.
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
        // Fragment commits are asynchronous, so an empty container means the first restaurant
        // fragment is not laid out yet. The card stays invisible for 300 ms to hide that. The
        // delayed action uses binding? because the view may be destroyed by then.
        if (binding!!.flRestaurant.childCount == 0) {
            binding?.restaurantCoordinator?.visibility = View.INVISIBLE
            binding?.restaurantCoordinator?.postDelayed({
                binding?.restaurantCoordinator?.visibility = View.VISIBLE
            }, RESTAURANT_FRAGMENT_FIRST_APPEAR_DELAY)
        } else {
            binding?.restaurantCoordinator?.visibility = View.VISIBLE
        }
    }

    /**
     * Always hides the restaurant card and its buttons and shows the checkout sheet. It then swaps
     * in either the address form or the stores list.
     */
    override fun updateDeliveryContainer(isDelivery: Boolean) {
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

    /**
     * The restaurant buttons are always hidden. Only the delivery buttons follow isDelivery.
     */
    override fun updateChooseButtonState(isDelivery: Boolean) {
        binding!!.flRestaurantButtonsContainer.visibility = View.GONE
        if (isDelivery) {
            binding!!.flDeliveryButtonsContainer.visibility = View.VISIBLE
        } else {
            binding!!.flDeliveryButtonsContainer.visibility = View.GONE
        }
    }

    /**
     * Only delivery maps to DELIVERY; false always selects CLICK_AND_COLLECT.
     */
    override fun selectDeliveryTab(isDelivery: Boolean) {
        binding!!.mapSegmentView.setSelected(
            if (isDelivery) KFCMapSegmentView.Mode.DELIVERY else KFCMapSegmentView.Mode.CLICK_AND_COLLECT
        )
    }

    override fun updateDeliveryNotify(isVisible: Boolean) {
        binding!!.mapSegmentView.setDeliveryNotifyVisibility(isVisible)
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
        binding!!.llDeliveryRedirectContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding!!.btnDeliveryRedirect.visibility = if (deliveryClubRedirect) View.VISIBLE else View.GONE
        binding!!.btnYandexRedirect.visibility = if (yandexEdaRedirect) View.VISIBLE else View.GONE
    }

    /**
     * Hides or shows all store placemarks and clusters together through the collection's
     * visibility.
     */
    override fun setStoresVisibility(isVisible: Boolean) {
        clusterizedCollection?.isVisible = isVisible
    }

    override fun setPinVisibility(isVisible: Boolean) {
        binding!!.pinLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Calling setOnClickListener again replaces the previous listeners, so repeated calls do not
     * stack handlers.
     */
    override fun setChooseButtonClickListener() {
        initChooseButtons()
    }

    /**
     * Posted to the pin layout so it runs after pending layout. It then replays a start and an end
     * camera event at the current target, so the presenter recomputes pin data as if the app had
     * moved the camera.
     */
    override fun updatePinData() {
        binding!!.pinLayout.post {
            presenter.onCameraStartMoving(CameraUpdateReason.APPLICATION)
            yandexMap?.run {
                map?.cameraPosition?.target?.let { point ->
                    presenter.onCameraEndMoving(LatLng(point.latitude, point.longitude))
                }
            }
        }
    }

    override fun hideChooseButton() {
        binding?.flButtonsContainer?.visibility = View.GONE
    }

    override fun showChooseButton() {
        binding?.flButtonsContainer?.visibility = View.VISIBLE
    }

    override fun hideRestaurantChooseButton() {
        binding?.flRestaurantButtonsContainer?.visibility = View.INVISIBLE
    }

    override fun showRestaurantChooseButton() {
        binding?.flRestaurantButtonsContainer?.visibility = View.VISIBLE
    }

    /**
     * Moves focus to the bottom sheet before hiding the keyboard, so a focused text field inside
     * the sheet loses focus.
     */
    override fun hideKeyboard() {
        binding?.llBottomCheckout?.requestFocus()
        binding?.coordinatorCheckout?.let { hideKeyboard(it) }
    }

    override fun showSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.VISIBLE
    }

    override fun hideSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.INVISIBLE
    }

    override fun setTextForSaveRestaurantButton(isRestaurantOpen: Boolean) {
        binding!!.btnSelectRestaurant.text =
            if (isRestaurantOpen) getString(R.string.map_fragment_choose_button_restaurant)
            else getString(R.string.map_fragment_choose_button_no_stores_restaurant)
    }

    /**
     * Clickability and focusability are set together on the overlay that sits over the collapsed
     * checkout sheet.
     */
    override fun setBottomCheckoutClickable(isClickable: Boolean) {
        binding!!.flOverlap.apply {
            this.isClickable = isClickable
            isFocusable = isClickable
        }
    }

    /**
     * moveTo jumps without animation and animateTo moves smoothly. Both reset azimuth and tilt to
     * 0.
     */
    override fun moveTo(latLng: LatLng, mapZoom: Float) {
        yandexMap?.map?.apply {
            move(CameraPosition(Point(latLng.latitude, latLng.longitude), mapZoom, 0f, 0f))
        }
    }

    override fun animateTo(latLng: LatLng, mapZoom: Float) {
        yandexMap?.map?.apply {
            move(
                CameraPosition(Point(latLng.latitude, latLng.longitude), mapZoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION),
                null
            )
        }
    }

    /**
     * The camera listener is detached for the duration of the move, so the presenter gets no
     * start/end events for this programmatic animation. The whole method does nothing when
     * mapCameraListener is null. The completion callback passes the finished flag on and always
     * re-attaches the listener.
     */
    override fun animateToDeliveryAddress(latLng: LatLng, updateAddress: Boolean) {
        mapCameraListener?.let { listener ->
            yandexMap?.map?.removeCameraListener(listener)
            animatePinUp()

            yandexMap?.map?.move(
                CameraPosition(Point(latLng.latitude, latLng.longitude), DEFAULT_MAP_ZOOM, 0f, 0f),
                Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION)
            ) { finished ->
                presenter.onAnimateToAddressFinished(latLng, updateAddress, finished)
                // The listener is re-attached whether the animation completed or was interrupted.
                yandexMap?.map?.addCameraListener(listener)
            }
        }
    }

    /**
     * Same detach, move and re-attach pattern at the default zoom, but with no presenter callback.
     * The pin is lifted before the move and dropped when it completes.
     */
    override fun animateToSavedAddress(latLng: LatLng) {
        mapCameraListener?.let { listener ->
            yandexMap?.map?.removeCameraListener(listener)
            animatePinUp()

            yandexMap?.map?.move(
                CameraPosition(Point(latLng.latitude, latLng.longitude), DEFAULT_MAP_ZOOM, 0f, 0f),
                Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION)
            ) {
                animatePinDown()
                yandexMap?.map?.addCameraListener(listener)
            }
        }
    }

    /**
     * An overload without the address flag: the move is the same as animateToSavedAddress, and the
     * presenter is not notified.
     */
    override fun animateToDeliveryAddress(latLng: LatLng) {
        mapCameraListener?.let { listener ->
            yandexMap?.map?.removeCameraListener(listener)
            animatePinUp()

            yandexMap?.map?.move(
                CameraPosition(Point(latLng.latitude, latLng.longitude), DEFAULT_MAP_ZOOM, 0f, 0f),
                Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION)
            ) {
                animatePinDown()
                yandexMap?.map?.addCameraListener(listener)
            }
        }
    }

    /**
     * Fits the camera to the box, then zooms out by zoomReduce levels before animating. For
     * example, a fitted zoom of 14 with a reduce of 0.5 lands at 13.5.
     */
    override fun animateToBounds(boundingBox: BoundingBox, zoomReduce: Float) {
        yandexMap?.apply {
            val cameraPosition = map.cameraPosition(boundingBox)
            val reducedZoomCamera = cameraPosition.reduceZoom(zoomReduce)
            map.move(reducedZoomCamera, Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION), null)
        }
    }

    /**
     * Keeps target, azimuth and tilt and subtracts only from the zoom.
     */
    private fun CameraPosition.reduceZoom(reduceValue: Float): CameraPosition =
        CameraPosition(target, zoom - reduceValue, azimuth, tilt)

    override fun showLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.VISIBLE
        binding!!.ivLocationBtn.visibility = View.GONE
    }

    override fun hideLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.GONE
        binding!!.ivLocationBtn.visibility = View.VISIBLE
    }

    /**
     * Unlike moveTo, this takes raw coordinates and always animates smoothly.
     */
    override fun animateToUserLocation(latitude: Double, longitude: Double, mapZoom: Float) {
        yandexMap?.map?.move(
            CameraPosition(Point(latitude, longitude), mapZoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, MAP_ANIMATE_DURATION),
            null
        )
    }

    override fun updateSelectedCityName(cityTitle: String) {
        binding!!.btnChoseCity.text = cityTitle
    }

    override fun clearCityName() {
        binding!!.btnChoseCity.text = getString(R.string.map_city_fragment_chose_city)
    }

    override fun openSelectCityView() {
        MapCitiesModalFragment().show(childFragmentManager, MODAL_CITIES_FRAGMENT_TAG)
    }

    /**
     * Builds a Point from the LatLng and removes the previous marker and accuracy circle before
     * adding new ones. Repeated location updates therefore never leave stale objects behind.
     */
    override fun updateLocationMarker(latLng: LatLng, accuracy: Float) {
        val point = Point(latLng.latitude, latLng.longitude)
        val pinIcon = ImageProvider.fromResource(context, R.drawable.ic_red_location_marker)
        val mapObjectCollection = yandexMap?.map?.mapObjects

        userLocationMarker?.let { mark -> mapObjectCollection?.run { remove(mark) } }
        userLocationMarker = yandexMap?.map?.mapObjects?.addPlacemark(point, pinIcon)

        userLocationAccuracyMapObject?.let { obj -> mapObjectCollection?.run { remove(obj) } }
        // The circle radius is the reported accuracy. The arguments are stroke color, stroke width
        // and fill color, in that order.
        userLocationAccuracyMapObject = mapObjectCollection?.addCircle(
            Circle(point, accuracy),
            resources.getColorSafe(R.color.c_66AC4444),
            LOCATION_CIRCLE_STROKE_WIDTH,
            resources.getColorSafe(R.color.c_33FFBEBE)
        )
    }

    override fun showLoading() {
        binding!!.flButtonsContainer.visibility = View.GONE
        binding!!.mapLoaderContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.flButtonsContainer.visibility = View.VISIBLE
        binding!!.mapLoaderContainer.visibility = View.GONE
    }

    override fun showErrorToast(errorMessage: String) {
        // Blank messages are dropped. If the host activity is not a BaseActivity, nothing is
        // shown.
        if (errorMessage.isNotBlank()) {
            (activity as? BaseActivity)?.showInfoToast(errorMessage, null)
        }
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        // The resource is resolved first so the same blank check applies. isFatalError is passed
        // to showInfoToast.
        val message = getString(errorMessageRes)
        if (message.isNotBlank()) {
            (activity as? BaseActivity)?.showInfoToast(message, null, isFatalError)
        }
    }

    /**
     * The request code routes the result back to processGeoPermission.
     */
    override fun askForPermissions(permissions: Array<out String>) {
        requestPermissions(permissions, PERMISSION_REQUEST_GEO_BY_SYSTEM_ID)
    }

    override fun animatePinUp() {
        PinViewAnimateHelper.animateUp(binding!!.pinImage)
    }

    override fun animatePinDown() {
        PinViewAnimateHelper.animateDown(binding!!.pinImage)
    }

    override fun showUpdateStoresAlert() {
        // Returns early when the alert is already on screen, so repeated errors do not re-show it.
        // The window background is set after show so the error layout's own shape shows through.
        if (updateStoresAlert?.isShowing == true) return
        updateStoresAlert!!.show()
        updateStoresAlert!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun showUpdateCitiesAlert() {
        if (updateCitiesAlert?.isShowing == true) return
        updateCitiesAlert!!.show()
        updateCitiesAlert!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun updateShowRestaurantsButton(isVisible: Boolean) {
        binding!!.btnShowStores.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Returns 0 before layout or when the view is gone. calculateHalfExpandedRatio treats 0 as
     * unknown.
     */
    private fun getMapContainerHeight() = binding?.mapLayout?.height ?: 0

    /**
     * Divides the sheet height by the map container height. 600 over 1500 gives 0.4. A ratio of 1
     * or more, such as 1600 over 1500, falls back to 0.4, and so does a zero on either side.
     */
    private fun calculateHalfExpandedRatio(halfExpandedHeightPixel: Int): Float {
        val mapContainerHeightPixel: Int = getMapContainerHeight()
        return if (mapContainerHeightPixel != 0 && halfExpandedHeightPixel != 0) {
            (halfExpandedHeightPixel.toFloat() / mapContainerHeightPixel.toFloat()).let { value ->
                if (value >= 1) DEFAULT_HALF_EXPANDED_RATIO else value
            }
        } else {
            DEFAULT_HALF_EXPANDED_RATIO
        }
    }

    private fun setMapFocusRect(topMargin: Float, bottomMargin: Float) {
        yandexMap?.let { mapView ->
            mapView.post {
                try {
                    mapView.setFocusRect(
                        ScreenRect(
                            ScreenPoint(0F, topMargin),
                            ScreenPoint(
                                mapView.mapWindow.width(),
                                mapView.mapWindow.height() - bottomMargin
                            )
                        )
                    )
                } catch (e: Exception) {
                    logW(LOG_TAG, "error", e)
                }
            }
        }
    }

    //endregion

    //region Helpers
    override fun onPickupHeightMeasured(pickupLayoutHeight: Int) {
        // Pickup content uses its measured height unchanged. changeBottomSheetRatio then applies
        // the minimum ratio to the checkout sheet.
        changeBottomSheetRatio(getPickupSheetStateHeight(pickupLayoutHeight), bottomSheetBehavior, binding!!.coordinatorCheckout)
    }

    override fun onAddressInputClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAddressInputHeightMeasured(enterDeliveryLayoutHeight: Int) {
        // The buttons container's full height is added before the checkout sheet's ratio, focus
        // rect and pin padding are updated.
        changeBottomSheetRatio(getDeliverySheetStateHeight(enterDeliveryLayoutHeight), bottomSheetBehavior, binding!!.coordinatorCheckout)
    }

    override fun onAddressCloseClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onRestaurantHeightMeasured(restaurantLayoutHeight: Int) {
        // The restaurant card is the only caller that passes true. Its half-expanded ratio is
        // therefore computed from its height instead of set to the minimum.
        changeBottomSheetRatio(
            getRestaurantSheetStateHeight(restaurantLayoutHeight),
            restaurantBottomSheetBehavior,
            binding!!.restaurantCoordinator,
            true
        )
    }

    override fun onRestaurantCloseClicked() {
        presenter.onStoreDetailsHides()
    }

    override fun onStoresListCloseClicked() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onRestaurantExpandClicked() {
        restaurantBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets the half-expanded ratio, then fits the map focus rect and both pin paddings into the
     * area above half the sheet height. For sheetStateHeight 800, the bottom margin is 400. The
     * pin image gets 400 plus getValueInPX(55) at the bottom, and the pin point container gets
     * 400. The coordinator is asked to lay out again to apply the new ratio.
     */
    private fun changeBottomSheetRatio(
        sheetStateHeight: Int,
        behavior: BottomSheetBehavior<LinearLayout>?,
        coordinator: CoordinatorLayout,
        isRestaurantCard: Boolean = false
    ) {
        behavior?.halfExpandedRatio = if (isRestaurantCard) {
            calculateHalfExpandedRatio(sheetStateHeight)
        } else {
            MINIMUM_HALF_EXPANDED_RATIO
        }

        // Margins of the map area that is not covered by the bottom sheet
        val topMargin = DimensionHelper.getValueInPX(requireContext(), MAP_TOP_FOCUS_PADDING.toInt()).toFloat()
        val bottomMargin = sheetStateHeight * MAP_BOTTOM_PADDING_MULTIPLIER.toFloat()
        setMapFocusRect(topMargin, bottomMargin)
        val totalPadding = bottomMargin + DimensionHelper.getValueInPX(requireContext(), PIN_DIFF_PADDING)
        binding!!.pinImage.setPadding(
            0,
            DimensionHelper.getValueInPX(requireContext(), MAP_TOP_FOCUS_PADDING.toInt()),
            0,
            totalPadding.toInt()
        )
        binding!!.pinPointContainer.setPadding(
            0,
            DimensionHelper.getValueInPX(requireContext(), MAP_TOP_FOCUS_PADDING.toInt()),
            0,
            bottomMargin.toInt()
        )
        coordinator.requestLayout()
    }

    /**
     * The pickup height is used as is. The other two add the full height of the button row shown
     * under their content.
     */
    private fun getPickupSheetStateHeight(pickupBottomSheetHeight: Int) = pickupBottomSheetHeight

    private fun getDeliverySheetStateHeight(deliveryBottomSheetHeight: Int): Int {
        return deliveryBottomSheetHeight + DimensionHelper.getViewFullHeight(binding!!.flButtonsContainer)
    }

    private fun getRestaurantSheetStateHeight(restaurantBottomSheetHeight: Int): Int {
        return restaurantBottomSheetHeight + DimensionHelper.getViewFullHeight(binding!!.flRestaurantButtonsContainer)
    }

    /**
     * Each placemark gets an icon for its marker state, its own tap listener and the store as
     * userData. createTapListener reads that userData back. The listener list is reset first so it
     * mirrors only the current placemarks.
     */
    private fun addMarkersOnMap(stores: List<StoreClusterItem>) {
        storePlaceMarksListeners.clear()
        stores.forEach { item ->
            val point = Point(item.store.latitude, item.store.longitude)
            val image = MapHelper.getPlacemarkImage(item.storeMapMarkerState, requireContext())
            val placemarkMapObject = clusterizedCollection?.addPlacemark(point, image)
            val listener = createTapListener()
            storePlaceMarksListeners.add(listener)
            placemarkMapObject?.addTapListener(listener)
            placemarkMapObject?.userData = item.store
        }
    }

    //endregion

    //region ClusterListener
    override fun onClusterAdded(cluster: Cluster) {
        // The presenter is told first, then each new cluster gets this fragment as its tap
        // listener.
        presenter.onClusterAdded(cluster)
        cluster.addClusterTapListener(this)
    }

    /**
     * Passes the coordinates of every placemark in the cluster to the presenter. Returning true
     * marks the tap as handled.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        presenter.onClusterTap(cluster.placemarks.map {
            LatLng(it.geometry.latitude, it.geometry.longitude)
        })
        return true
    }
    //endregion

    //region Placemark helpers
    private fun createTapListener(): MapObjectTapListener {
        // userData that is not a StoreModel reaches the presenter as null. Returning true marks
        // the tap as handled.
        return MapObjectTapListener { mapObject, _ ->
            val user = mapObject.userData
            presenter.onStoreSelectedOnMap(user as? StoreModel)
            true
        }
    }
    //endregion

    class Factory(
        val mode: InitialMode = InitialMode.NONE
    ) : FragmentFactory {

        /**
         * Uses LOG_TAG as the fragment tag.
         */
        override fun getTag(): String = LOG_TAG

        /**
         * Stores the mode in the arguments; providePresenter reads it back with the same key.
         */
        override fun newInstance() = MapFragment().apply {
            arguments = bundleOf(INITIAL_MODE_BUNDLE_KEY to mode)
        }
    }

    /**
     * Passed to the presenter through setInitialMode. NONE is the Factory default.
     */
    enum class InitialMode {
        DELIVERY,
        CLICK_AND_COLLECT,
        NONE
    }
}
