/*
 * Holds the checkout time-selection state: the delivery flag, the offered intervals, a saved UTC
 * time and the user's pick. savedInterval finds the interval whose UTC time equals the saved one.
 * The user's pick is resolved to the matching list entry, so setIntervals must be called first.
 * The getters throw NoSuchElementException rather than return null when nothing is set or found.
 */
package com.cymero.modules.checkout.domain.models.time_select

import com.cymero.model.cart.time_select.TimeSelectIntervalModel

class TimeSelectModel {

    private var isDelivery = false

    fun setIsDelivery(isDelivery: Boolean) {
        this.isDelivery = isDelivery
    }

    fun getIsDelivery(): Boolean {
        return isDelivery
    }

    private var intervalList: List<TimeSelectIntervalModel> = emptyList()

    fun setIntervals(intervals: List<TimeSelectIntervalModel>) {
        intervalList = intervals
    }

    val intervals: List<TimeSelectIntervalModel>
        get() = intervalList.ifEmpty {
            throw NoSuchElementException("empty intervals")
        }

    private var savedIntervalDateUtc = ""

    fun setSavedIntervalDateUtc(savedIntervalDateUtc: String) {
        this.savedIntervalDateUtc = savedIntervalDateUtc
    }

    /**
     * This is re-evaluated on each read, so it follows later setIntervals or saved-time changes.
     */
    val savedInterval: TimeSelectIntervalModel
        get() = intervalList.find {
            it.deliveryTimeUtc == savedIntervalDateUtc
        } ?: throw NoSuchElementException("no saved interval in list")

    private var selectedByUserInterval: TimeSelectIntervalModel? = null

    fun setSelectedByUserInterval(timeSelectIntervalModel: TimeSelectIntervalModel) {
        // An empty interval list leaves nothing selected
        selectedByUserInterval = try {
            intervals.firstOrNull {
                // A pick marked NOW_INTERVAL matches by display text, and any other pick matches
                // by UTC time. If nothing matches, null is stored.
                if (timeSelectIntervalModel.timeToShow == "NOW_INTERVAL") {
                    it.timeToShow == "NOW_INTERVAL"
                } else {
                    it.deliveryTimeUtc == timeSelectIntervalModel.deliveryTimeUtc
                }
            }
        } catch (e: java.util.NoSuchElementException) {
            null
        }
    }

    fun getSelectedByUserInterval(): TimeSelectIntervalModel {
        return selectedByUserInterval
            ?: throw NoSuchElementException("no selected interval")
    }

}
