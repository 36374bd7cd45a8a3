package com.cymero.modules.recommendations.sets.presentation.adapter.viewPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecSetGroupsPagerAdapter(fragment: Fragment, listOfFragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragment) {

    /**
     * Exposed read-only. Position n always returns the same instance, so the list order sets the
     * tab order.
     */
    val listOfFragments: List<Fragment> = listOfFragments

    override fun createFragment(position: Int): Fragment {
        return listOfFragments[position]
    }

    /**
     * An empty list gives no pages.
     */
    override fun getItemCount() = listOfFragments.size
}
