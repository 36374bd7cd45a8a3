package com.cymero.data.room.menu.translations

import androidx.room.Dao

/**
 * Names the menu_translations table, which the menu DAO fills and reads.
 */
@Dao
abstract class MenuTranslationsDao {

    companion object {
        const val TABLE = "menu_translations"
    }
}
