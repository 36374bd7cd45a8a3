/*
 * Maps the cart's delivery type to the presenter's initialisation: only DELIVERY_TYPE calls
 * initDelivery, while null, CLICK_COLLECT_TYPE and any other value call initClickCollect.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.cart.delivery.DeliveryTypeEnum

internal class MapPresenterInitByCartDeliveryType1(val presenter: MapPresenter) : Function1<DeliveryTypeEnum?, Unit> {
	override fun invoke(dte: DeliveryTypeEnum?): Unit {
		when (dte) {
			null -> {
				presenter.initClickCollect()
			}
			DeliveryTypeEnum.DELIVERY_TYPE -> {
				presenter.initDelivery()
			}
			DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
				presenter.initClickCollect()
			}
			else -> {
				presenter.initClickCollect()
			}
		}
	}
}
