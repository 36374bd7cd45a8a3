/*
 * Supplies the rating sheet's presenter to the MVP library. getPresenterFields registers one LOCAL
 * field tagged "presenter". Its providePresenter takes the presenter from a screen component,
 * gives it the order from the fragment arguments, and pushes the date and status texts into its
 * view state. bind then assigns the presenter to the fragment. The component is also left on
 * presenter.pendingValue, which the fragment reads in onCreate.
 */
package com.cymero.modules.rateorder.ui.global

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.model.order_history.DeliveryType
import com.cymero.model.order_history.Order
import com.cymero.modules.rateorder.di.global.RateOrderGlobalScreenComponent
import com.cymero.modules.rateorder.presentation.presenters.global.RateOrderGlobalPresenter
import com.cymero.utils.JodaTimeDataFormatHelper
import ru.cymero.kfc_delivery.R

open class `RateOrderGlobalBottomSheetFragment$$PresentersBinder` :
    PresenterBinder<RateOrderGlobalBottomSheetFragment>() {

    override fun getPresenterFields(): List<PresenterField<RateOrderGlobalBottomSheetFragment>> {
        val presenterFields = mutableListOf<PresenterField<RateOrderGlobalBottomSheetFragment>>()

        presenterFields.add(
            presenterBinder(
                RateOrderGlobalPresenter::class.java,
                "presenter",
            )
        )

        return presenterFields
    }

    open inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<RateOrderGlobalBottomSheetFragment>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(target: RateOrderGlobalBottomSheetFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RateOrderGlobalPresenter
        }

        /**
         * Requires Injector.appComponent to be set already, because the !! throws otherwise.
         */
        override fun providePresenter(delegated: RateOrderGlobalBottomSheetFragment): MvpPresenter<*> {
            val component: RateOrderGlobalScreenComponent =
                Injector.appComponent!!.rateOrderGlobalScreenComponent()

            val presenter: RateOrderGlobalPresenter = component.rateOrderGlobalPresenter

            // The argument under "ARGUMENT_ORDER" must be an Order, or the cast throws.
            presenter.order = delegated.requireArguments().get("ARGUMENT_ORDER") as Order

            // Delivery types are compared ignoring case and underscores
            val deliveryType = presenter.order.deliveryType?.uppercase()?.replace("_", "")

            // Both sides are upper-cased with underscores removed. For example, "in_house" becomes
            // "INHOUSE" and matches INHOUSE. A null or unmatched delivery type falls back to
            // INHOUSE.
            val deliveryTypeEnum = DeliveryType
                .values()
                .run {
                    firstOrNull { deliveryTypeEnum ->
                        deliveryTypeEnum.name.replace("_", "").uppercase() == deliveryType
                    } ?: DeliveryType.INHOUSE
                }

            val statusString = presenter.context.getString(R.string.order_status_rate_order)

            // Only DELIVERY orders show deliveryTime. Every other type shows deadlines.ready,
            // which is null when deadlines is null.
            val dateString = when (deliveryTypeEnum) {
                DeliveryType.DELIVERY -> JodaTimeDataFormatHelper.formatLocalizedDateTime(
                    presenter.context,
                    presenter.order.deliveryTime,
                )
                else -> JodaTimeDataFormatHelper.formatLocalizedDateTime(
                    presenter.context,
                    presenter.order.deadlines?.ready,
                )
            }

            presenter.viewState.apply {
                setDateString(dateString)
                // Example: queue number 42 gives "<order label> 42" followed by a newline and the
                // rate-order status. A null queue number leaves nothing after the space.
                setOrderStatusText(
                    statusText = "${presenter.context.getString(R.string.rate_order_global_order)} ${presenter.order.queueNumber ?: ""}\n$statusString",
                )
            }

            // Hands the component to the fragment, which reads it back in onCreate.
            presenter.pendingValue = component

            return presenter
        }
    }
}
