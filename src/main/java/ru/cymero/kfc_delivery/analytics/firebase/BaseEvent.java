/*
 * Base for Firebase analytics events: a name plus a lazily created Bundle of parameters.
 * Subclasses in this package set mName and call putArg from their constructors, so an event is
 * complete once built; getName and getArgs then hand the pair to the caller. An event built with
 * no putArg call returns null from getArgs.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import android.os.Bundle;

public class BaseEvent {
    /**
     * Names used by the subclasses here; other names can be passed to the public BaseEvent(String)
     * constructor.
     */
    public static final String APP_OPEN = "app_open";
    public static final String SELECT_PAYMENT_TYPE = "add_payment_info";
    public static final String MAKE_ORDER = "ecommerce_purchase";

    public static final String SHARE_TO_FRIENDS_CLICK = "share";

    public static final String LOGIN_BUTTON_CLICK = "login";
    public static final String REQUEST_CODE_CLICK = "login_telephone";
    public static final String CONFIRM_CODE = "sms_code";

    public static final String SAVE_ADDRESS_CLICK = "save_address";

    public static final String PROMO_CLICK = "offer_click";
    public static final String ADD_TO_CART_PLUS = "add_to_cart";
    public static final String ADD_TO_CART_RECOMMENDED = "add_reco_product";
    public static final String ADD_TO_CART_PRODUCT = "prod_add_to_cart";
    public static final String REMOVE_FROM_CART = "remove_from_cart";

    public static final String BEGIN_CHECKOUT = "begin_checkout";

    public static final String VIEW_CATEGORY = "view_item_list";
    public static final String VIEW_PRODUCT = "view_item";

    public static final String COUPON_CLICK = "coupon_click";
    public static final String COUPON_LIST_CLICK = "coupon_list";

    public static final String REPEAT_ORDER_CLICK = "repeat_order";
    public static final String CART_CLICK = "click_cart";

    public static final String RESTAURANTS_MENU_CLICK = "restaurants_view";
    public static final String CART_MENU_CLICK = "cart_view";
    public static final String PROFILE_MENU_CLICK = "account_view";
    public static final String SMART_CHOICE_MENU_CLICK = "menu_view";

    public static final String RESTAURANT_SEARCH = "restaurant_search";
    public static final String RESTAURANT_DETAILS_CLICK = "restaurant_detail";
    public static final String RESTAURANT_PATH_CLICK = "get_path";
    public static final String RESTAURANT_CALL_CLICK = "call_restaurant";
    public static final String RESTAURANT_FILTER = "filter_click";

    public static final String IGNORE_RECOMMENDED_CLICK = "ignore_reco_product";
    public static final String FEEDBACK = "feedback";
    public static final String REDIRECT = "redirect";

    public static final String KITCHEN_TOUR_CLICK = "kitchen_tour_form";
    public static final String CONFIRM_KITCHEN_TOUR_CLICK = "confirm_tour";

    /**
     * Package-private so subclasses in this package assign it directly in their constructors.
     */
    String mName;

    /**
     * Stays null until the first putArg call.
     */
    Bundle mArgs;

    /**
     * Leaves mName null, for subclasses that assign it themselves.
     */
    protected BaseEvent() {
    }

    public BaseEvent(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the held Bundle itself, so changes the caller makes to it are seen by the event.
     */
    public Bundle getArgs() {
        return mArgs;
    }

    /**
     * Each overload creates the Bundle on first use. Putting an existing key again replaces the
     * earlier value, whatever its type.
     */
    void putArg(String name, String value) {
        if (mArgs == null) {
            mArgs = new Bundle();
        }
        mArgs.putString(name, value);
    }

    /**
     * Also takes int arguments by widening, e.g. the quantity in AddToCart.
     */
    void putArg(String name, long value) {
        if (mArgs == null) {
            mArgs = new Bundle();
        }
        mArgs.putLong(name, value);
    }

    /**
     * Also takes float arguments, e.g. the cost in RemoveFromCart, since float widens to double
     * but not to long.
     */
    void putArg(String name, double value) {
        if (mArgs == null) {
            mArgs = new Bundle();
        }
        mArgs.putDouble(name, value);
    }

}
