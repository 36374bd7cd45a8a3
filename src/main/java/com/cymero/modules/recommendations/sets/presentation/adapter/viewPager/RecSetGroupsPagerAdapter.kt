package com.cymero.modules.recommendations.sets.presentation.adapter.viewPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.extensions.freshCopy

class RecSetGroupsPagerAdapter(fragment: Fragment, listOfFragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    /**
     * Exposed read-only. Position n always returns a new copy of the same page, so the list order
     * sets the tab order.
     */
    val listOfFragments: List<Fragment> = listOfFragments

    override fun createFragment(position: Int): Fragment {
        return freshCopy(listOfFragments[position])
    }

    /**
     * An empty list gives no pages.
     */
    override fun getItemCount() = listOfFragments.size
}
