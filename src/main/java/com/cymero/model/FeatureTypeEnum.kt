/*
 * Store features, each paired with a title string; MONO_PRODUCT's title is extraMenu.
 */
package com.cymero.model

enum class FeatureTypeEnum(val title: String) {
    OPEN_24_HOURS("24hours"),
    DRIVE_IN("driveIn"),
    WIFI("wifi"),
    BREAKFAST("breakfast"),
    WALKUP_WINDOW("walkupWindow"),
    OPEN_NOW("openNow"),
    MONO_PRODUCT("extraMenu");
}
