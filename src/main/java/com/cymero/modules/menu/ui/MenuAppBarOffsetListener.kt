/*
 * Reacts to app bar scroll offsets on either the menu or the promotions screen, and the
 * constructor index fixes one behavior for the listener's lifetime. Index 0 records the raw offset
 * in the menu fragment and enables strMenu only while the bar is fully expanded. Index 1 switches
 * the menu toolbar between expanded and collapsed looks. Any other index gates the promotions list
 * view the same way. Each branch casts the fragment, so passing an index that doesn't match the
 * fragment type throws ClassCastException.
 */
package com.cymero.modules.menu.ui

import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.ui_helpers.dpToPx
import ru.cymero.kfc_delivery.R

// Offset listener shared by the menu and promotions screens; index selects the action.
class MenuAppBarOffsetListener(val fragment: MvpBaseFragment, val index: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (index) {
            0 -> (fragment as MenuFragmentMvp).run {
                // AppBarLayout reports 0 when fully expanded and negative values as it scrolls up,
                // and that raw value is what lands in pendingTabIndex.
                pendingTabIndex = verticalOffset
                binding!!.strMenu.isEnabled = verticalOffset == 0
            }
            1 -> (fragment as MenuFragmentMvp).run {
                val layout = binding!!
                val transition: Transition = AutoTransition()
                // Any view changes made later in this callback are animated inside headerLayout,
                // while strMenu and its children are left out of the transition.
                TransitionManager.beginDelayedTransition(
                    layout.headerLayout,
                    transition.excludeChildren(binding!!.strMenu, true)
                )
                val toolbar = binding!!.viewToolbar
                // The toolbar counts as collapsed once the app bar has scrolled 64dp.
                val collapsed = -verticalOffset >= toolbar.context.dpToPx(64)
                // Views are rewritten only when the state flips, so scrolling within one state
                // doesn't reapply visibility and color on every callback.
                if (collapsed != toolbar.collapsed) {
                    with(toolbar.binding) {
                        logoView.isVisible = !collapsed
                        ibScanQrCode.isVisible = !collapsed
                        viewDeliveryInfo.isVisible = collapsed
                        // The profile card goes transparent only if it asks for that and the
                        // toolbar is collapsed; otherwise it uses its own background color
                        // resource.
                        val colorRes =
                            if (viewProfile.needChangeColorWhenCollapsed && collapsed) R.color.transparent
                            else viewProfile.backgroundColorRes
                        viewProfile.binding.cvProfile.setCardBackgroundColor(
                            ContextCompat.getColor(viewProfile.context, colorRes)
                        )
                    }
                }
                // This runs on every callback so that the next comparison uses the latest state.
                toolbar.collapsed = collapsed
            }
            else -> (fragment as PromotionsFragmentMvp).run {
                binding.srlCouponsList.isEnabled = verticalOffset == 0
            }
        }
    }
}
