/*
 * Keeps the interval list, a delivery flag, a saved UTC key and the user's chosen interval.
 * Intervals are matched by deliveryTimeUtc, except the NOW_INTERVAL entry, which is matched by its
 * marker. Each read throws NoSuchElementException when nothing is there, so intervals must be set
 * first.
 */
package com.cymero.domain.models.checkout.time_select

import com.cymero.model.cart.time_select.TimeSelectIntervalModel

class TimeSelectModel {

    @get:JvmName("getIsDelivery")
    @set:JvmName("setIsDelivery")
    var isDelivery = false

    private var _intervals: List<TimeSelectIntervalModel> = emptyList()
    var intervals: List<TimeSelectIntervalModel>
        get() {
            if (_intervals.isEmpty()) throw NoSuchElementException("empty intervals")
            return _intervals
        }
        set(value) {
            _intervals = value
        }
    var savedIntervalDateUtc = ""
    /**
     * Searches the backing list directly, so an empty list raises the no-saved-interval error
     * rather than the empty-intervals one.
     */
    val savedInterval: TimeSelectIntervalModel
        get() = _intervals.find { it.deliveryTimeUtc == savedIntervalDateUtc }
            ?: throw NoSuchElementException("no saved interval in list")

    private var selectedInterval: TimeSelectIntervalModel? = null
    fun setSelectedByUserInterval(timeSelectIntervalModel: TimeSelectIntervalModel) {
        // If no interval matches, null is stored without an error. An empty list makes the
        // intervals getter throw inside the try, which also stores null.
        selectedInterval = try {
            // The "now" interval is matched by its marker rather than by time
            if (timeSelectIntervalModel.timeToShow == "NOW_INTERVAL") {
                intervals.find { it.timeToShow == "NOW_INTERVAL" }
            } else {
                intervals.find { it.deliveryTimeUtc == timeSelectIntervalModel.deliveryTimeUtc }
            }
        } catch (ex: NoSuchElementException) {
            null
        }
    }

    val selectedByUserInterval: TimeSelectIntervalModel
        get() = selectedInterval ?: throw NoSuchElementException("no selected interval")
}
