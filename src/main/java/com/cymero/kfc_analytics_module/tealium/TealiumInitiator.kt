/*
 * Holds one global lateinit Tealium; reading it before it is assigned throws.
 */
package com.cymero.kfc_analytics_module.tealium

import com.tealium.core.Tealium
import javax.inject.Inject

class TealiumInitiator @Inject constructor() {
    companion object {
        lateinit var tealium: Tealium
    }
}
