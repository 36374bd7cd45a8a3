/*
 * Maps Android layout resource ids and root-view tags to this app's data binding classes, and maps
 * binding variable ids to their names. getDataBinder turns a resource id into a dense local id
 * through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view carries a tag. It then routes to
 * one of two switch methods, chosen by which block of fifty the local id falls in, and each case
 * builds its BindingImpl only when the tag string matches. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static and filled once in static initializers, so every instance
 * shares them.
 */
package ru.cymero.kfc_delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.cymero.kfc_delivery.databinding.ActivityCouponBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivityExcursionBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivityFeedbackBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivityMainBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivitySelectCityBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivitySelectRestaurantBindingImpl;
import ru.cymero.kfc_delivery.databinding.ActivityWebBindingImpl;
import ru.cymero.kfc_delivery.databinding.DlgRestaurantsFilterBindingImpl;
import ru.cymero.kfc_delivery.databinding.DlgWaitBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtAddressesBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtAuthorizationCodeBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtAuthorizationPhoneBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtBasketBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtCategoryBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtCheckModelsUpdatesBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtCitiesBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtCouponBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtCouponsPagerBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtEditAddressBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtExcursionBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtExcursionConfirmationBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtFeedbackBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtGridMenuBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtHelpBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtHistoryOrderInfoBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtHistoryOrdersBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtHomeBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtOrderingBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtProductBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtProfileBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtPromoItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtPromosListBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantInfoBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsListBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsMapBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtSettingsBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtUserPaymentDataBindingImpl;
import ru.cymero.kfc_delivery.databinding.FmtWebBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutAddProductBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutBasketItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutBasketPriceBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutCategoryItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutCityBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutCouponGridItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutCouponListFooterBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutCouponListItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutErrorBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutFilterItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutGroupBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutHistoryOrderBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutHistoryOrderItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutItemRecommendedBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutListItemCheckableBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutListItemHeaderBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutMyAddressBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutNetworkStateBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutProductItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutProductRecommendedBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutProgressBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutPromoListItemBindingImpl;
import ru.cymero.kfc_delivery.databinding.LayoutRestaurantItemBindingImpl;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for a binding
 * object by layout id or by tag. An instance holds no fields of its own; all lookup state is
 * static and private to this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 62 without gaps, in the same order as the lookup entries below. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean
   * an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 1;

  private static final int LAYOUT_ACTIVITYEXCURSION = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 5;

  private static final int LAYOUT_ACTIVITYSELECTRESTAURANT = 6;

  private static final int LAYOUT_ACTIVITYWEB = 7;

  private static final int LAYOUT_DLGRESTAURANTSFILTER = 8;

  private static final int LAYOUT_DLGWAIT = 9;

  private static final int LAYOUT_FMTADDRESSES = 10;

  private static final int LAYOUT_FMTAUTHORIZATIONCODE = 11;

  private static final int LAYOUT_FMTAUTHORIZATIONPHONE = 12;

  private static final int LAYOUT_FMTBASKET = 13;

  private static final int LAYOUT_FMTCATEGORY = 14;

  private static final int LAYOUT_FMTCHECKMODELSUPDATES = 15;

  private static final int LAYOUT_FMTCITIES = 16;

  private static final int LAYOUT_FMTCOUPON = 17;

  private static final int LAYOUT_FMTCOUPONSPAGER = 18;

  private static final int LAYOUT_FMTEDITADDRESS = 19;

  private static final int LAYOUT_FMTEXCURSION = 20;

  private static final int LAYOUT_FMTEXCURSIONCONFIRMATION = 21;

  private static final int LAYOUT_FMTFEEDBACK = 22;

  private static final int LAYOUT_FMTGRIDMENU = 23;

  private static final int LAYOUT_FMTHELP = 24;

  private static final int LAYOUT_FMTHISTORYORDERINFO = 25;

  private static final int LAYOUT_FMTHISTORYORDERS = 26;

  private static final int LAYOUT_FMTHOME = 27;

  private static final int LAYOUT_FMTORDERING = 28;

  private static final int LAYOUT_FMTPRODUCT = 29;

  private static final int LAYOUT_FMTPROFILE = 30;

  private static final int LAYOUT_FMTPROMOITEM = 31;

  private static final int LAYOUT_FMTPROMOSLIST = 32;

  private static final int LAYOUT_FMTRESTAURANTINFO = 33;

  private static final int LAYOUT_FMTRESTAURANTS = 34;

  private static final int LAYOUT_FMTRESTAURANTSLIST = 35;

  private static final int LAYOUT_FMTRESTAURANTSMAP = 36;

  private static final int LAYOUT_FMTSETTINGS = 37;

  private static final int LAYOUT_FMTUSERPAYMENTDATA = 38;

  private static final int LAYOUT_FMTWEB = 39;

  /**
   * Constants 40 to 62 cover the layout_ files. Across the whole list the ids follow the
   * alphabetical order of the layout names, so inserting a layout in the middle renumbers every
   * later constant and can move a layout across the boundary at 50.
   */
  private static final int LAYOUT_LAYOUTADDPRODUCT = 40;

  private static final int LAYOUT_LAYOUTBASKETITEM = 41;

  private static final int LAYOUT_LAYOUTBASKETPRICE = 42;

  private static final int LAYOUT_LAYOUTCATEGORYITEM = 43;

  private static final int LAYOUT_LAYOUTCITY = 44;

  private static final int LAYOUT_LAYOUTCOUPONGRIDITEM = 45;

  private static final int LAYOUT_LAYOUTCOUPONLISTFOOTER = 46;

  private static final int LAYOUT_LAYOUTCOUPONLISTITEM = 47;

  private static final int LAYOUT_LAYOUTERROR = 48;

  private static final int LAYOUT_LAYOUTFILTERITEM = 49;

  /**
   * 50 is the last local id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LAYOUTGROUP = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 gives 1. A
   * constant's switch case must sit in the method that this division selects.
   */
  private static final int LAYOUT_LAYOUTHISTORYORDER = 51;

  private static final int LAYOUT_LAYOUTHISTORYORDERITEM = 52;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDED = 53;

  private static final int LAYOUT_LAYOUTLISTITEMCHECKABLE = 54;

  private static final int LAYOUT_LAYOUTLISTITEMHEADER = 55;

  private static final int LAYOUT_LAYOUTMYADDRESS = 56;

  private static final int LAYOUT_LAYOUTNETWORKSTATE = 57;

  private static final int LAYOUT_LAYOUTPRODUCTITEM = 58;

  private static final int LAYOUT_LAYOUTPRODUCTRECOMMENDED = 59;

  private static final int LAYOUT_LAYOUTPROGRESS = 60;

  private static final int LAYOUT_LAYOUTPROMOLISTITEM = 61;

  /**
   * 62 is the highest local id and equals the capacity given to both layout tables. A layout added
   * after it would take 63 and still land in the second group. Any id from 101 on would give group
   * 2, which getDataBinder has no case for, so it would answer with null.
   */
  private static final int LAYOUT_LAYOUTRESTAURANTITEM = 62;

  /**
   * Translates a resource id from R.layout into the small local id that the switch methods use.
   * SparseIntArray keeps int keys unboxed, and its get returns 0 for a key that was never put,
   * which getDataBinder treats as a layout that is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put pairs a resource id with its constant. SparseIntArray.put replaces an existing key,
    // so two entries with the same key would leave only the later one; each layout appears here
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excursion, LAYOUT_ACTIVITYEXCURSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_restaurant, LAYOUT_ACTIVITYSELECTRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_restaurants_filter, LAYOUT_DLGRESTAURANTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wait, LAYOUT_DLGWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_addresses, LAYOUT_FMTADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_authorization_code, LAYOUT_FMTAUTHORIZATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_authorization_phone, LAYOUT_FMTAUTHORIZATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_basket, LAYOUT_FMTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_category, LAYOUT_FMTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_check_models_updates, LAYOUT_FMTCHECKMODELSUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_cities, LAYOUT_FMTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_coupon, LAYOUT_FMTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_coupons_pager, LAYOUT_FMTCOUPONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_edit_address, LAYOUT_FMTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_excursion, LAYOUT_FMTEXCURSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_excursion_confirmation, LAYOUT_FMTEXCURSIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_feedback, LAYOUT_FMTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_grid_menu, LAYOUT_FMTGRIDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_help, LAYOUT_FMTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_history_order_info, LAYOUT_FMTHISTORYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_history_orders, LAYOUT_FMTHISTORYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_home, LAYOUT_FMTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_ordering, LAYOUT_FMTORDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_product, LAYOUT_FMTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_profile, LAYOUT_FMTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_promo_item, LAYOUT_FMTPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_promos_list, LAYOUT_FMTPROMOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_restaurant_info, LAYOUT_FMTRESTAURANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_restaurants, LAYOUT_FMTRESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_restaurants_list, LAYOUT_FMTRESTAURANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_restaurants_map, LAYOUT_FMTRESTAURANTSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_settings, LAYOUT_FMTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_user_payment_data, LAYOUT_FMTUSERPAYMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_web, LAYOUT_FMTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_product, LAYOUT_LAYOUTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_item, LAYOUT_LAYOUTBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_price, LAYOUT_LAYOUTBASKETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_item, LAYOUT_LAYOUTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city, LAYOUT_LAYOUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_grid_item, LAYOUT_LAYOUTCOUPONGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_list_footer, LAYOUT_LAYOUTCOUPONLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_list_item, LAYOUT_LAYOUTCOUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group, LAYOUT_LAYOUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_order, LAYOUT_LAYOUTHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_order_item, LAYOUT_LAYOUTHISTORYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommended, LAYOUT_LAYOUTITEMRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_checkable, LAYOUT_LAYOUTLISTITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_header, LAYOUT_LAYOUTLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_address, LAYOUT_LAYOUTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_state, LAYOUT_LAYOUTNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_item, LAYOUT_LAYOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_recommended, LAYOUT_LAYOUTPRODUCTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promo_list_item, LAYOUT_LAYOUTPROMOLISTITEM);
    // After this block the table holds 62 entries, one per constant, so every local id from 1 to
    // 62 can come back from a lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_restaurant_item, LAYOUT_LAYOUTRESTAURANTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. A layout id missing from the table gives
   * null. A known id either yields a new BindingImpl or throws when the root tag is missing or
   * does not match, so null here means only that the layout is not one of these.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives 0, so the check below fails and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch so that a missing tag fails the same way for every known
      // layout, with a RuntimeException instead of a null binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into blocks of fifty, so each switch method holds at most fifty cases.
      // Example: ACTIVITYMAIN is 4 and (4 - 1) / 50 is 0, so it goes to group 0.
      // LAYOUTRESTAURANTITEM is 62 and (62 - 1) / 50 is 1, so it goes to group 1. Integer division
      // makes 50 the last id of block 0.
      switch((localizedLayoutId-1)/50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for any local id whose block has no case in the switch
    // above.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with the one string expected for its
   * layout, then constructs that layout's BindingImpl from the component and the root view. The
   * caller has already ensured the tag is not null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so none falls through into the next.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCOUPON: {
        // The literal is the receiver of equals, so a tag that is not a String, or that names
        // another layout or suffix, is simply unequal. It leads to the throw below and not to a
        // ClassCastException.
        if ("layout/activity_coupon_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached here, so binding
          // the same view twice yields two objects.
          return new ActivityCouponBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a known layout with a wrong tag apart
        // from an unknown layout, which getDataBinder answers with null. The message builds the
        // received tag through string concatenation, so a non-String tag shows its toString.
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCURSION: {
        if ("layout/activity_excursion_0".equals(tag)) {
          return new ActivityExcursionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excursion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Every case follows this pattern: the tag "layout/<name>_0" for the layout named in its
      // message, and the BindingImpl class derived from that name.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRESTAURANT: {
        if ("layout/activity_select_restaurant_0".equals(tag)) {
          return new ActivitySelectRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGRESTAURANTSFILTER: {
        if ("layout/dlg_restaurants_filter_0".equals(tag)) {
          return new DlgRestaurantsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_restaurants_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGWAIT: {
        if ("layout/dlg_wait_0".equals(tag)) {
          return new DlgWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTADDRESSES: {
        if ("layout/fmt_addresses_0".equals(tag)) {
          return new FmtAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTAUTHORIZATIONCODE: {
        if ("layout/fmt_authorization_code_0".equals(tag)) {
          return new FmtAuthorizationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_authorization_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTAUTHORIZATIONPHONE: {
        if ("layout/fmt_authorization_phone_0".equals(tag)) {
          return new FmtAuthorizationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_authorization_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTBASKET: {
        if ("layout/fmt_basket_0".equals(tag)) {
          return new FmtBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTCATEGORY: {
        if ("layout/fmt_category_0".equals(tag)) {
          return new FmtCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTCHECKMODELSUPDATES: {
        if ("layout/fmt_check_models_updates_0".equals(tag)) {
          return new FmtCheckModelsUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_check_models_updates is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTCITIES: {
        if ("layout/fmt_cities_0".equals(tag)) {
          return new FmtCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTCOUPON: {
        if ("layout/fmt_coupon_0".equals(tag)) {
          return new FmtCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTCOUPONSPAGER: {
        if ("layout/fmt_coupons_pager_0".equals(tag)) {
          return new FmtCouponsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_coupons_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTEDITADDRESS: {
        if ("layout/fmt_edit_address_0".equals(tag)) {
          return new FmtEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTEXCURSION: {
        if ("layout/fmt_excursion_0".equals(tag)) {
          return new FmtExcursionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_excursion is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTEXCURSIONCONFIRMATION: {
        if ("layout/fmt_excursion_confirmation_0".equals(tag)) {
          return new FmtExcursionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_excursion_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTFEEDBACK: {
        if ("layout/fmt_feedback_0".equals(tag)) {
          return new FmtFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTGRIDMENU: {
        if ("layout/fmt_grid_menu_0".equals(tag)) {
          return new FmtGridMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_grid_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTHELP: {
        if ("layout/fmt_help_0".equals(tag)) {
          return new FmtHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTHISTORYORDERINFO: {
        if ("layout/fmt_history_order_info_0".equals(tag)) {
          return new FmtHistoryOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_history_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTHISTORYORDERS: {
        if ("layout/fmt_history_orders_0".equals(tag)) {
          return new FmtHistoryOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_history_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTHOME: {
        if ("layout/fmt_home_0".equals(tag)) {
          return new FmtHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTORDERING: {
        if ("layout/fmt_ordering_0".equals(tag)) {
          return new FmtOrderingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_ordering is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTPRODUCT: {
        if ("layout/fmt_product_0".equals(tag)) {
          return new FmtProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTPROFILE: {
        if ("layout/fmt_profile_0".equals(tag)) {
          return new FmtProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTPROMOITEM: {
        if ("layout/fmt_promo_item_0".equals(tag)) {
          return new FmtPromoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_promo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTPROMOSLIST: {
        if ("layout/fmt_promos_list_0".equals(tag)) {
          return new FmtPromosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_promos_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTRESTAURANTINFO: {
        if ("layout/fmt_restaurant_info_0".equals(tag)) {
          return new FmtRestaurantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_restaurant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTRESTAURANTS: {
        if ("layout/fmt_restaurants_0".equals(tag)) {
          return new FmtRestaurantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_restaurants is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTRESTAURANTSLIST: {
        if ("layout/fmt_restaurants_list_0".equals(tag)) {
          return new FmtRestaurantsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_restaurants_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTRESTAURANTSMAP: {
        if ("layout/fmt_restaurants_map_0".equals(tag)) {
          return new FmtRestaurantsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_restaurants_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTSETTINGS: {
        if ("layout/fmt_settings_0".equals(tag)) {
          return new FmtSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTUSERPAYMENTDATA: {
        if ("layout/fmt_user_payment_data_0".equals(tag)) {
          return new FmtUserPaymentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_user_payment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTWEB: {
        if ("layout/fmt_web_0".equals(tag)) {
          return new FmtWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fmt_web is invalid. Received: " + tag);
      }
      // From here the cases cover the layout_ files, and they stay in group 0 because their local
      // ids are still 50 or below.
      case  LAYOUT_LAYOUTADDPRODUCT: {
        if ("layout/layout_add_product_0".equals(tag)) {
          return new LayoutAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASKETITEM: {
        if ("layout/layout_basket_item_0".equals(tag)) {
          return new LayoutBasketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASKETPRICE: {
        if ("layout/layout_basket_price_0".equals(tag)) {
          return new LayoutBasketPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_basket_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYITEM: {
        if ("layout/layout_category_item_0".equals(tag)) {
          return new LayoutCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCITY: {
        if ("layout/layout_city_0".equals(tag)) {
          return new LayoutCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONGRIDITEM: {
        if ("layout/layout_coupon_grid_item_0".equals(tag)) {
          return new LayoutCouponGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONLISTFOOTER: {
        if ("layout/layout_coupon_list_footer_0".equals(tag)) {
          return new LayoutCouponListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONLISTITEM: {
        if ("layout/layout_coupon_list_item_0".equals(tag)) {
          return new LayoutCouponListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERITEM: {
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new LayoutFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_item is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTGROUP is 50, the last case of this method. layout_history_order follows it in
      // the tables with id 51 and is handled in internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTGROUP: {
        if ("layout/layout_group_0".equals(tag)) {
          return new LayoutGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50, which getDataBinder's division never sends
    // here.
    return null;
  }

  /**
   * Handles local ids 51 to 62 with the same tag check as group 0. Example: LAYOUT_LAYOUTPROGRESS
   * is 60 and (60 - 1) / 50 is 1, so its binding is built here.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // A case added or moved into this method needs a constant above 50. Otherwise getDataBinder
      // would route it to group 0, find no case there and return null.
      case  LAYOUT_LAYOUTHISTORYORDER: {
        if ("layout/layout_history_order_0".equals(tag)) {
          return new LayoutHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYORDERITEM: {
        if ("layout/layout_history_order_item_0".equals(tag)) {
          return new LayoutHistoryOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMRECOMMENDED: {
        if ("layout/layout_item_recommended_0".equals(tag)) {
          return new LayoutItemRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMCHECKABLE: {
        if ("layout/layout_list_item_checkable_0".equals(tag)) {
          return new LayoutListItemCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTITEMHEADER: {
        if ("layout/layout_list_item_header_0".equals(tag)) {
          return new LayoutListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYADDRESS: {
        if ("layout/layout_my_address_0".equals(tag)) {
          return new LayoutMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORKSTATE: {
        if ("layout/layout_network_state_0".equals(tag)) {
          return new LayoutNetworkStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTITEM: {
        if ("layout/layout_product_item_0".equals(tag)) {
          return new LayoutProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTRECOMMENDED: {
        if ("layout/layout_product_recommended_0".equals(tag)) {
          return new LayoutProductRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOLISTITEM: {
        if ("layout/layout_promo_list_item_0".equals(tag)) {
          return new LayoutPromoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promo_list_item is invalid. Received: " + tag);
      }
      // Last case, whose id of 62 is the top of the current range.
      case  LAYOUT_LAYOUTRESTAURANTITEM: {
        if ("layout/layout_restaurant_item_0".equals(tag)) {
          return new LayoutRestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restaurant_item is invalid. Received: " + tag);
      }
    }
    // As in group 0, this null return is reached only for ids that getDataBinder never passes to
    // this method.
    return null;
  }

  /**
   * Variant taking several root views. Null or empty input returns null at once. For a known
   * layout the first view must carry a tag, or a RuntimeException is thrown; every other path
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, giving 0 for an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Only the root tag is validated; no binding is built from several views.
    return null;
  }

  /**
   * Reverse lookup from a root tag string such as "layout/<name>_0" to its R.layout resource id.
   * It returns 0 for null or unknown tags, so 0 is the not-found value here as well.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also accept null and give null, so this early return only skips the lookup
    // and the result is the same 0.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer so that a missing key shows up as null instead of failing while unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fmt_home_0" gives R.layout.fmt_home, while "layout/fmt_home_1" is not in
    // the table and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id, or null when the id is not in
   * InnerBrLookup, because SparseArray.get yields null for a missing key. Example: 1 gives
   * "basket", 97 gives "apartment", and 98 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime may consult besides this one; here there is only the
   * mapper of the library's baseAdapters package. Each call builds a new list and a new mapper
   * instance, so a caller can change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names indexed by their numeric id. As a private nested holder class, it
   * is initialized on first access to sKeys, and that access happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 99 is an initial capacity hint; the block below fills ids 0 through 97.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Id 0 is "_all". Ids 1 to 97 follow no alphabetical order, so look a name up here instead
      // of inferring its id from its position.
      sKeys.put(0, "_all");
      sKeys.put(1, "basket");
      sKeys.put(2, "tintColor");
      sKeys.put(3, "isCoupons");
      sKeys.put(4, "consist");
      sKeys.put(5, "hasDeliveryError");
      sKeys.put(6, "continueClickListener");
      sKeys.put(7, "state");
      sKeys.put(8, "deliveryClickListener");
      sKeys.put(9, "buttonText");
      sKeys.put(10, "item");
      sKeys.put(11, "listenerEmptyToBasket");
      sKeys.put(12, "countClickListener");
      sKeys.put(13, "timeZone");
      sKeys.put(14, "historyOrder");
      sKeys.put(15, "timeFrom");
      sKeys.put(16, "phone");
      sKeys.put(17, "hasRestaurants");
      sKeys.put(18, "city");
      sKeys.put(19, "totalPrice");
      sKeys.put(20, "icon");
      sKeys.put(21, "listenerToOrder");
      sKeys.put(22, "descriptionClickListener");
      sKeys.put(23, "restaurantDelivery");
      sKeys.put(24, "paymentType");
      sKeys.put(25, "promo");
      sKeys.put(26, "joinClickListener");
      sKeys.put(27, "timeClickListener");
      sKeys.put(28, "cityClickListener");
      sKeys.put(29, "subjectClickListener");
      sKeys.put(30, "buttonVisible");
      sKeys.put(31, "showLine");
      sKeys.put(32, "hasCities");
      sKeys.put(33, "email");
      sKeys.put(34, "product");
      sKeys.put(35, "address");
      sKeys.put(36, "restaurant");
      sKeys.put(37, "deliveryPrice");
      sKeys.put(38, "noCitySpan");
      sKeys.put(39, "incrementListener");
      sKeys.put(40, "skipClickListener");
      sKeys.put(41, "acceptRulesSpan");
      sKeys.put(42, "date");
      sKeys.put(43, "myLocationEnabled");
      sKeys.put(44, "addClickListener");
      sKeys.put(45, "saveClickListener");
      sKeys.put(46, "subject");
      sKeys.put(47, "addToCartListener");
      sKeys.put(48, "confirmClickListener");
      sKeys.put(49, "versionObsolete");
      sKeys.put(50, "paymentTypeClickListener");
      sKeys.put(51, "checked");
      sKeys.put(52, "menuClickListener");
      sKeys.put(53, "changeFrom");
      sKeys.put(54, "hasMenu");
      sKeys.put(55, "hasProducts");
      sKeys.put(56, "group");
      sKeys.put(57, "contactMethod");
      sKeys.put(58, "openCartListener");
      sKeys.put(59, "payButton");
      sKeys.put(60, "visible");
      sKeys.put(61, "porch");
      sKeys.put(62, "query");
      sKeys.put(63, "startProduct");
      sKeys.put(64, "count");
      sKeys.put(65, "addressClickListener");
      sKeys.put(66, "moreListener");
      sKeys.put(67, "configureClickListener");
      sKeys.put(68, "phoneNumber");
      sKeys.put(69, "hint");
      sKeys.put(70, "name");
      sKeys.put(71, "hasValidStreet");
      sKeys.put(72, "showOther");
      sKeys.put(73, "code");
      sKeys.put(74, "timeTo");
      sKeys.put(75, "description");
      sKeys.put(76, "title");
      sKeys.put(77, "error");
      sKeys.put(78, "total");
      sKeys.put(79, "imageCachePath");
      sKeys.put(80, "street");
      sKeys.put(81, "errorTitle");
      sKeys.put(82, "imageUrl");
      sKeys.put(83, "contactNumber");
      sKeys.put(84, "orderPrice");
      sKeys.put(85, "decrementListener");
      sKeys.put(86, "floor");
      sKeys.put(87, "otherClickListener");
      sKeys.put(88, "dateClickListener");
      sKeys.put(89, "phoneVisible");
      sKeys.put(90, "showHeader");
      sKeys.put(91, "hasKitchenTours");
      sKeys.put(92, "questionSpan");
      sKeys.put(93, "restaurantClickListener");
      sKeys.put(94, "consistVisible");
      sKeys.put(95, "comment");
      sKeys.put(96, "time");
      sKeys.put(97, "apartment");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, the direction opposite to
   * INTERNAL_LAYOUT_ID_LOOKUP and its tag checks. Like InnerBrLookup, it is filled when
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Capacity 62 is only a hint: with the default
     * load factor of 0.75 the map resizes as it fills, so the hint does not cap its size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must match exactly the string tested in its switch case above. Renaming a layout
      // therefore needs the same change here, in that case and in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_excursion_0", R.layout.activity_excursion);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_restaurant_0", R.layout.activity_select_restaurant);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dlg_restaurants_filter_0", R.layout.dlg_restaurants_filter);
      sKeys.put("layout/dlg_wait_0", R.layout.dlg_wait);
      sKeys.put("layout/fmt_addresses_0", R.layout.fmt_addresses);
      sKeys.put("layout/fmt_authorization_code_0", R.layout.fmt_authorization_code);
      sKeys.put("layout/fmt_authorization_phone_0", R.layout.fmt_authorization_phone);
      sKeys.put("layout/fmt_basket_0", R.layout.fmt_basket);
      sKeys.put("layout/fmt_category_0", R.layout.fmt_category);
      sKeys.put("layout/fmt_check_models_updates_0", R.layout.fmt_check_models_updates);
      sKeys.put("layout/fmt_cities_0", R.layout.fmt_cities);
      sKeys.put("layout/fmt_coupon_0", R.layout.fmt_coupon);
      sKeys.put("layout/fmt_coupons_pager_0", R.layout.fmt_coupons_pager);
      sKeys.put("layout/fmt_edit_address_0", R.layout.fmt_edit_address);
      sKeys.put("layout/fmt_excursion_0", R.layout.fmt_excursion);
      sKeys.put("layout/fmt_excursion_confirmation_0", R.layout.fmt_excursion_confirmation);
      sKeys.put("layout/fmt_feedback_0", R.layout.fmt_feedback);
      sKeys.put("layout/fmt_grid_menu_0", R.layout.fmt_grid_menu);
      sKeys.put("layout/fmt_help_0", R.layout.fmt_help);
      sKeys.put("layout/fmt_history_order_info_0", R.layout.fmt_history_order_info);
      sKeys.put("layout/fmt_history_orders_0", R.layout.fmt_history_orders);
      sKeys.put("layout/fmt_home_0", R.layout.fmt_home);
      sKeys.put("layout/fmt_ordering_0", R.layout.fmt_ordering);
      sKeys.put("layout/fmt_product_0", R.layout.fmt_product);
      sKeys.put("layout/fmt_profile_0", R.layout.fmt_profile);
      sKeys.put("layout/fmt_promo_item_0", R.layout.fmt_promo_item);
      sKeys.put("layout/fmt_promos_list_0", R.layout.fmt_promos_list);
      sKeys.put("layout/fmt_restaurant_info_0", R.layout.fmt_restaurant_info);
      sKeys.put("layout/fmt_restaurants_0", R.layout.fmt_restaurants);
      sKeys.put("layout/fmt_restaurants_list_0", R.layout.fmt_restaurants_list);
      sKeys.put("layout/fmt_restaurants_map_0", R.layout.fmt_restaurants_map);
      sKeys.put("layout/fmt_settings_0", R.layout.fmt_settings);
      sKeys.put("layout/fmt_user_payment_data_0", R.layout.fmt_user_payment_data);
      sKeys.put("layout/fmt_web_0", R.layout.fmt_web);
      sKeys.put("layout/layout_add_product_0", R.layout.layout_add_product);
      sKeys.put("layout/layout_basket_item_0", R.layout.layout_basket_item);
      sKeys.put("layout/layout_basket_price_0", R.layout.layout_basket_price);
      sKeys.put("layout/layout_category_item_0", R.layout.layout_category_item);
      sKeys.put("layout/layout_city_0", R.layout.layout_city);
      sKeys.put("layout/layout_coupon_grid_item_0", R.layout.layout_coupon_grid_item);
      sKeys.put("layout/layout_coupon_list_footer_0", R.layout.layout_coupon_list_footer);
      sKeys.put("layout/layout_coupon_list_item_0", R.layout.layout_coupon_list_item);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_filter_item_0", R.layout.layout_filter_item);
      sKeys.put("layout/layout_group_0", R.layout.layout_group);
      sKeys.put("layout/layout_history_order_0", R.layout.layout_history_order);
      sKeys.put("layout/layout_history_order_item_0", R.layout.layout_history_order_item);
      sKeys.put("layout/layout_item_recommended_0", R.layout.layout_item_recommended);
      sKeys.put("layout/layout_list_item_checkable_0", R.layout.layout_list_item_checkable);
      sKeys.put("layout/layout_list_item_header_0", R.layout.layout_list_item_header);
      sKeys.put("layout/layout_my_address_0", R.layout.layout_my_address);
      sKeys.put("layout/layout_network_state_0", R.layout.layout_network_state);
      sKeys.put("layout/layout_product_item_0", R.layout.layout_product_item);
      sKeys.put("layout/layout_product_recommended_0", R.layout.layout_product_recommended);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/layout_promo_list_item_0", R.layout.layout_promo_list_item);
      // Last of 62 entries, one per layout, matching the entry count of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_restaurant_item_0", R.layout.layout_restaurant_item);
    }
  }
}
