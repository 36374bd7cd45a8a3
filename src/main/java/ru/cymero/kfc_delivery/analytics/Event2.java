/*
 * Lists analytics events as category, action and label templates, and renders one event as either
 * a nested JSON string or an Android Bundle. Templates that contain %s are filled through the
 * private format helper from the varargs given to makeJson or makeBundle. With no arguments, the
 * raw template is kept, literal %s included. makeJson nests the action under the category.
 * makeBundle drops the category and picks its single key and value by comparing the unformatted
 * action, so a few actions are special-cased there.
 */
package ru.cymero.kfc_delivery.analytics;

import android.os.Bundle;

import com.google.gson.JsonObject;

public enum Event2 {

    ORDER_PLACE_ORDER_CLICK("order", "place_order", "click"),
    ORDER_REPEAT_ORDER_CLICK("order", "repeat_order", "click"),

    /**
     * Both action and label hold %s, and each template takes arguments from the start of the
     * array. So COUPON_COUPON.makeJson("X") puts key coupon_"X" with value X under coupon.
     */
    COUPON_COUPON("coupon", "coupon_\"%s\"", "%s"),
    COUPON_SHARE_COUPON_CLICK("coupon", "share_coupon_\"%s\"", "click"),
    COUPON_ALL_COUPONS_CLICK("coupon", "all_coupons", "click"),
    INFORMATION_INFORMATION_VIEW_CLICK("information", "information_view", "click"),
    OFFERS_ALL_OFFERS_CLICK("offers", "all_offers", "click"),
    OFFERS_OFFER_CLICK("offers", "offer_\"%s\"", "click"),
    KITCHEN_TOUR_KITCHEN_TOUR_FORM_CLICK("kitchen_tour", "kitchen_tour_form", "click"),
    SHARE_SHARE_CLICK("share", "share", "click"),
    MENU_MENU_VIEW_CLICK("menu", "menu_view", "click"),
    RESTAURANTS_RESTAURANTS_VIEW_CLICK("restaurants", "restaurants_view", "click"),
    CART_CART_VIEW_CLICK("cart", "cart_view", "click"),
    ACCOUNT_ACCOUNT_VIEW_CLICK("account", "account_view", "click"),
    MENU_CATEGORY_ALERT_ALERT("menu", "category_alert", "alert"),
    MENU_CATEGORY_VIEW_CLICK("menu", "category_view", "click"),
    MENU_CATEGORY_CLICK("menu", "category_\"%s\"", "click"),
    /**
     * Its label is empty, so makeJson maps product_list to an empty string, and makeBundle swaps
     * in the key view.
     */
    MENU_PRODUCT_LIST("menu", "product_list", ""),
    MENU_ADD_PRODUCT_CLICK("menu", "add_product", "click"),
    MENU_PRODUCT_DETAIL_CLICK("menu", "product_\"%s\"_detail", "click"),
    MENU_GO_TO_CART_CLICK("menu", "go_to_cart", "click"),
    MENU_INCREASE_PRODUCT_CLICK("menu", "increase_product", "click"),
    MENU_REDUCE_PRODUCT_CLICK("menu", "reduce_product", "click"),
    MENU_ADD_TO_CART_CLICK("menu", "add_to_cart", "click"),
    MENU_ADD_RECO_PRODUCT_CLICK("menu", "add_reco_product_\"%s\"", "click"),
    MENU_IGNORE_RECO_PRODUCT_CLICK("menu", "ignore_reco_product_\"%s\"", "click"),
    RESTAURANTS_RESTAURANT_DETAIL_CLICK("restaurants", "restaurant_detail", "click"),
    RESTAURANTS_RESTAURANT_DESCRIPTION_CLICK("restaurants", "restaurant_description", "click"),
    RESTAURANTS_GET_PATH_CLICK("restaurants", "get_path", "click"),
    RESTAURANTS_CALL_RESTAURANT_CLICK("restaurants", "call_restaurant", "click"),
    RESTAURANTS_RESTAURANT_SEARCH_CHOOSE_RESTAURANT("restaurants", "restaurant_search", "choose_restaurant"),
    RESTAURANTS_FILTER_CLICK("restaurants", "filter_click", "%s"),
    CART_ADD_TO_CART_CLICK("cart", "add_to_cart", "click"),
    CART_INCREASE_PRODUCT_CLICK("cart", "increase_product", "click"),
    CART_REDUCE_PRODUCT_CLICK("cart", "reduce_product", "click"),
    CART_OTHER_RECOMMENDED_PRODUCT_CLICK("cart", "other_recommended_product", "click"),
    CART_ADD_RECOMMENDED_PRODUCT_CLICK("cart", "add_recommended_product", "click"),
    CART_GO_TO_CHECKOUT_CLICK("cart", "go_to_checkout", "click"),
    CART_EMPTY_CART_CLICK("cart", "empty_cart", "click"),
    ORDER_CHOOSE_ADDRESS_CLICK("order", "choose_address", "click"),
    /**
     * The # is not a format specifier, so address_# passes through format unchanged even when args
     * are given.
     */
    ORDER_ADDRESS_CLICK("order", "address_#", "click"),
    ORDER_ADD_ADDRESS_CLICK("order", "add_address", "click"),
    ORDER_CORRECT_ADDRESS_CLICK("order", "correct_address", "click"),
    ORDER_DELETE_ADDRESS_CLICK("order", "delete_address", "click"),
    ORDER_CHOOSE_TIME("order", "choose_time", "click"),
    ORDER_CHOOSE_PAYMENT("order", "choose_payment", "%s"),
    ORDER_UPDATE_CART_CLICK("order", "update_cart", "click"),
    ORDER_CONFIRM_ORDER_CLICK("order", "confirm_order", "click"),
    AUTHORIZATION_LOGIN_CLICK("authorization", "login", "click"),
    AUTHORIZATION_LOGIN_TELEPHONE_SEND("authorization", "login_telephone", "send"),
    AUTHORIZATION_SMS_CODE_SEND("authorization", "sms_code", "send"),
    PROFILE_MY_ADDRESSES_CLICK("profile", "my_addresses", "click"),
    PROFILE_ORDER_HISTORY_CLICK("profile", "order_history", "click"),
    PROFILE_VIEW_PREVIOUS_ORDER_CLICK("profile", "view_previous_order", "click"),
    PROFILE_REPEAT_ORDER_CLICK("profile", "repeat_order", "click"),
    PROFILE_DELETE_ORDER_CLICK("profile", "delete_order", "click"),
    ADDRESS_CITY_CLICK("address", "city", "click"),
    ADDRESS_STREET_CLICK("address", "street", "click"),
    ADDRESS_HOUSE_CLICK("address", "house", "click"),
    ADDRESS_ENTRANCE_CLICK("address", "entrance", "click"),
    ADDRESS_FLOOR_CLICK("address", "floor", "click"),
    ADDRESS_APARTMENT_CLICK("address", "apartment", "click"),
    ADDRESS_COMMENT_CLICK("address", "comment", "click"),
    ADDRESS_SAVE_ADDRESS_CLICK("address", "save_address", "click"),
    KITCHEN_TOUR_CITY_CLICK("kitchen_tour", "city", "click"),
    KITCHEN_TOUR_RESTAURANT_CLICK("kitchen_tour", "restaurant", "click"),
    KITCHEN_TOUR_DATE_CLICK("kitchen_tour", "date", "click"),
    KITCHEN_TOUR_TIME_CLICK("kitchen_tour", "time", "click"),
    KITCHEN_TOUR_PARTICIPANTS_CLICK("kitchen_tour", "participants", "click"),
    KITCHEN_TOUR_NAME_CLICK("kitchen_tour", "name", "click"),
    KITCHEN_TOUR_CHANNEL_CLICK("kitchen_tour", "channel", "click"),
    KITCHEN_TOUR_PHONE_CLICK("kitchen_tour", "phone", "click"),
    KITCHEN_TOUR_CONFIRM_TOUR_SEND("kitchen_tour", "confirm_tour", "send"),
    /**
     * All redirect constants share the action delivery_club and differ only by label. makeBundle
     * therefore stores delivery_club under keys such as main_page or checkout.
     */
    REDIRECT_FROM_MAIN_PAGE("redirect", "delivery_club", "main_page"),
    REDIRECT_FROM_CHECKOUT("redirect", "delivery_club", "checkout"),
    REDIRECT_FROM_CATEGORY("redirect", "delivery_club", "category"),
    REDIRECT_FROM_PRODUCT_CARD("redirect", "delivery_club", "product_card"),
    REDIRECT_FROM_LAST_ORDER("redirect", "delivery_club", "last_order"),
    REDIRECT_FROM_HISTORY_ORDER("redirect", "delivery_club", "history_order"),
    REDIRECT_FROM_HISTORY_ORDERS_LIST("redirect", "delivery_club", "history_orders_list"),
    REDIRECT_FROM_ADDRESSES_LIST("redirect", "delivery_club", "address_list"),
    REDIRECT_FROM_NEW_ADDRESS("redirect", "delivery_club", "new_address"),
    SEND_FEEDBACK("feedback", "send", "click"),
    ;

    /**
     * Used only as the top-level key in makeJson; makeBundle ignores it.
     */
    private final String category;
    private final String action;
    private final String label;

    /**
     * The third argument is kept as label; it may be empty or a %s template.
     */
    Event2(String category, String action, String value) {
        this.category = category;
        this.action = action;
        this.label = value;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Builds {category: {action: label}} from one args array for both templates. When at least one
     * arg is passed, a template with more %s than args makes String.format throw
     * MissingFormatArgumentException.
     */
    public String makeJson(String... args) {
        JsonObject jsonObject = new JsonObject();
        JsonObject category = new JsonObject();
        category.addProperty(format(action, args), format(label, args));
        jsonObject.add(this.category, category);
        return jsonObject.toString();
    }

    /**
     * Returns a Bundle with one String entry. By default the key is the raw label and the value is
     * the formatted action, e.g. MENU_GO_TO_CART_CLICK gives click to go_to_cart.
     */
    public Bundle makeBundle(String... args) {
        Bundle bundle = new Bundle();
        String key = label, value = format(action, args);
        // Matching uses the unformatted action template, so it holds whatever args are passed.
        // Without this branch the coupon key would be the literal %s label.
        if ("coupon_\"%s\"".equals(action)) {
            key = "click";
        } else if ("product_list".equals(action)) {
            key = "view";
        } else if ("filter_click".equals(action)) {
            key = action;
            value = format(label, args);
        } else if ("choose_payment".equals(action)) {
            key = action;
            value = format(label, args);
        }
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Подставляет аргументы в шаблон, только если они переданы.
     */
    private static String format(String pattern, String... args) {
        // The String array is passed as the Object varargs array itself, so args[0] fills the
        // first %s and surplus args are ignored. A null array is treated like an empty one.
        return args == null || args.length == 0 ? pattern : String.format(pattern, args);
    }

}
