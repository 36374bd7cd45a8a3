/*
 * Supplies ViewPager2 pages from a fixed list of template fragments. The page count is the list
 * size, and each page is whatever freshCopy builds from the chosen template.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.extensions.freshCopy

class RestaurantScheduleAdapter(
    fragment: Fragment,
    listOfFragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {

    val fragments: List<Fragment> = listOfFragments

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Any position above 2 falls back to the first template.
        val page = when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> fragments[0]
        }
        return freshCopy(page)
    }
}
