package com.cymero.data.room.bonus_history

import com.google.gson.Gson

/**
 * Holds the Gson shared by the DAO implementation for writing and reading the balance_changes
 * column.
 */
class BonusActionEntityConverter {
    val gson = Gson()
}
