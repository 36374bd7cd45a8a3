/*
 * Passes a menu-hash response through unchanged while reporting its first error's code and
 * description, so a response carrying errors still reaches subscribers as a value.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.logging.reportError
import com.cymero.network.dto.menu.version.MenuHashResponseDto

internal class MenuHashErrorHandler : (MenuHashResponseDto) -> MenuHashResponseDto {
    override fun invoke(menuHashResponse: MenuHashResponseDto): MenuHashResponseDto {
        menuHashResponse.errors?.firstOrNull()?.let {
            reportError("MenuRepositoryImpl", "getMenuHash() failed with: code=${it.code}" +
                    "description=${it.description}")
        }
        return menuHashResponse
    }
}
