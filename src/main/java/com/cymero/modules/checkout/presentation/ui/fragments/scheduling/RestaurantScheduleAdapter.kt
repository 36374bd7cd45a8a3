/*
 * Supplies ViewPager2 with one page per entry of a fixed fragment list, passing each through
 * freshCopy; any position above 2 falls back to the first fragment.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.extensions.freshCopy

class RestaurantScheduleAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return listOfFragments.size
    }

    override fun createFragment(position: Int) = freshCopy(
        when (position) {
            0 -> listOfFragments[0]
            1 -> listOfFragments[1]
            2 -> listOfFragments[2]
            else -> listOfFragments[0]
        }
    )
}
