/*
 * Runs a map screen that shows store placemarks in clusters, the user's location with an accuracy
 * circle and a center pin, with a main sheet and a restaurant sheet as bottom sheets. A Moxy
 * presenter drives it through the MapMoxyView commands, and child fragments call back through the
 * listener interfaces, which mostly expand or collapse a sheet. The fragment owns the binding, map
 * view, camera listener, cluster collection and placemark tap listeners. onAttach, onCreate,
 * onCreateView and onViewCreated must run in that order to set these up, and onDestroyView
 * releases them. Camera moves go through moveCamera, which lifts the pin and depends on the camera
 * listener added in onViewCreated.
 */
package com.cymero.modules.map.presentation.ui.fragments

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.HandlerCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.CheckoutMapFragmentBinding
import com.cymero.databinding.MapErrorAlertLayoutBinding
import com.cymero.logging.logWarning
import com.cymero.model.FeatureTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.PlacemarkStatus
import com.cymero.modules.cart.domain.clustering.StoreClusterItem
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.model.Result
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.map.DeliveryTypeData
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.map.domain.store.UserLocationUIProps
import com.cymero.modules.map.presentation.presenters.MapPresenter
import com.cymero.modules.map.presentation.ui.fragments.location_permissions.LocationPermissionModalFragment
import com.cymero.modules.map.presentation.views.MapMoxyView
import com.cymero.services.location.LatLng
import com.cymero.ui.activities.ActivityInsetUpdater
import com.cymero.ui.activities.BaseActivity
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.view.map.KFCMapSegmentView
import com.cymero.ui.view.map.MapFilterChip
import com.cymero.utils.PinViewAnimateHelper
import com.cymero.utils.PinViewAnimationListener
import com.cymero.utils.ext.applyVerticalMargins
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.utils.ui_helpers.DimensionHelper
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.BoundingBoxHelper
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

import kotlinx.parcelize.Parcelize

import ru.cymero.kfc_delivery.R

import chat.ui.CameraMoveCallback

/**
 * Fragment holding the map view and both bottom sheets, and the view side of the map presenter. It
 * also listens for clusters being added and tapped on its own cluster collection.
 */
@Suppress("TooManyFunctions")
class MapFragmentMvp :
    MvpBaseFragment(),
    MapMoxyView,
    OnStoreInputClickListener,
    OnEnterDeliveryAddressFragmentCallback,
    OnRestaurantFragmentCallback,
    OnMapStoresListHeightListener,
    ClusterListener,
    ClusterTapListener {
    /**
     * Non-null only between onCreateView and onDestroyView. The many `binding!!` calls below throw
     * if a view command arrives outside that window.
     */
    var binding: CheckoutMapFragmentBinding? = null

    /**
     * Same map view as binding.yandexMap. It is kept separately so onStart, onStop and camera
     * moves can reach it through safe calls once onDestroyView has nulled it.
     */
    var mapView: MapView? = null
    /**
     * At most one user-location placemark is on the map at a time, because updateLocationMarker
     * removes the previous one before adding a new one.
     */
    var userLocationMarker: PlacemarkMapObject? = null
    /**
     * Accuracy circle drawn around the user marker. updateLocationMarker replaces it along with
     * the marker.
     */
    var accuracyCircle: CircleMapObject? = null
    /**
     * Listener added in onViewCreated. moveCamera refuses to move while it is null, and it is
     * removed from the map while a move runs.
     */
    var cameraListener: MapCameraListener? = null
    /**
     * Created in onCreateView with this fragment as its cluster listener. Holds every store
     * placemark that updatePlacemarks adds.
     */
    var clusterCollection: ClusterizedPlacemarkCollection? = null
    var pendingFlag: Boolean = false

    @InjectPresenter
    lateinit var presenter: MapPresenter
    /**
     * Read-only alias for the injected presenter.
     */
    val mapPresenter: MapPresenter get() = presenter

    var mainBottomSheet: BottomSheetBehavior<LinearLayout>? = null
    var restaurantBottomSheet: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Main-thread handler for posted and delayed layout work. onDestroyView clears its whole
     * queue, so posted runnables never run against a released binding.
     */
    val mainHandler = HandlerCompat.createAsync(Looper.getMainLooper())
    /**
     * Keeps each placemark's tap listener referenced so it can be removed again in onDestroyView.
     * updatePlacemarks clears it together with the cluster collection.
     */
    val placemarkListeners = HashMap<PlacemarkMapObject, MapObjectTapListener>()

    /**
     * Starts as collapsed, the same state both sheets are given in onViewCreated.
     */
    var sheetStateCode = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Set in onAttach. Used to tell the activity whether the redirect buttons take space at the
     * bottom.
     */
    lateinit var activityInsetUpdater: ActivityInsetUpdater

    /**
     * Both alerts are built in onViewCreated. The show methods use them directly, so they must not
     * be called before then.
     */
    lateinit var updateStoresAlert: AlertDialog
    lateinit var updateCitiesAlert: AlertDialog

    /**
     * Smooth animation with a duration of 1.0, shared by every camera move made through
     * moveCamera.
     */
    val cameraAnimation =
        Animation(Animation.Type.SMOOTH, 1.0f)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ActivityInsetUpdater; otherwise this cast throws when
        // the fragment attaches.
        activityInsetUpdater = activity as ActivityInsetUpdater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialized here, before onCreateView inflates the layout that contains the
        // MapView.
        MapKitFactory.initialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutMapFragmentBinding.inflate(inflater, container, false)
        val yandexMap = binding!!.yandexMap
        mapView = yandexMap
        // Passing this as the ClusterListener makes onClusterAdded run for each cluster the
        // collection forms. If the map or its objects are null, clusterCollection stays null and
        // later placemark updates do nothing.
        clusterCollection = yandexMap.map?.mapObjects?.addClusterizedPlacemarkCollection(this)
        initUI()
        return binding!!.root
    }

    /**
     * Pushes the delivery container and close button below the status bar, then tells the activity
     * that no redirect buttons are showing yet.
     */
    private fun initUI() {
        binding!!.apply {
            applyStatusBarPadding(llDeliveryChoseContainer)
            // The margin comes from the platform's own status_bar_height dimension, looked up by
            // name at runtime.
            closeMapButton.applyVerticalMargins(
                topDp = resources.getDimensionPixelSize(
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                )
            )
        }
        activityInsetUpdater.updateInsets(false)
    }

    /**
     * Shows the redirect row and each of its buttons on its own. The activity's insets follow the
     * row's visibility, so the screen bottom is adjusted only while the row is shown.
     */
    override fun updateDeliveryRedirectButton(
        isVisible: Boolean,
        showYandexRedirect: Boolean,
        showDeliveryRedirect: Boolean,
        showSberRedirect: Boolean
    ) {
        activityInsetUpdater.updateInsets(isVisible)
        binding!!.apply {
            llDeliveryRedirectContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
            btnDeliveryRedirect.visibility = if (showDeliveryRedirect) View.VISIBLE else View.GONE
            btnYandexRedirect.visibility = if (showYandexRedirect) View.VISIBLE else View.GONE
            btnSberRedirect.visibility = if (showSberRedirect) View.VISIBLE else View.GONE
        }
    }

    /**
     * Queues a MapLayoutRunnable with code 1 behind the current main-thread work. It is dropped if
     * the view is destroyed first.
     */
    fun postMapLayoutUpdate() {
        val layout = MapLayoutRunnable(this, 1)
        mainHandler.post(layout)
    }

    /**
     * Rebuilds every store placemark from scratch. The old placemarks and their tap listeners are
     * cleared first, so repeated calls never stack duplicates. Each store gets a marker image
     * chosen by format, brand, open state and selection state, plus a tap handler, and its
     * StoreModel is stored as userData for the handler to read. Clustering runs once, after all
     * placemarks are added.
     */
    override fun updatePlacemarks(storesClusterList: List<StoreClusterItem>) {
        clusterCollection?.clear()
        placemarkListeners.clear()

        storesClusterList.forEach { clusterItem ->
            val store = clusterItem.store
            // Built from the store's latitude and longitude in that order, as Point expects.
            val point = Point(store.latitude, store.longitude)
            val info = clusterItem.placemarkImageInfo

            val context = requireContext()

            // Picks one of 18 drawables. A "monoproduct" format wins over brand. A brand equal to
            // the literal on the next branch, ignoring case, takes that set, and every other brand
            // falls to the last set. Within each set, enabled picks open over closed, and
            // placemarkStatus picks active, default or inactive. For example, format "x", brand
            // "kfc", enabled false and NOT_SELECTED give kfc_closed_inactive_marker.
            val markerRes = with(info) {
                when {
                    format == "monoproduct" -> when {
                        enabled -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.monoproduct_open_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.monoproduct_open_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.monoproduct_open_inactive_marker
                        }
                        else -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.monoproduct_closed_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.monoproduct_closed_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.monoproduct_closed_inactive_marker
                        }
                    }
                    "KFC".equals(brand, ignoreCase = true) -> when {
                        enabled -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.kfc_open_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.kfc_open_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.kfc_open_inactive_marker
                        }
                        else -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.kfc_closed_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.kfc_closed_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.kfc_closed_inactive_marker
                        }
                    }
                    else -> when {
                        enabled -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.rostics_open_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.rostics_open_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.rostics_open_inactive_marker
                        }
                        else -> when (placemarkStatus) {
                            PlacemarkStatus.SELECTED -> R.drawable.rostics_close_active_marker
                            PlacemarkStatus.DEFAULT -> R.drawable.rostics_close_default_marker
                            PlacemarkStatus.NOT_SELECTED -> R.drawable.rostics_close_inactive_marker
                        }
                    }
                }
            }

            val image = ImageProvider.fromResource(context, markerRes)
            // Anchor (0.5, 1.0) puts the bottom center of the icon on the store's point, so a
            // marker's tip sits on the location.
            val iconStyle = IconStyle().apply { setAnchor(PointF(0.5f, 1.0f)) }

            // Nothing is added if the collection was released, which keeps the listener map in
            // step with the placemarks that exist.
            clusterCollection?.addPlacemark(point, image, iconStyle)?.let { placemark ->
                val listener = MapObjectTapHandler(this@MapFragmentMvp)
                placemarkListeners[placemark] = listener
                placemark.addTapListener(listener)
                placemark.userData = store
            }
        }
        // 60.0 is the cluster radius and 15 the zoom limit passed to the library's clustering.
        // Calling it after the loop clusters the whole new set at once.
        clusterCollection?.clusterPlacemarks(60.0, 15)
    }

    /**
     * Fixed target at zoom 9, azimuth 0 and tilt 0. Like every move here, it is skipped when
     * moveCamera finds no listener or map.
     */
    override fun animateToDefaultCameraPosition() {
        moveCamera(
            CameraPosition(
                Point(55.7506721, 37.6176353),
                9.0f,
                0f,
                0f
            ),
            MapFragmentMvpAnimateMapBlocking1
        )
    }

    /**
     * Shows the restaurant sheet for a chosen store only when both a store is given and the flag
     * is true. In every other case it hides the restaurant views and keeps the checkout sheet
     * visible.
     */
    override fun showStoreDetails(
        selectedStore: StoreModel?,
        deliveryButtonsEnabled: Boolean,
        multicityMode: Boolean
    ) {
        if (selectedStore != null && deliveryButtonsEnabled) {
            // showMainSheet hides restaurantCoordinator, so the lines below must run after it to
            // show the restaurant sheet again.
            showMainSheet(multicityMode)
            restaurantBottomSheet?.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)

            binding!!.flRestaurantButtonsContainer.visibility = View.VISIBLE
            val restaurantChildCount = binding!!.flRestaurant.childCount
            // The restaurant fragment is added in onViewCreated by a commit that has not run yet
            // at this point. Its container can therefore still be empty, and that is tested here.
            if (restaurantChildCount == 0) {
                binding?.restaurantCoordinator?.visibility = View.INVISIBLE
                // Restaurant content is not attached yet: show the sheet a bit later
                mainHandler.postDelayed(MapLayoutRunnable(this, 0), 300L)
            } else {
                binding?.restaurantCoordinator?.visibility = View.VISIBLE
                restaurantBottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } else {
            binding!!.restaurantCoordinator.visibility = View.GONE
            binding!!.flRestaurantButtonsContainer.visibility = View.GONE
            binding!!.coordinatorCheckout.visibility = View.VISIBLE
        }
    }

    override fun collapseBottomSheet() {
        mainBottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun hideKeyboard() {
        binding?.llMainBottomSheet?.requestFocus()
        binding?.coordinatorCheckout?.let { hideKeyboard(it) }
    }

    /**
     * The address sheet reports its content height, and it is passed on unchanged as the main
     * sheet's height.
     */
    override fun onAddressHeightChanged(bottomSheetHeight: Int) {
        updateSheetPadding(bottomSheetHeight, mainBottomSheet, binding!!.coordinatorCheckout, false)
    }

    override fun hideRestaurantChooseButton() {
        binding?.flRestaurantButtonsContainer?.visibility = View.INVISIBLE
    }

    fun expandRestaurantSheet() {
        restaurantBottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun collapseAddressSheet() {
        mainBottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun collapseStoresSheet() {
        mainBottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * The restaurant sheet's height counts the button bar as well as the offset the restaurant
     * fragment reports. For example, a 150 px bar plus a 450 px offset gives 600 px.
     */
    override fun onRestaurantHeightChanged(buttonsOffset: Int) {
        val delta = DimensionHelper.getViewHeight(binding!!.flRestaurantButtonsContainer) + buttonsOffset
        updateSheetPadding(delta, restaurantBottomSheet, binding!!.restaurantCoordinator, true)
    }

    /**
     * As for the restaurant sheet, the main sheet's height is the choose-button bar plus the list
     * height the stores list reports.
     */
    override fun onStoresListHeightChanged(listHeight: Int) {
        val delta = DimensionHelper.getViewHeight(binding!!.flButtonsContainer) + listHeight
        updateSheetPadding(delta, mainBottomSheet, binding!!.coordinatorCheckout, false)
    }

    override fun setTextForSaveRestaurantButton(restaurantAvailable: Boolean) {
        val text = if (restaurantAvailable) getString(R.string.map_fragment_choose_button_restaurant)
        else getString(R.string.map_fragment_choose_button_no_stores_restaurant)
        binding!!.btnSelectRestaurant.text = text
    }

    /**
     * Exactly one of the two address buttons is visible, chosen by isActive.
     */
    override fun showSelectAddressButton(isActive: Boolean) {
        binding!!.apply {
            btnSelectAddress.visibility = if (isActive) View.VISIBLE else View.GONE
            btnSelectAddressInactive.visibility = if (isActive) View.GONE else View.VISIBLE
        }
    }

    /**
     * Always hides the restaurant buttons. It also reuses isVisible as the multicity flag for
     * showMainSheet, so the delivery layout and its buttons appear together.
     */
    override fun updateDeliveryContainer(isVisible: Boolean) {
        showMainSheet(isVisible)
        binding!!.flRestaurantButtonsContainer.visibility = View.GONE

        if (isVisible) {
            binding!!.flDeliveryButtonsContainer.visibility = View.VISIBLE
        } else {
            binding!!.flDeliveryButtonsContainer.visibility = View.GONE
        }
    }

    override fun updateDeliveryNotify(showDeliveryNotify: Boolean) {
        binding!!.mapSegmentView.setDeliveryNotifyVisibility(showDeliveryNotify)
    }

    /**
     * Switches the main sheet between the address form (peek 110 dp) and the stores list (peek 88
     * dp). The restaurant sheet is always hidden. The false argument sets the new peek height
     * without animation.
     */
    fun showMainSheet(multicityMode: Boolean) {
        binding!!.apply {
            restaurantCoordinator.visibility = View.GONE
            flRestaurantButtonsContainer.visibility = View.GONE
            if (multicityMode) {
                coordinatorCheckout.visibility = View.VISIBLE
                flStoresList.visibility = View.GONE
                flDeliveryAddress.visibility = View.VISIBLE
                mainBottomSheet?.setPeekHeight(DimensionHelper.dpToPx(requireContext(), 110), false)
            } else {
                coordinatorCheckout.visibility = View.VISIBLE
                flStoresList.visibility = View.VISIBLE
                flDeliveryAddress.visibility = View.GONE

                mainBottomSheet?.setPeekHeight(DimensionHelper.dpToPx(requireContext(), 88), false)
            }
        }
    }

    fun hideStoreDetails() {
        // Does not change views itself. The action goes to the presenter's store, and the views
        // change through the commands that follow.
        presenter.mapStore.dispatch(MapAction.HideStoreDetailsAction)
    }

    /**
     * The loader and the choose-button bar swap places, so only one of them is ever visible.
     */
    override fun hideLoading() {
        binding!!.flButtonsContainer.visibility = View.VISIBLE
        binding!!.mapLoaderContainer.visibility = View.GONE
    }

    override fun showLoading() {
        binding!!.flButtonsContainer.visibility = View.GONE
        binding!!.mapLoaderContainer.visibility = View.VISIBLE
    }

    override fun clearCityName() {
        binding!!.btnChoseCity.text = getString(R.string.map_city_fragment_chose_city)
    }

    override fun showSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.VISIBLE
    }

    override fun hideSelectCityButton() {
        binding!!.btnChoseCity.visibility = View.INVISIBLE
    }

    /**
     * The progress bar and the location icon swap places; showLocationLoading does the reverse.
     */
    override fun hideLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.GONE
        binding!!.ivLocationBtn.visibility = View.VISIBLE
    }

    override fun requestLocationPermissions(permissions: Array<String>) {
        // Request code 1000 is the same value that onRequestPermissionsResult checks.
        requestPermissions(permissions, 1000)
    }

    override fun setPinVisibility(isVisible: Boolean) {
        binding!!.pinLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showFiltersSection() {
        binding!!.cgFilterChipsContainer.visibility = View.VISIBLE
    }

    override fun uncheckMapFilter() {
        // Unchecking the chip group fires its listener set in onViewCreated, which dispatches a
        // filter action with a null feature.
        binding!!.cgFilterChipsContainer.clearCheck()
    }

    override fun hideFiltersSection() {
        binding!!.cgFilterChipsContainer.visibility = View.GONE
    }

    /**
     * Returns early if the dialog is already showing, so repeated errors do not show it twice.
     * Colour 0 is fully transparent, so only the inflated layout's own background is seen.
     */
    override fun showUpdateCitiesAlert() {
        if (::updateCitiesAlert.isInitialized && updateCitiesAlert.isShowing) {
            return
        }
        updateCitiesAlert.show()
        updateCitiesAlert.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun showUpdateStoresAlert() {
        if (::updateStoresAlert.isInitialized && updateStoresAlert.isShowing) {
            return
        }
        updateStoresAlert.show()
        updateStoresAlert.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun setStoresVisibility(enabled: Boolean) {
        // Hides or shows all store placemarks and clusters at once, without removing them.
        clusterCollection?.setVisible(enabled)
    }

    override fun onStart() {
        super.onStart()
        // MapKit needs both the view and the shared factory to be started and stopped with the
        // fragment's visibility.
        mapView?.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Moves the pin back to offset 0. The type argument 0 is what the listener receives for the
     * down move.
     */
    override fun animatePinDown() {
        pinImageAnimation(0, 0)
    }

    /**
     * Lifts the pin to offset 60 with listener type 1. moveCamera calls this before every camera
     * move.
     */
    override fun animatePinUp() {
        pinImageAnimation(1, 60)
    }

    /**
     * Animates from the shared current offset rather than a fixed start, so a new move continues
     * from where the pin is. The move lasts 200 ms with linear timing. Nothing happens when there
     * is no binding.
     */
    private fun pinImageAnimation(pinAnimationType: Int, targetOffset: Int) {
        binding?.pinImage?.let { imageView ->
            val animator = ValueAnimator.ofInt(PinViewAnimateHelper.currentOffset, targetOffset)
                .setDuration(200L).apply {
                    addUpdateListener(
                        PinViewAnimationListener(imageView, pinAnimationType)
                    )
                }

            AnimatorSet().apply {
                interpolator = LinearInterpolator()
                play(animator)
                start()
            }
        }
    }

    override fun showLocationLoading() {
        binding!!.pbLocationLoader.visibility = View.VISIBLE
        binding!!.ivLocationBtn.visibility = View.GONE
    }

    override fun setEnabledButton() {
        binding?.btnSelectRestaurant?.isEnabled = true
    }

    fun expandMainSheet() {
        mainBottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun hideDeliveryButtons() {
        binding!!.apply {
            btnSelectAddress.visibility = View.GONE
            llDeliveryRedirectContainer.visibility = View.GONE
            btnSpecifyAddress.visibility = View.GONE
            btnSelectAddressInactive.visibility = View.GONE
        }
        activityInsetUpdater.updateInsets(false)
    }

    override fun showChooseButton() {
        binding?.flButtonsContainer?.visibility = View.VISIBLE
    }

    override fun hideChooseButton() {
        binding?.flButtonsContainer?.visibility = View.GONE
    }

    override fun showRestaurantChooseButton() {
        binding?.flRestaurantButtonsContainer?.visibility = View.VISIBLE
    }

    override fun showSpecifyAddressButton() {
        binding!!.btnSpecifyAddress.visibility = View.VISIBLE
    }

    fun setShowStoresButtonVisibility(isVisible: Boolean) {
        binding!!.btnShowStores.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setBottomCheckoutClickable(isClickable: Boolean) {
        binding!!.flOverlap.apply {
            this.isClickable = isClickable
            isFocusable = isClickable
        }
    }

    override fun updateSelectedCityName(cityTitle: String) {
        binding!!.btnChoseCity.text = cityTitle
    }

    override fun selectDeliveryTab(isDelivery: Boolean) {
        binding!!.mapSegmentView.setSelected(
            if (isDelivery) KFCMapSegmentView.Mode.DELIVERY else KFCMapSegmentView.Mode.CLICK_AND_COLLECT
        )
    }

    /**
     * Replaces the user's marker and accuracy circle. Removing the old objects before adding new
     * ones keeps at most one of each on the map. The radius goes straight into the circle, whose
     * stroke and fill colours come from resources.
     */
    override fun updateLocationMarker(latLng: LatLng, radius: Float) {
        val point = Point(latLng.latitude, latLng.longitude)
        val imageProvider = ImageProvider.fromResource(context, R.drawable.ic_red_location_marker)

        userLocationMarker?.let {
            mapView?.map?.mapObjects?.remove(it)
            userLocationMarker = null
        }
        userLocationMarker = mapView?.map?.mapObjects?.addPlacemark(point, imageProvider)
        accuracyCircle?.let {
            mapView?.map?.mapObjects?.remove(it)
            accuracyCircle = null
        }

        accuracyCircle = mapView?.mapWindow?.map?.mapObjects?.addCircle(Circle(point, radius))?.apply {
            strokeColor = resources.getColor(R.color.c_66AC4444, null)
            strokeWidth = 1.01f
            fillColor = resources.getColor(R.color.c_33FFBEBE, null)
        }
    }

    /**
     * Always zooms to 17 with no tilt or rotation. animateToZoom and the target are passed only to
     * the completion callback.
     */
    override fun animateToLatLng(latLng: LatLng, animateToZoom: Boolean) {
        val cameraPosition = CameraPosition(
            Point(latLng.latitude, latLng.longitude),
            17.0f,
            0f,
            0f
        )

        moveCamera(cameraPosition, MapFragmentMvpAnimateToLatLng1(animateToZoom, this, latLng))
    }

    /**
     * Asks the map for the camera that fits the box, then zooms out by zoomOffset while keeping
     * its target, azimuth and tilt. For example, a fit at zoom 14 with an offset of 1.5 moves to
     * 12.5. This needs a live map view, because mapView is dereferenced with !!.
     */
    override fun animateToBounds(boundingBox: BoundingBox, zoomOffset: Float) {
        val geometry = Geometry.fromBoundingBox(boundingBox)
        val position = mapView!!.mapWindow.map.cameraPosition(geometry)
        moveCamera(
            CameraPosition(position.target, position.zoom - zoomOffset, position.azimuth, position.tilt),
            MapFragmentMvpAnimateMapBlocking1
        )
    }

    // The camera listener is detached while the camera moves and re-attached by the move callback
    fun moveCamera(cameraPosition: CameraPosition, onFinished: (Boolean) -> Unit) {
        // Both returns skip the move entirely, before onViewCreated and after onDestroyView. The
        // pin is then not lifted either.
        val listener = cameraListener ?: return
        val map = mapView?.map ?: return
        animatePinUp()
        map.removeCameraListener(listener)
        map.move(cameraPosition, cameraAnimation, CameraMoveCallback(this, listener, onFinished))
    }

    /**
     * Fits the map and pin to a sheet of sheetHeight pixels. It sets the half-expanded ratio for
     * the given behavior, posts a focus-rect update, and pads the pin so its tip stays centered in
     * the map area above half the sheet.
     */
    fun updateSheetPadding(
        sheetHeight: Int,
        behavior: BottomSheetBehavior<LinearLayout>?,
        layout: CoordinatorLayout,
        isRestaurantSheet: Boolean
    ) {
        if (behavior != null) {
            val halfExpandedRatio: Float
            if (isRestaurantSheet) {
                // parentHeight starts from the bottom IME inset and is then overwritten by the
                // root view's height whenever the binding exists. The root height is what the
                // ratio uses.
                var parentHeight = binding?.let { ViewCompat.getRootWindowInsets(it.root) }
                    ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                binding?.root?.let { parentHeight = it.height }
                var ratio = 0.4f
                // setHalfExpandedRatio accepts only values above 0 and up to 1. The zero checks
                // and the >= 1 check keep 0.4 as the fallback. For example, 600 / 1500 gives 0.4,
                // 900 / 1500 gives 0.6, and 1800 / 1500 keeps 0.4.
                if (parentHeight != 0 && sheetHeight != 0) {
                    val heightRatio = sheetHeight.toFloat() / parentHeight
                    if (!(heightRatio >= 1.0f)) {
                        ratio = heightRatio
                    }
                }
                halfExpandedRatio = ratio
            } else {
                // Other sheets get a near-zero ratio, because a ratio of 0 is not allowed.
                halfExpandedRatio = 0.01f
            }
            behavior.setHalfExpandedRatio(halfExpandedRatio)
        }
        val topOffset = DimensionHelper.dpToPx(requireContext(), 120).toFloat()
        // Half the sheet height sets the extra bottom padding. For example, a 600 px sheet gives
        // 300 px for the point container, and 300 px plus 55 dp for the pin image.
        val halfHeight = sheetHeight * 0.5
        val halfHeightPx = halfHeight.toFloat()
        // Runs on a later main-thread pass with the 120 dp top offset and the half-height. It is
        // skipped when the map view is gone.
        mapView?.let { mainHandler.post(MapFocusRectRunnable(it, topOffset, halfHeightPx)) }
        val pinBottomPadding = DimensionHelper.dpToPx(requireContext(), 55) + halfHeight
        binding!!.pinImage.setPadding(0, DimensionHelper.dpToPx(requireContext(), 120), 0, pinBottomPadding.toInt())
        binding!!.pinPointContainer.setPadding(0, DimensionHelper.dpToPx(requireContext(), 120), 0, halfHeight.toInt())
        // Lays out the coordinator again so the new ratio and paddings take effect.
        layout.requestLayout()
    }

    /**
     * Configures both sheets, click routing, the map view's padding, camera listener and logo, the
     * filter chips, both error dialogs and the three child fragments. The camera listener must be
     * added here before moveCamera can do anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // The main sheet cannot be hidden and peeks at 88 dp, the same as showMainSheet's
            // non-multicity value. The restaurant sheet can be hidden and peeks at 110 dp.
            ivBottomSheetIndicatorCheckout.visibility = View.INVISIBLE
            mainBottomSheet = BottomSheetBehavior.from(llMainBottomSheet).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                isHideable = false
                isGestureInsetBottomIgnored = false
                setPeekHeight(DimensionHelper.dpToPx(requireContext(), 88), true)
                addBottomSheetCallback(MainBottomSheetCallback(this@MapFragmentMvp))
            }
            restaurantBottomSheet = BottomSheetBehavior.from(llBottomRestaurant).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                isHideable = true
                setPeekHeight(DimensionHelper.dpToPx(requireContext(), 110), true)
                addBottomSheetCallback(RestaurantBottomSheetCallback(this@MapFragmentMvp))
            }

            mapSegmentView.setOnClickListener(MapFragmentMvpInitMapSegmentClickListener1(this@MapFragmentMvp))
            // Every button shares MapClickListener and differs only by the integer code passed
            // with it.
            closeMapButton.setOnClickListener(MapClickListener(this@MapFragmentMvp, 3))
            btnChoseCity.setOnClickListener(MapClickListener(this@MapFragmentMvp, 8))
            flOverlap.setOnClickListener(MapClickListener(this@MapFragmentMvp, 9))
            btnSelectRestaurant.setOnClickListener(MapClickListener(this@MapFragmentMvp, 10))
            btnSelectAddress.setOnClickListener(MapClickListener(this@MapFragmentMvp, 11))
            btnSelectAddressInactive.setOnClickListener(MapClickListener(this@MapFragmentMvp, 12))
            btnDeliveryRedirect.setOnClickListener(MapClickListener(this@MapFragmentMvp, 13))
            btnYandexRedirect.setOnClickListener(MapClickListener(this@MapFragmentMvp, 14))
            btnSberRedirect.setOnClickListener(MapClickListener(this@MapFragmentMvp, 15))
            btnSpecifyAddress.setOnClickListener(MapClickListener(this@MapFragmentMvp, 1))
            btnShowStores.setOnClickListener(MapClickListener(this@MapFragmentMvp, 2))
            // The map and the pin layer both get 80 dp of bottom padding, so the pin lines up with
            // the map's padded center.
            mapView?.let { mv ->
                mv.setPadding(0, 0, 0, DimensionHelper.dpToPx(requireContext(), 80))
                pinLayout.setPadding(0, 0, 0, DimensionHelper.dpToPx(requireContext(), 80))
                mapView?.let { currentMapView ->
                    val listener = MapCameraListener(this@MapFragmentMvp)
                    currentMapView.map.addCameraListener(listener)
                    cameraListener = listener
                }
                // The logo is moved to the bottom left and lifted 86 dp, above the bottom sheet's
                // peek.
                mv.map?.let { map ->
                    map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
                    map.logo.setPadding(Padding(0, requireContext().dpToPx(86)))
                }
            }
            flLocationBtnContainer.setOnClickListener(MapClickListener(this@MapFragmentMvp, 4))
            chipFilterDrive.setFilterType(FeatureTypeEnum.DRIVE_IN)
            chipFilterOpenNow.setFilterType(FeatureTypeEnum.OPEN_NOW)
            chipFilterDayAndNight.setFilterType(FeatureTypeEnum.OPEN_24_HOURS)
            chipFilterBreakfast.setFilterType(FeatureTypeEnum.BREAKFAST)
            chipFilterExpressWindow.setFilterType(FeatureTypeEnum.WALKUP_WINDOW)
            chipFilterExtraMenu.setFilterType(FeatureTypeEnum.MONO_PRODUCT)
            // Dispatches the feature of the chip just checked. When the group is cleared, no chip
            // is found for the id, and the action carries null.
            cgFilterChipsContainer.setOnCheckedChangeListener { group, checkedId -> presenter.mapStore.dispatch(MapAction.SelectFilterFeatureAction(group.findViewById<MapFilterChip>(checkedId)?.getFilterType())) }
        }

        // Both dialogs use the same layout and header text. They differ only in the retry and
        // cancel codes: 5 and 7 for stores, 0 and 6 for cities.
        val storesAlertBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateStoresAlert = AlertDialog.Builder(requireContext())
            .setView(storesAlertBinding.root)
            .create()
        storesAlertBinding.headerText.text = getString(R.string.map_fragment_update_data_error)
        storesAlertBinding.retryButton.setOnClickListener(MapClickListener(this, 5))
        storesAlertBinding.cancelButton.setOnClickListener(MapClickListener(this, 7))

        val citiesAlertBinding = MapErrorAlertLayoutBinding.inflate(layoutInflater)
        updateCitiesAlert = AlertDialog.Builder(requireContext())
            .setView(citiesAlertBinding.root)
            .create()
        citiesAlertBinding.headerText.text = getString(R.string.map_fragment_update_data_error)
        citiesAlertBinding.retryButton.setOnClickListener(MapClickListener(this, 0))
        citiesAlertBinding.cancelButton.setOnClickListener(MapClickListener(this, 6))

        // These commits run asynchronously, which is why showStoreDetails may still find
        // fl_restaurant empty.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_restaurant, RestaurantFragmentMvp.Factory().create(), "RestaurantFragment")
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_stores_list, MapStoresListFragmentMvp.Factory().create(), "MapStoresFragment")
            .commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_delivery_address,
                EnterDeliveryAddressFragmentMvp.Factory().newInstance(),
                "EnterDeliveryAddressFragment"
            )
            .commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1000) {
            // Any non-granted result counts as a denial. An empty grantResults array, as after a
            // cancelled request, counts as a denial too.
            val isPermissionDenied = grantResults.isEmpty() ||
                grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            if (isPermissionDenied) {
                // A true rationale flag means the user can still be asked, so a toast is enough.
                // Otherwise the loader is hidden and the modal explains the permission. The
                // presenter hears about the denial in both cases.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    (activity as? BaseActivity)?.showToast(
                        requireContext().getString(R.string.map_fragment_location_permission_error),
                        null,
                        false
                    )
                    logWarning("MapFragment", "Location permission not granted")
                } else {
                    hideLocationLoading()
                    LocationPermissionModalFragment().show(
                        childFragmentManager,
                        "LocationPermissionModalFragment"
                    )
                }
                presenter.onLocationPermissionDenied()
            } else {
                // The overlay is made clickable only when the presenter does not report both
                // permission and enabled location.
                setBottomCheckoutClickable(presenter.hasLocationPermissionAndEnabled().not())
                presenter.onLocationPermissionGranted()
            }
        }
    }

    /**
     * Called by the cluster collection for each new cluster. The presenter builds its image, and
     * this fragment handles its taps.
     */
    override fun onClusterAdded(cluster: Cluster) {
        presenter.createClusterImage(cluster)
        cluster.addClusterTapListener(this)
    }

    /**
     * Returning true consumes the tap, so it is not passed on to the map. The presenter gets the
     * geometry of every placemark in the cluster to zoom onto them.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        val points = cluster.placemarks.map { it.geometry }
        presenter.zoomToCluster(points)
        return true
    }

    /**
     * Releases everything in this order. The handler is cleared first, so queued or delayed
     * runnables cannot touch the binding nulled below. Next the tap listeners and the camera
     * listener are detached, and open dialogs are dismissed. The insets are reset before super
     * runs.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)

        placemarkListeners.forEach { (placemark, listener) ->
            placemark.removeTapListener(listener)
        }
        placemarkListeners.clear()

        cameraListener?.let { listener ->
            mapView?.map?.removeCameraListener(listener)
        }

        accuracyCircle = null
        if (::updateStoresAlert.isInitialized) updateStoresAlert.dismiss()
        if (::updateCitiesAlert.isInitialized) updateCitiesAlert.dismiss()
        clusterCollection = null
        userLocationMarker = null
        mapView = null
        cameraListener = null

        activityInsetUpdater.updateInsets(false)
        binding = null

        super.onDestroyView()
    }

    // The presenter's view commands, each done with the views and moves above.
    override fun showStores(props: StoresUIProps) {
        if (props.isUpdateStoresErrorActive) showUpdateStoresAlert()
        if (props.isUpdateCitiesErrorActive) showUpdateCitiesAlert()
    }
    /**
     * Does nothing when the presenter has no user position yet.
     */
    override fun showUserLocation(props: UserLocationUIProps) { props.userLatLng?.let { updateLocationMarker(it, props.userLocationAccuracy) } }
    /**
     * A null zoom falls back to 17, the same zoom animateToLatLng uses.
     */
    override fun moveCamera(latLng: LatLng, zoom: Float?) =
        moveCamera(CameraPosition(Point(latLng.latitude, latLng.longitude), zoom ?: 17.0f, 0f, 0f), MapFragmentMvpAnimateMapBlocking1)
    // The presenter passes (store, details shown, is delivery), as the older MapFragment.updateRestaurantData names them.
    override fun updateRestaurantData(item: StoreModel?, isDelivery: Boolean, isWorks: Boolean) = showStoreDetails(item, isDelivery, isWorks)
    override fun updateChooseButtonState(isEnabled: Boolean) = setSelectStoreButtonEnabled(isEnabled)
    override fun updateShowRestaurantsButton(isChecked: Boolean) = setShowStoresButtonVisibility(isChecked)
    /**
     * Maps the flag onto the two loading commands above.
     */
    override fun showLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()
    override fun updatePinData() = animatePinDown()
    override fun askForPermissions(permissions: Array<String>) = requestLocationPermissions(permissions)
    override fun showDeliveryType(data: DeliveryTypeData) = selectDeliveryTab(data.type == DeliveryTypeEnum.DELIVERY_TYPE)
    override fun showDeliveryAddress(address: MapDeliveryAddressModel) = showSelectAddressButton(address.addressModel != null)
    /**
     * Only an error result opens the alert. Any other result leaves it as it is.
     */
    override fun showStoresResult(result: Result) { if (result is Result.Error) showUpdateStoresAlert() }
    override fun showCitiesResult(result: Result) { if (result is Result.Error) showUpdateCitiesAlert() }
    /**
     * A Loading address status shows the location spinner, and any other status hides it.
     */
    override fun showSetAddressStatus(props: SetAddressStatusUIProps) =
        if (props.addressStatus is Result.Loading) showLocationLoading() else hideLocationLoading()
    /**
     * Moves to the city only when it has coordinates, always with animateToZoom false. Shows its
     * title when city data is present, and resets the button to the default label when it is not.
     */
    override fun showCity(city: MapCity) { city.cityLatLng?.let { animateToLatLng(it, false) }; city.cityData?.let { updateSelectedCityName(it.cityTitle) } ?: clearCityName() }
    override fun setLocationUnavailable(isUnavailable: Boolean) = setBottomCheckoutClickable(isUnavailable)
    override fun onPinMoved() = animatePinDown()
    override fun onCameraMoveStarted() = animatePinUp()
    override fun hideAddressLoading() = hideLocationLoading()
    override fun showIncompleteAddress() = showSpecifyAddressButton()
    override fun hideDeliveryUnavailable() = updateDeliveryNotify(false)
    override fun setDeliveryAvailable(isAvailable: Boolean) = showSelectAddressButton(isAvailable)
    /**
     * Only the message resource is shown; the throwable is not used.
     */
    override fun showError(messageRes: Int, throwable: Throwable?) = showErrorToast(messageRes, false)
    override fun setSelectStoreButtonEnabled(isEnabled: Boolean) { binding?.btnSelectRestaurant?.isEnabled = isEnabled }
    override fun setDeliveryTypeSwitchEnabled(isEnabled: Boolean) { binding?.mapSegmentView?.isEnabled = isEnabled }
    override fun setSearchEnabled(isEnabled: Boolean) { binding?.flStoresList?.isEnabled = isEnabled }
    override fun setStoreListVisible(isVisible: Boolean) { binding?.flStoresList?.visibility = if (isVisible) View.VISIBLE else View.GONE }
    override fun setMapOverlayVisible(isVisible: Boolean) { binding?.flOverlap?.visibility = if (isVisible) View.VISIBLE else View.GONE }
    /**
     * Only the main sheet's dragging is toggled. The restaurant sheet keeps its own setting.
     */
    override fun setBottomSheetDraggable(isDraggable: Boolean) { mainBottomSheet?.isDraggable = isDraggable }
    override fun onStoreInputClicked() = expandMainSheet()
    override fun onAddressConfirmed() = collapseAddressSheet()
    override fun onAddressInputClosed() = collapseAddressSheet()
    override fun onAddressInputClicked() = expandMainSheet()
    override fun onRestaurantSelected() = presenter.saveSelectedStore()
    override fun onRestaurantListClosed() = hideStoreDetails()
    override fun onRestaurantCloseClicked() = hideStoreDetails()
    override fun onRestaurantExpandClicked() = expandRestaurantSheet()

    /**
     * Builds the fragment with the initial mode and map state in its arguments under fixed string
     * keys.
     */
    class Factory(
        val mapState: MapStates = MapStates.Default,
        val mode: InitialMode = InitialMode.NONE
    ) : FragmentFactory {
        fun create(): MapFragmentMvp {
            return MapFragmentMvp().apply {
                arguments = bundleOf(
                    "INITIAL_MODE_BUNDLE_KEY" to mode,
                    "MAP_STATE_BUNDLE_KEY" to mapState
                )
            }
        }
    }

    enum class InitialMode {
        DELIVERY,
        CLICK_AND_COLLECT,
        NONE
    }

    /**
     * Parcelable singletons, so either state can be stored in the argument Bundle.
     */
    interface MapStates : Parcelable {
        @Parcelize
        object Default : MapStates

        @Parcelize
        object OpenFromOnboarding : MapStates
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
