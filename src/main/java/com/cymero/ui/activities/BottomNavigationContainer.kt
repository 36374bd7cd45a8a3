package com.cymero.ui.activities

/**
 * A host of the bottom tabs; bottomTabsEnabled tells whether the tabs take the bottom inset.
 */
interface BottomNavigationContainer {
    var bottomTabsEnabled: Boolean
}
