package com.cymero.ui.activities

/**
 * Marker type with no members; it adds no behaviour of its own.
 */
interface BottomNavigationContainer {

}
