/*
 * Feeds a ViewPager2 with pages taken from a fixed list, one page per list item, each passed
 * through freshCopy before being handed out. Positions above 2 reuse the first list item.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.extensions.freshCopy

class RestaurantScheduleAdapter(
    fragment: Fragment,
    private val listOfFragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = listOfFragments.size

    override fun createFragment(position: Int): Fragment = freshCopy(when (position) {
        0 -> {
            listOfFragments[0]
        }

        1 -> {
            listOfFragments[1]
        }

        2 -> {
            listOfFragments[2]
        }

        else -> {
            listOfFragments[0]
        }
    })
}
