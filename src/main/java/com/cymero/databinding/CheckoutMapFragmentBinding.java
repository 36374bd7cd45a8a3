/*
 * Gives typed access to the views of checkout_map_fragment: the ConstraintLayout root, a map view,
 * buttons, filter chips, several frame, linear and coordinator containers, a loader and the pin
 * views. inflate inflates the layout and passes the root to bind, and bind can also wrap a tree
 * that already exists. bind looks up every child by id in exactly the order the public constructor
 * takes them and throws NullPointerException naming the first id it cannot find. Only then does it
 * pass all views positionally to the constructor, which copies each into the field of the same
 * name.
 */
package com.cymero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymero.ui.view.map.KFCMapSegmentView;
import com.cymero.ui.view.map.MapFilterChip;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.yandex.mapkit.mapview.MapView;

import ru.cymero.kfc_delivery.R;

public final class CheckoutMapFragmentBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to ConstraintLayout; any other root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, found by id bottom_sheet_layout; it is the 36th constructor argument,
   * far from rootView, the first, yet the two types match, so a swap would compile.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  /**
   * Argument 37, one of eleven FrameLayout parameters; the compiler cannot tell them apart, so
   * position alone decides which frame lands here.
   */
  @NonNull
  public final FrameLayout pinPointContainer;

  /**
   * The only ProgressBar parameter, so it cannot be mixed up with another argument by type.
   */
  @NonNull
  public final ProgressBar pbLocationLoader;

  /**
   * Stored as found under map_segment_view; the binding calls nothing on it.
   */
  @NonNull
  public final KFCMapSegmentView mapSegmentView;

  /**
   * btnSelectAddress to btnShowStores are declared before btnDeliveryRedirect to btnSelectRestaurant. Each field
   * is assigned from the parameter of the same name, so the number in the name, not the
   * declaration order, tells which argument it holds.
   */
  @NonNull
  public final MaterialButton btnSelectAddress;

  /**
   * A separate view from btnSelectAddress, found by its own id; the two are MaterialButton
   * arguments 7 and 8, next to each other.
   */
  @NonNull
  public final MaterialButton btnSelectAddressInactive;

  /**
   * Argument 9 of the nine consecutive MaterialButton parameters, 3 to 11, any two of which can be
   * swapped without a compile error.
   */
  @NonNull
  public final MaterialButton btnSpecifyAddress;

  /**
   * btnShowStores (10) and btnShowRestaurantMenu (11) close the run of MaterialButton parameters;
   * bind looks them up right before the chip group.
   */
  @NonNull
  public final MaterialButton btnShowStores;

  @NonNull
  public final MaterialButton btnShowRestaurantMenu;

  /**
   * cgFilterChipsContainer and the six MapFilterChip fields are separate references. Nothing in this binding
   * ties a chip to its group.
   */
  @NonNull
  public final ChipGroup cgFilterChipsContainer;

  /**
   * The six chip parameters, 13 to 18, follow cgFilterChipsContainer and share one type, so their
   * order in bind's call is what pairs each id with its field.
   */
  @NonNull
  public final MapFilterChip chipFilterDrive;

  @NonNull
  public final MapFilterChip chipFilterOpenNow;

  @NonNull
  public final MapFilterChip chipFilterDayAndNight;

  @NonNull
  public final MapFilterChip chipFilterBreakfast;

  @NonNull
  public final MapFilterChip chipFilterExpressWindow;

  @NonNull
  public final MapFilterChip chipFilterExtraMenu;

  /**
   * Found by chip_scroll_view and passed as argument 29, well after the chips; the binding does
   * not check how the chips and this view are nested.
   */
  @NonNull
  public final HorizontalScrollView chipScrollView;

  /**
   * An ImageView at argument 19, while flLocationBtnContainer is argument 41; the two are looked
   * up independently.
   */
  @NonNull
  public final ImageView ivLocationBtn;

  /**
   * One of three FrameLayouts, with pinPointContainer and flOverlap, that come late in the
   * argument list rather than in the run from 21 to 28.
   */
  @NonNull
  public final FrameLayout flLocationBtnContainer;

  /**
   * coordinatorCheckout and restaurantCoordinator share a type and are passed far apart:
   * coordinatorCheckout mid-list and restaurantCoordinator second to last.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCheckout;

  /**
   * Looked up after every view except the map, so its absence is reported only when all earlier
   * ids were found.
   */
  @NonNull
  public final CoordinatorLayout restaurantCoordinator;

  /**
   * btnYandexRedirect, btnSberRedirect and btnSelectRestaurant are arguments 4, 5 and 6 but are
   * declared as fields after the coordinators; the constructor assigns by name, so declaration
   * order has no effect.
   */
  @NonNull
  public final MaterialButton btnYandexRedirect;

  @NonNull
  public final MaterialButton btnSberRedirect;

  @NonNull
  public final MaterialButton btnSelectRestaurant;

  /**
   * flRestaurantButtonsContainer to flOverlap are numbered in constructor order, while the fields are
   * declared in three groups with other views between them.
   */
  @NonNull
  public final FrameLayout flRestaurantButtonsContainer;

  /**
   * flRestaurantButtonsContainer, flRestaurant, flButtonsContainer and flDeliveryButtonsContainer
   * are arguments 21 to 24 in the run of eight adjacent FrameLayouts from 21 to 28.
   */
  @NonNull
  public final FrameLayout flRestaurant;

  @NonNull
  public final FrameLayout flButtonsContainer;

  @NonNull
  public final FrameLayout flDeliveryButtonsContainer;

  /**
   * llDeliveryChoseContainer through llBottomRestaurant are the four LinearLayout arguments, 32 to
   * 35, so a swap among them compiles.
   */
  @NonNull
  public final LinearLayout llDeliveryChoseContainer;

  @NonNull
  public final LinearLayout llDeliveryRedirectContainer;

  @NonNull
  public final LinearLayout llMainBottomSheet;

  @NonNull
  public final LinearLayout llBottomRestaurant;

  /**
   * The ImageView arguments are 19, 30, 31 and 40 (ivLocationBtn, this one, closeMapButton,
   * pinImage); 30 and 31 are adjacent and share a type.
   */
  @NonNull
  public final ImageView ivBottomSheetIndicatorCheckout;

  /**
   * Typed ImageView, so only View and ImageView methods are available on it.
   */
  @NonNull
  public final ImageView closeMapButton;

  /**
   * flStoresList and flDeliveryAddress are arguments 25 and 26, also inside the FrameLayout run.
   */
  @NonNull
  public final FrameLayout flStoresList;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  /**
   * Argument 40, the last ImageView, found by pin_image separately from pinLayout and
   * pinPointContainer.
   */
  @NonNull
  public final ImageView pinImage;

  /**
   * Typed AppCompatTextView, not a button, and passed second, right after rootView; it is the
   * first child bind looks up.
   */
  @NonNull
  public final AppCompatTextView btnChoseCity;

  /**
   * Argument 27 in the FrameLayout run; it is a container, unlike pbLocationLoader, which is the
   * progress view.
   */
  @NonNull
  public final FrameLayout mapLoaderContainer;

  /**
   * Argument 28, the last of the eight adjacent FrameLayouts.
   */
  @NonNull
  public final FrameLayout pinLayout;

  /**
   * Argument 42, passed just before restaurantCoordinator.
   */
  @NonNull
  public final FrameLayout flOverlap;

  /**
   * Declared near the end but passed third; the field takes the btn_delivery_redirect view
   * regardless of where it is declared.
   */
  @NonNull
  public final MaterialButton btnDeliveryRedirect;

  /**
   * Holds the MapView found by yandex_map; it is the last constructor argument and the constructor
   * assigns it like each other parameter.
   */
  @NonNull
  public final MapView yandexMap;

  // The map view is passed in but not kept by this binding.
  public CheckoutMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChoseCity, @NonNull MaterialButton btnDeliveryRedirect,
      @NonNull MaterialButton btnYandexRedirect, @NonNull MaterialButton btnSberRedirect,
      @NonNull MaterialButton btnSelectRestaurant, @NonNull MaterialButton btnSelectAddress,
      @NonNull MaterialButton btnSelectAddressInactive, @NonNull MaterialButton btnSpecifyAddress,
      @NonNull MaterialButton btnShowStores, @NonNull MaterialButton btnShowRestaurantMenu,
      @NonNull ChipGroup cgFilterChipsContainer,
      @NonNull MapFilterChip chipFilterDrive, @NonNull MapFilterChip chipFilterOpenNow,
      @NonNull MapFilterChip chipFilterDayAndNight, @NonNull MapFilterChip chipFilterBreakfast,
      @NonNull MapFilterChip chipFilterExpressWindow, @NonNull MapFilterChip chipFilterExtraMenu,
      @NonNull ImageView ivLocationBtn, @NonNull CoordinatorLayout coordinatorCheckout,
      @NonNull FrameLayout flRestaurantButtonsContainer, @NonNull FrameLayout flRestaurant,
      @NonNull FrameLayout flButtonsContainer, @NonNull FrameLayout flDeliveryButtonsContainer,
      @NonNull FrameLayout flStoresList, @NonNull FrameLayout flDeliveryAddress,
      @NonNull FrameLayout mapLoaderContainer, @NonNull FrameLayout pinLayout,
      @NonNull HorizontalScrollView chipScrollView, @NonNull ImageView ivBottomSheetIndicatorCheckout,
      @NonNull ImageView closeMapButton, @NonNull LinearLayout llDeliveryChoseContainer,
      @NonNull LinearLayout llDeliveryRedirectContainer, @NonNull LinearLayout llMainBottomSheet,
      @NonNull LinearLayout llBottomRestaurant, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull FrameLayout pinPointContainer, @NonNull KFCMapSegmentView mapSegmentView,
      @NonNull ProgressBar pbLocationLoader, @NonNull ImageView pinImage,
      @NonNull FrameLayout flLocationBtnContainer, @NonNull FrameLayout flOverlap,
      @NonNull CoordinatorLayout restaurantCoordinator, @NonNull MapView yandexMap) {
    // Each assignment pairs a field with the parameter of the same name, so the assignment order
    // differs from the parameter order without effect.
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.pinPointContainer = pinPointContainer;
    this.pbLocationLoader = pbLocationLoader;
    this.mapSegmentView = mapSegmentView;
    this.btnSelectAddress = btnSelectAddress;
    this.btnSelectAddressInactive = btnSelectAddressInactive;
    this.btnSpecifyAddress = btnSpecifyAddress;
    this.btnShowStores = btnShowStores;
    this.btnShowRestaurantMenu = btnShowRestaurantMenu;
    this.cgFilterChipsContainer = cgFilterChipsContainer;
    this.chipFilterDrive = chipFilterDrive;
    this.chipFilterOpenNow = chipFilterOpenNow;
    this.chipFilterDayAndNight = chipFilterDayAndNight;
    this.chipFilterBreakfast = chipFilterBreakfast;
    this.chipFilterExpressWindow = chipFilterExpressWindow;
    this.chipFilterExtraMenu = chipFilterExtraMenu;
    this.chipScrollView = chipScrollView;
    this.ivLocationBtn = ivLocationBtn;
    this.flLocationBtnContainer = flLocationBtnContainer;
    this.coordinatorCheckout = coordinatorCheckout;
    this.restaurantCoordinator = restaurantCoordinator;
    this.btnYandexRedirect = btnYandexRedirect;
    this.btnSberRedirect = btnSberRedirect;
    this.btnSelectRestaurant = btnSelectRestaurant;
    this.flRestaurantButtonsContainer = flRestaurantButtonsContainer;
    this.flRestaurant = flRestaurant;
    this.flButtonsContainer = flButtonsContainer;
    this.flDeliveryButtonsContainer = flDeliveryButtonsContainer;
    this.llDeliveryChoseContainer = llDeliveryChoseContainer;
    this.llDeliveryRedirectContainer = llDeliveryRedirectContainer;
    this.llMainBottomSheet = llMainBottomSheet;
    this.llBottomRestaurant = llBottomRestaurant;
    this.ivBottomSheetIndicatorCheckout = ivBottomSheetIndicatorCheckout;
    this.closeMapButton = closeMapButton;
    this.flStoresList = flStoresList;
    this.flDeliveryAddress = flDeliveryAddress;
    this.pinImage = pinImage;
    this.btnChoseCity = btnChoseCity;
    this.mapLoaderContainer = mapLoaderContainer;
    this.pinLayout = pinLayout;
    this.flOverlap = flOverlap;
    this.btnDeliveryRedirect = btnDeliveryRedirect;
    this.yandexMap = yandexMap;
  }

  /**
   * Declared as View; callers needing ConstraintLayout methods can use the rootView field
   * directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, not pinPointContainer or either coordinator layout.
    return rootView;
  }

  @NonNull
  public static CheckoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching through addView needs attachToParent true and
    // a non-null parent.
    View root = inflater.inflate(R.layout.checkout_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutMapFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in constructor argument order, btn_chose_city first and yandex_map last, so the
    // reported id is the earliest missing one in that order; for example, missing both fl_overlap
    // and pin_image reports pin_image, since pin_image is looked up earlier.
    missingId: {
      id = R.id.btn_chose_city;
      AppCompatTextView btnChoseCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseCity == null) {
        break missingId;
      }

      id = R.id.btn_delivery_redirect;
      MaterialButton btnDeliveryRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryRedirect == null) {
        break missingId;
      }

      id = R.id.btn_yandex_redirect;
      MaterialButton btnYandexRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnYandexRedirect == null) {
        break missingId;
      }

      id = R.id.btn_sber_redirect;
      MaterialButton btnSberRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnSberRedirect == null) {
        break missingId;
      }

      id = R.id.btn_select_restaurant;
      MaterialButton btnSelectRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRestaurant == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      MaterialButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_select_address_inactive;
      MaterialButton btnSelectAddressInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddressInactive == null) {
        break missingId;
      }

      id = R.id.btn_specify_address;
      MaterialButton btnSpecifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecifyAddress == null) {
        break missingId;
      }

      id = R.id.btn_show_stores;
      MaterialButton btnShowStores = ViewBindings.findChildViewById(rootView, id);
      if (btnShowStores == null) {
        break missingId;
      }

      id = R.id.btn_show_restaurant_menu;
      MaterialButton btnShowRestaurantMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnShowRestaurantMenu == null) {
        break missingId;
      }

      id = R.id.cg_filter_chips_container;
      // The chip group is checked before its chips, so a layout missing both reports
      // cg_filter_chips_container.
      ChipGroup cgFilterChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cgFilterChipsContainer == null) {
        break missingId;
      }

      id = R.id.chip_filter_drive;
      MapFilterChip chipFilterDrive = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDrive == null) {
        break missingId;
      }

      id = R.id.chip_filter_open_now;
      MapFilterChip chipFilterOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterOpenNow == null) {
        break missingId;
      }

      id = R.id.chip_filter_day_and_night;
      MapFilterChip chipFilterDayAndNight = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterDayAndNight == null) {
        break missingId;
      }

      id = R.id.chip_filter_breakfast;
      MapFilterChip chipFilterBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterBreakfast == null) {
        break missingId;
      }

      id = R.id.chip_filter_express_window;
      MapFilterChip chipFilterExpressWindow = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterExpressWindow == null) {
        break missingId;
      }

      id = R.id.chip_filter_extra_menu;
      MapFilterChip chipFilterExtraMenu = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterExtraMenu == null) {
        break missingId;
      }

      id = R.id.iv_location_btn;
      ImageView ivLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBtn == null) {
        break missingId;
      }

      id = R.id.coordinator_checkout;
      CoordinatorLayout coordinatorCheckout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorCheckout == null) {
        break missingId;
      }

      id = R.id.fl_restaurant_buttons_container;
      FrameLayout flRestaurantButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRestaurantButtonsContainer == null) {
        break missingId;
      }

      id = R.id.fl_restaurant;
      FrameLayout flRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (flRestaurant == null) {
        break missingId;
      }

      id = R.id.fl_buttons_container;
      FrameLayout flButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonsContainer == null) {
        break missingId;
      }

      id = R.id.fl_delivery_buttons_container;
      FrameLayout flDeliveryButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryButtonsContainer == null) {
        break missingId;
      }

      id = R.id.fl_stores_list;
      FrameLayout flStoresList = ViewBindings.findChildViewById(rootView, id);
      if (flStoresList == null) {
        break missingId;
      }

      id = R.id.fl_delivery_address;
      FrameLayout flDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.map_loader_container;
      FrameLayout mapLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapLoaderContainer == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      // Looked up after the chips and frames; the lookup order follows the constructor, not the
      // layout's nesting.
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_indicator_checkout;
      ImageView ivBottomSheetIndicatorCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicatorCheckout == null) {
        break missingId;
      }

      id = R.id.close_map_button;
      ImageView closeMapButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.ll_delivery_chose_container;
      LinearLayout llDeliveryChoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryChoseContainer == null) {
        break missingId;
      }

      id = R.id.ll_delivery_redirect_container;
      LinearLayout llDeliveryRedirectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryRedirectContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom_sheet;
      LinearLayout llMainBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_bottom_restaurant;
      LinearLayout llBottomRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRestaurant == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      // Found by id below rootView, so it is a separate view from rootView even though both are
      // ConstraintLayout.
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.pin_point_container;
      FrameLayout pinPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinPointContainer == null) {
        break missingId;
      }

      id = R.id.map_segment_view;
      // findChildViewById is generic, so the cast to KFCMapSegmentView happens at this assignment;
      // an id bound to another view class throws ClassCastException here rather than returning
      // null.
      KFCMapSegmentView mapSegmentView = ViewBindings.findChildViewById(rootView, id);
      if (mapSegmentView == null) {
        break missingId;
      }

      id = R.id.pb_location_loader;
      ProgressBar pbLocationLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLocationLoader == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.fl_location_btn_container;
      FrameLayout flLocationBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLocationBtnContainer == null) {
        break missingId;
      }

      id = R.id.fl_overlap;
      FrameLayout flOverlap = ViewBindings.findChildViewById(rootView, id);
      if (flOverlap == null) {
        break missingId;
      }

      id = R.id.restaurant_coordinator;
      CoordinatorLayout restaurantCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCoordinator == null) {
        break missingId;
      }

      id = R.id.yandex_map;
      // The last lookup; if yandex_map is absent, every other view was already found and the
      // message names only this id.
      MapView yandexMap = ViewBindings.findChildViewById(rootView, id);
      if (yandexMap == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order: eleven FrameLayouts, nine MaterialButtons,
      // six chips, four LinearLayouts, four ImageViews, two ConstraintLayouts and two
      // CoordinatorLayouts can each take another's slot of the same type without a compile error.
      return new CheckoutMapFragmentBinding((ConstraintLayout) rootView, btnChoseCity, btnDeliveryRedirect,
          btnYandexRedirect, btnSberRedirect, btnSelectRestaurant, btnSelectAddress, btnSelectAddressInactive, btnSpecifyAddress,
          btnShowStores, btnShowRestaurantMenu, cgFilterChipsContainer, chipFilterDrive, chipFilterOpenNow, chipFilterDayAndNight, chipFilterBreakfast, chipFilterExpressWindow,
          chipFilterExtraMenu, ivLocationBtn, coordinatorCheckout, flRestaurantButtonsContainer, flRestaurant,
          flButtonsContainer, flDeliveryButtonsContainer, flStoresList, flDeliveryAddress, mapLoaderContainer,
          pinLayout, chipScrollView, ivBottomSheetIndicatorCheckout, closeMapButton, llDeliveryChoseContainer,
          llDeliveryRedirectContainer, llMainBottomSheet, llBottomRestaurant, bottomSheetLayout, pinPointContainer,
          mapSegmentView, pbLocationLoader, pinImage, flLocationBtnContainer, flOverlap,
          restaurantCoordinator, yandexMap);
    }
    // id holds the lookup that failed, and getResourceName turns it into the package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
