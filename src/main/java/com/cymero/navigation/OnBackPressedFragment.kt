/*
 * A contract for fragments that handle a back press through onBackPressed.
 */
package com.cymero.navigation

interface OnBackPressedFragment {
    fun onBackPressed()
}
