/*
 * Injects and exposes a MenuFilterConfig, but declares no filtering behavior itself.
 */
package com.cymero.modules.menu.data.filters

import com.cymero.modules.menu.domain.filters.MenuFilterConfig

import javax.inject.Inject

class MenuFilter @Inject constructor(val menuFilterConfig: MenuFilterConfig) {
}
