package com.cymero.modules.recommendations.sets.presentation.adapter.viewPager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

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

    private fun freshCopy(page: Fragment): Fragment =
        page.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = page.arguments?.let { Bundle(it) }
        }

    /**
     * An empty list gives no pages.
     */
    override fun getItemCount() = listOfFragments.size
}
