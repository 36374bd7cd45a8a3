/*
 * Handles clicks on the restaurant schedule modal's tabs. Index 0, 1 or 2 highlights the hall,
 * express-window or drive tab and moves the modal's pager to that tab's page; any other index
 * cancels the modal's dialog.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.view.View

class ScheduleTabClickListener(
    val f: RestaurantScheduleModalFragment,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (tabIndex) {
            0 -> {
                f.highlightTab(RestaurantScheduleModalFragment.Tab.HALL)
                f.binding!!.viewPager.setCurrentItem(f.hallPageIndex)
            }

            1 -> {
                f.highlightTab(RestaurantScheduleModalFragment.Tab.EXPRESS_WINDOW)
                f.binding!!.viewPager.setCurrentItem(
                    f.expressWindowPageIndex
                )
            }

            2 -> {
                f.highlightTab(RestaurantScheduleModalFragment.Tab.DRIVE)
                f.binding!!.viewPager.setCurrentItem(f.drivePageIndex)
            }

            else -> {
                // If the modal has no dialog, this branch does nothing.
                f.dialog?.cancel()
            }
        }
    }
}
