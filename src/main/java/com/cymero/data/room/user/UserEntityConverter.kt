/*
 * Holds one Gson instance, created once for each UserEntityConverter object.
 */
package com.cymero.data.room.user

import com.google.gson.Gson

class UserEntityConverter {
    val gson = Gson()
}
