/*
 * Enumerates the app store types, with NONE meaning no store.
 */
package com.cymero.model.app_update

enum class StoreType {
    GOOGLE_PLAY, RU_STORE, GALAXY_STORE, APP_GALLERY, NONE
}
