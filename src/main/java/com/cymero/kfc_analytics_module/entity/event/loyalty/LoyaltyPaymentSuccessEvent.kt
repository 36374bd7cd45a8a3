/*
 * Reuses BasePurchaseEvent for loyalty payments and changes only the event name. Parameters and
 * target systems are whatever the base class builds from the constructor arguments.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.Currency
import com.cymero.model.order_history.Line
import com.cymero.modules.payment.analytics_events.BasePurchaseEvent

public class LoyaltyPaymentSuccessEvent : BasePurchaseEvent {

    /**
     * Passes all ten arguments through in declared order. Since most are Strings, swapping two
     * would still compile but send wrong values.
     */
    public constructor(
        transactionId: String,
        itemsList: List<Line>,
        totalPrice: Int,
        currency: Currency,
        eCommerceCouponText: String,
        eCommercePaymentMethod: String,
        analyticsCouponText: String,
        paymentCardText: String,
        trustedPayStatus: String,
        analyticsState: String,
    ) : super(
        transactionId,
        itemsList,
        totalPrice,
        currency,
        eCommerceCouponText,
        eCommercePaymentMethod,
        analyticsCouponText,
        paymentCardText,
        trustedPayStatus,
        analyticsState
    )

    override fun eventName(system: AnalyticsSystem): String = "loyalty_purchase"
}
