package com.cymero.modules.onboardingLoyalty.presentation.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.extensions.freshCopy

/**
 * Adapter over a fixed list of page fragments; it hands out new instances built from the supplied
 * ones, with a copy of their arguments.
 */
class LoyaltyOnBoardingPagerAdapter(fragment: Fragment, listOfFragments: ArrayList<Fragment>) :
        FragmentStateAdapter(fragment) {
    val fragments: List<Fragment> = listOfFragments

    override fun createFragment(position: Int): Fragment {
        val page = when (position) {
            // Positions 0 to 3 map to the same index; any other position falls back to page 0, so
            // a list shorter than four still throws at index.
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            3 -> fragments[3]
            else -> fragments[0]
        }
        return freshCopy(page)
    }

    /**
     * Page count follows the list size, so a list longer than four shows page 0 again for every
     * position past 3.
     */
    override fun getItemCount(): Int = fragments.size

}
