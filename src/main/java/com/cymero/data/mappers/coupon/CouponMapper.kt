package com.cymero.data.mappers.coupon

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject

/**
 * Both dependencies are injected and exposed as fields, and the companion object is empty.
 */
class CouponMapper @Inject constructor(
    @JvmField val serviceDataRepository: ServiceDataRepository,
    @JvmField val imageUrlBuilder: ImageUrlBuilder
) {
    companion object
}
