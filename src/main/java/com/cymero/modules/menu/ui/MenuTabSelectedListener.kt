/*
 * Saves the selected tab position into the fragment arguments and forwards tab taps to the
 * presenter, unless the fragment's tabSelectionPending flag is set.
 */
package com.cymero.modules.menu.ui

import com.google.android.material.tabs.TabLayout

class MenuTabSelectedListener(private val fragment: MenuFragmentMvp) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.apply {
            tab?.apply {
                requireArguments().putInt("MENU_SELECTED_TAB_KEY", position)
            }

            if (!tabSelectionPending && tab != null) {
                presenter.onCategoryBarTapped(tab.id)
            }
            // The flag is cleared after every selection, so a pending flag holds back only one
            // callback.
            tabSelectionPending = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.apply {
            tabSelectionPending = false
        }
    }
}
