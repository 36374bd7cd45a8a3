/*
 * Injectable holder of one Gson instance, created when the mapper is constructed.
 */
package com.cymero.data.mappers.firebase

import com.google.gson.Gson
import javax.inject.Inject

class PushTokenMapper @Inject constructor(
) {
    val gson = Gson()
}
