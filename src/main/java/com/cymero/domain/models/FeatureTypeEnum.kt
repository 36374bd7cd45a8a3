/*
 * Lists venue features, each paired with a string title beside the constant.
 */
package com.cymero.domain.models

enum class FeatureTypeEnum (val title: String){
    OPEN_24_HOURS("24hours"),
    DRIVE_IN("driveIn"),
    WIFI("wifi"),
    BREAKFAST("breakfast"),
    WALKUP_WINDOW("walkupWindow")
}
