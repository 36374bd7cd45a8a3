/*
 * Traces live in one shared object, so a trace started in one place can be stopped in another.
 * Each start/stop pair of methods uses the same name, and the pairs that take an item pass it as
 * the key.
 */
package com.cymero.utils.performance

/**
 * Cart traces, timed in memory: a trace is keyed by its name and the item it is about, starting
 * it again replaces the stored start, and stopping it keeps its duration in [finished].
 */
object CartModulePerformanceHelper {
    /**
     * A null key serves traces that concern no item.
     */
    private val started = mutableMapOf<Pair<String, Any?>, Long>()
    val finished = mutableListOf<Pair<String, Long>>()

    private fun start(name: String, key: Any? = null) {
        started[name to key] = System.nanoTime()
    }

    private fun stop(name: String, key: Any? = null) {
        // A stop with no matching start finds nothing to remove and records nothing. For example,
        // a start at 1000 ns and a stop at 4500 ns add (name, 3500).
        started.remove(name to key)?.let { finished.add(name to System.nanoTime() - it) }
    }

    /**
     * Generic traces use a null key, so each name times one run at a time.
     */
    fun performanceTraceStart(traceName: String) = start(traceName)
    fun performanceTraceStop(traceName: String) = stop(traceName)
    fun onPaymentSelected() = start("onPaymentSelected")
    fun stopTraceOnPaymentSelected() = stop("onPaymentSelected")
    fun onCartCleared() = start("onCartCleared")
    fun stopTraceOnCartCleared() = stop("onCartCleared")
    fun onDeliverySet() = start("onDeliverySet")
    fun stopTraceOnDeliverySet() = stop("onDeliverySet")
    fun onTimeSelected() = start("onTimeSelected")
    fun stopTraceOnTimeSelected() = stop("onTimeSelected")
    /**
     * Start and stop must be given keys that equals() judges equal; a store id 7 and a string "7"
     * would not match.
     */
    fun onStoreSelected(storeId: Any?) = start("onStoreSelected", storeId)
    fun stopTraceOnStoreSelected(storeId: Any?) = stop("onStoreSelected", storeId)
    fun onTappedDeleteDishes(items: Any?) = start("onTappedDeleteDishes", items)
    fun stopTraceOnTappedDeleteDishes(items: Any?) = stop("onTappedDeleteDishes", items)
    fun didTapAddRecommendedProduct(productId: Any?) = start("didTapAddRecommendedProduct", productId)
    fun stopTraceTapAddRecommendedProduct(productId: Any?) = stop("didTapAddRecommendedProduct", productId)
    fun didTapInhouse(isChecked: Any?) = start("didTapInhouse", isChecked)
    fun stopTraceTapInhouse(isChecked: Any?) = stop("didTapInhouse", isChecked)
    fun didTapMinusButton(cartItemId: Any?) = start("didTapMinusButton", cartItemId)
    fun stopTraceTapMinusButton(cartItemId: Any?) = stop("didTapMinusButton", cartItemId)
    fun didTapPlusButton(cartItemId: Any?) = start("didTapPlusButton", cartItemId)
    fun stopTraceTapPlusButton(cartItemId: Any?) = stop("didTapPlusButton", cartItemId)
}
