/*
 * Injectable menu filter settings whose enabled flag is always true.
 */
package com.cymero.modules.menu.domain.filters

import javax.inject.Inject

class MenuFilterConfig @Inject constructor() {
    val enabled: Boolean = true
}
