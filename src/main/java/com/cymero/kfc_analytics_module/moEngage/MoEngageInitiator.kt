/*
 * Holds one nullable, mutable MoEngage instance in a companion field shared by the whole process;
 * it starts as null.
 */
package com.cymero.kfc_analytics_module.moEngage

import com.moengage.core.MoEngage

import javax.inject.Inject

class MoEngageInitiator @Inject constructor() {

    companion object {
        var moEngage: MoEngage? = null
    }
}
