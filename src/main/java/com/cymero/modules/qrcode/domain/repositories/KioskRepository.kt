/*
 * Contract for resolving a kiosk id into one backend kiosk response or an error.
 */
package com.cymero.modules.qrcode.domain.repositories

import com.cymero.network.dto.qr_code.KioskResponseDto
import io.reactivex.Single

interface KioskRepository {
    fun kioskResolve(kioskGUID: String): Single<KioskResponseDto>
}
