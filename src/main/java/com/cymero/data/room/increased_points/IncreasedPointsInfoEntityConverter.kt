package com.cymero.data.room.increased_points

import com.google.gson.Gson

/**
 * Holds a single Gson used by the DAO to turn promo lists to and from JSON.
 */
class IncreasedPointsInfoEntityConverter {
    val gson = Gson()
}
