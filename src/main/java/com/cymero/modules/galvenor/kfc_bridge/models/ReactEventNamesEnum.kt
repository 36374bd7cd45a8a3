/*
 * Maps each constant to a title string; titles differ from constant names, for example
 * SET_CART2_MOBILE has the title SetCart2.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

enum class ReactEventNamesEnum(val title: String) {
    SET_CART2_MOBILE("SetCart2"),
    RESTAURANT_PRESSED("RestaurantPressed"),
    MAIN_KUPONY_PRESSED("MainKuponyPressed"),
    PROFILE_MOBILE2_APP("ProfileMobile2App"),
}
