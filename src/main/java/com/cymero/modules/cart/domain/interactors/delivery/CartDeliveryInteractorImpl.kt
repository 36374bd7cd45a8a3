/*
 * Turns the current cart and the first city's title into a stream of CartDeliveryData that says
 * how the order will be received: type, address, a coloured description, currency and total.
 * listenCartData combines the cities stream with cart changes into a list holding zero or one
 * CartData. Both public listeners switchMap over that list and are gated by isDeliveryAllowed. A
 * delivery cart is built at once from its logistics model, while a pickup cart waits on
 * storesRepository for its store's schedule text. The two listeners differ only in the total they
 * report for a cart that is not allowed.
 */
package com.cymero.modules.cart.domain.interactors.delivery

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.cymero.model.Currency
import com.cymero.model.cart.CartData
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.map.MapStoresStateHelper
import io.reactivex.Flowable
import ru.cymero.kfc_delivery.R

/**
 * Context supplies the string resources, the colours for the ForegroundColorSpans and the
 * Resources passed to MapStoresStateHelper; the repositories and CityInteractor supply the streams
 * that are combined below.
 */
class CartDeliveryInteractorImpl(
    private val cartRepository: CartRepository,
    private val cityInteractor: CityInteractor,
    private val context: Context,
    private val storesRepository: StoresRepository
) : CartDeliveryInteractor {

    // Unlike listenCartDeliveryData, keeps the cart's total amount when delivery is not allowed.
    override fun listenCartChanges(): Flowable<CartDeliveryData> {
        // Fallback used for a missing cart or a disallowed one; the currency defaults to
        // Currency.RussianCurrency and the total amount to 0.
        val emptyDeliveryData = CartDeliveryData(
            deliveryTypeEnum = null,
            address = "",
            description = SpannableStringBuilder(""),
            isNeedShowAdditionalData = false,
            currency = Currency.RussianCurrency,
            totalAmount = 0
        )

        // switchMap cancels the previous inner stream, so only the latest cart's stores
        // subscription stays active.
        return listenCartData().switchMap {  data ->
            val cartModel = data.firstOrNull()?.cartModel
                ?: return@switchMap Flowable.just(emptyDeliveryData)

            // Delivery not allowed still keeps the cart's total amount, so a total display survives
            // an incomplete address.
            if (!isDeliveryAllowed(cartModel)) return@switchMap Flowable.just(
                emptyDeliveryData.copy(totalAmount = cartModel.total)
            )

            // Both branches read the logistics model, but only the delivery branch uses these
            // values.
            val logistics = cartModel.logisticsModel
            val averageDeliveryTime = logistics.averageDeliveryTime
            // Only a non-null, non-zero average time counts, e.g. null gives false, 0 gives false
            // and 45 gives true; the result also drives isNeedShowAdditionalData.
            val isDeliveryServiceExist =
                averageDeliveryTime != null &&
                        averageDeliveryTime != 0L &&
                        averageDeliveryTime.toString().isNotBlank()

            // The delivery branch needs no further stream, so it emits a single item and completes
            // inside switchMap.
            if (cartModel.isDelivery) {
                val deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE
                // Built as street and house number joined by one space, e.g. "Main" and "12" give
                // "Main 12".
                val address = cartModel.formatAddress()
                var description = SpannableStringBuilder("")

                // When the time check passes, the description gets a grey title followed by a
                // primary-coloured " • ~" segment with averageDeliveryTime filled into the
                // placeholder string.
                if (isDeliveryServiceExist) {
                    var title = SpannableString(context.getString(R.string.delivery_service_selector_description))
                    title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_939290)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    description = description.append(title)

                    if (averageDeliveryTime.toString().isNotBlank()) {
                        title = SpannableString(" \u2022 ~" + context.getString(R.string.service_selector_average_delivery_placeholder, averageDeliveryTime))
                        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        description = description.append(title)
                    }
                }

                // The cost segment depends only on a non-empty menuList, not on the average time,
                // so the description can start with " • " and a price and no title.
                val deliveryPrice = logistics.deliveryCost
                if (deliveryPrice.toString().isNotBlank() && cartModel.menuList.isNotEmpty()) {
                    // PriceHelper.formatAmount formats the cost before it is put into the price
                    // placeholder, and the segment is drawn in the c_191817 colour.
                    val price = SpannableString(" \u2022 " + context.getString(R.string.price_placeholder, PriceHelper.formatAmount(deliveryPrice)))
                    price.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_191817)), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    description = description.append(price)
                }

                // isNeedShowAdditionalData follows the average-time check alone, even when only
                // the price segment was appended.
                Flowable.just(
                    CartDeliveryData(
                        deliveryTypeEnum = deliveryTypeEnum,
                        address = address,
                        description = description,
                        isNeedShowAdditionalData = isDeliveryServiceExist,
                        currency = cartModel.currency,
                        totalAmount = cartModel.total
                    )
                )
            } else {
                // Emits only once the stores stream holds the cart's store; emissions without it
                // are skipped. Each new stores emission rebuilds the item.
                storesRepository.observeStores().filter { stores -> stores.any { it.storeId == cartModel.currentStoreId } }.map { stores -> stores.first { it.storeId == cartModel.currentStoreId } }.map { store ->
                    val resources = context.resources
                    // A blank schedule text leaves the description empty and sets
                    // isNeedShowAdditionalData to false.
                    val scheduleText = MapStoresStateHelper.getScheduleText(store, resources)
                    // Pickup items always use CLICK_COLLECT_TYPE and the cart's restaurantAddress
                    // in place of the formatted street address.
                    val deliveryTypeEnum1 = DeliveryTypeEnum.CLICK_COLLECT_TYPE
                    val address1 = cartModel.restaurantAddress
                    var description: SpannableStringBuilder = SpannableStringBuilder("")
                    // A grey click-and-collect title is followed by the schedule text in the
                    // c_191817 colour, with one space between them.
                    if (scheduleText.isNotBlank()) {
                        var title = SpannableString(context.getString(R.string.click_colect_service_selector_description))
                        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_939290)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        description = description.append(title)
                        title = SpannableString(" $scheduleText")
                        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_191817)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        description = description.append(title)
                    }
                    // Built again for every stores emission that contains the store, so a schedule
                    // change produces a new item; distinctUntilChanged then drops consecutive
                    // items that compare equal.
                    CartDeliveryData(
                        deliveryTypeEnum = deliveryTypeEnum1,
                        address = address1,
                        description = description,
                        isNeedShowAdditionalData = scheduleText.isNotBlank(),
                        currency = cartModel.currency,
                        totalAmount = cartModel.total
                    )
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Alias with the same behaviour, including a total of 0 for carts that are not allowed.
     */
    override fun listenDeliveryChanges(): Flowable<CartDeliveryData> = listenCartDeliveryData()

    /**
     * Has the same branches as listenCartChanges; the only difference is that a cart failing
     * isDeliveryAllowed yields total 0 instead of the cart's total.
     */
    override fun listenCartDeliveryData(): Flowable<CartDeliveryData> {
        // Fallback for a missing or disallowed cart, with Currency.RussianCurrency and total amount 0.
        val emptyDeliveryData = CartDeliveryData(
            deliveryTypeEnum = null,
            address = "",
            description = SpannableStringBuilder(""),
            isNeedShowAdditionalData = false,
            currency = Currency.RussianCurrency,
            totalAmount = 0
        )

        // The inner stores stream of an earlier cart is cancelled by switchMap, so only the
        // latest cart's click-and-collect results are emitted.
        return listenCartData().switchMap { data ->

            val cartModel = data.firstOrNull()?.cartModel
                ?: return@switchMap Flowable.just(emptyDeliveryData)

            // Returns the plain empty data, with total amount 0, whenever delivery is not allowed.
            if (!isDeliveryAllowed(cartModel)) return@switchMap Flowable.just(emptyDeliveryData)

            // The same average-time rule as above: the value must be non-null and non-zero to show
            // the delivery title and time.
            val logistics = cartModel.logisticsModel
            val averageDeliveryTime = logistics.averageDeliveryTime
            val isDeliveryServiceExist = averageDeliveryTime != null &&
                    averageDeliveryTime != 0L &&
                    averageDeliveryTime.toString().isNotBlank()
            // For a delivery cart the item is emitted once from the cart's logistics model, with
            // the address built by formatAddress.
            if (cartModel.isDelivery) {
                val deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE
                val address = cartModel.formatAddress()
                var description = SpannableStringBuilder("")

                // The grey title and the primary-coloured " • ~" average-time segment are added
                // only when the time rule passed.
                if (isDeliveryServiceExist) {
                    var title = SpannableString(context.getString(R.string.delivery_service_selector_description))
                    title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_939290)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    description = description.append(title)

                    if (averageDeliveryTime.toString().isNotBlank()) {
                        title = SpannableString(" \u2022 ~" + context.getString(R.string.service_selector_average_delivery_placeholder, averageDeliveryTime))
                        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        description = description.append(title)
                    }
                }

                val deliveryPrice = logistics.deliveryCost
                // The price segment is appended whenever the menu list is not empty, whatever the
                // average time.
                if (deliveryPrice.toString().isNotBlank() && cartModel.menuList.isNotEmpty()) {
                    val price = SpannableString(" \u2022 " + context.getString(
                        R.string.price_placeholder,
                        PriceHelper.formatAmount(deliveryPrice)
                    ))
                    price.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_191817)),
                        0,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    description = description.append(price)
                }

                // currency and totalAmount come straight from the cart here, unlike the zeroed
                // fallback.
                Flowable.just(
                    CartDeliveryData(
                        deliveryTypeEnum = deliveryTypeEnum,
                        address = address,
                        description = description,
                        isNeedShowAdditionalData = isDeliveryServiceExist,
                        currency = cartModel.currency,
                        totalAmount = cartModel.total
                    )
                )
            } else {
                // Stores lists missing the cart's storeId are skipped, so the stream keeps running
                // until the store appears.
                storesRepository.observeStores().filter { stores -> stores.any { it.storeId == cartModel.currentStoreId } }.map { stores -> stores.first { it.storeId == cartModel.currentStoreId } }.map { store ->
                    val resources = context.resources
                    // The schedule text decides both whether the description is filled and the
                    // isNeedShowAdditionalData flag.
                    val scheduleText = MapStoresStateHelper.getScheduleText(store, resources)
                    var description = SpannableStringBuilder("")
                    // The grey title plus the dark schedule segment, e.g. a title followed by " "
                    // and the schedule text.
                    if (scheduleText.isNotBlank()) {
                        var title = SpannableString(
                            context.getString(R.string.click_colect_service_selector_description)
                        )
                        title.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_939290)),
                            0,
                            title.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        description = description.append(title)
                        title = SpannableString(" $scheduleText")
                        title.setSpan(ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.c_191817
                            )
                        ), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        description = description.append(title)
                    }
                    // Same fields as the pickup item in listenCartChanges, with the type and
                    // address written inline.
                    CartDeliveryData(
                        deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                        address = cartModel.restaurantAddress,
                        description = description,
                        isNeedShowAdditionalData = scheduleText.isNotBlank(),
                        currency = cartModel.currency,
                        totalAmount = cartModel.total
                    )
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Provides the source both listeners switch over: a list holding zero or one CartData, rebuilt
     * on each city-title or cart change.
     */
    private fun listenCartData(): Flowable<List<CartData>> {
        // Keeps only the first city's title, or "" for an empty list; distinctUntilChanged stops
        // repeated equal titles from re-emitting the combined stream.
        val currentCityName = cityInteractor.citiesRepository.observeCities()
            .map { cities -> cities.firstOrNull()?.cityTitle ?: "" }
            .distinctUntilChanged()
        // combineLatest emits nothing until both the city stream and the cart stream have emitted
        // at least once. After that, an update from either one re-emits the pair. An empty cart
        // list maps to an empty list, which the callers turn into emptyDeliveryData; otherwise
        // only the first cart is wrapped with the city title.
        return Flowable.combineLatest(
            currentCityName,
            cartRepository.observeCartChanges(),
            { currentCityName1, cartModels -> if(cartModels.isEmpty()) emptyList() else listOf(CartData(cartModels.first(), currentCityName1)) }
        )
    }

    /**
     * The two parts are joined with no trimming, so a blank part leaves a stray space, e.g. "" and
     * "7" give " 7".
     */
    private fun CartModel.formatAddress(): String {
        return "${logisticsModel.street} ${logisticsModel.houseNumber}"
    }

    /**
     * A blank currentStoreId always fails. A delivery cart passes when either the street or the
     * house number is not blank, e.g. street "" and house "7" pass. A pickup cart needs a
     * restaurant address that is not blank.
     */
    override fun isDeliveryAllowed(cartModel: CartModel): Boolean {
        return cartModel.currentStoreId.isNotBlank() &&
                if (cartModel.isDelivery) {
                    (cartModel.logisticsModel.street.isNotBlank() || cartModel.logisticsModel.houseNumber.isNotBlank())
                } else {
                    // This branch checks only the address text; whether the store appears in the
                    // stores stream is left to the filter in the listeners.
                    cartModel.restaurantAddress.isNotBlank()
                }
    }

}
