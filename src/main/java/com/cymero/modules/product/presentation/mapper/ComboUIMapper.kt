package com.cymero.modules.product.presentation.mapper

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject

class ComboUIMapper @Inject constructor(
    serviceDataRepository: ServiceDataRepository,
    private val imageUrlBuilder: ImageUrlBuilder,
) {
    /**
     * Read once at construction, so the device id is fixed for this mapper's lifetime.
     */
    val serviceName = serviceDataRepository.deviceId
}
