/*
 * Shows a loyalty onboarding pager with dot indicators, sliding the content up from below the
 * screen when it opens and down off the screen when it closes. onCreateView inflates the layout
 * and builds the binding from three required child views. onViewCreated then chooses pages from
 * presenter state and starts the slide-in. Back presses reach showOutScreenAnimation through the
 * presenter's view state. When that slide-out ends, the screen either exits or replaces the root
 * with the main screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.onboardingLoyalty.presentation.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymero.databinding.FragmentLoyaltyOnboardingBinding
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPresenter
import com.cymero.modules.onboardingLoyalty.presentation.ui.adapters.LoyaltyOnBoardingPagerAdapter
import com.cymero.modules.onboardingLoyalty.presentation.views.LoyaltyOnBoardingView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.MvpBaseFragment

import ru.cymero.kfc_delivery.R

class LoyaltyOnBoardingFragmentMvp : MvpBaseFragment(), LoyaltyOnBoardingView, OnBackPressedFragment {

    companion object {}

    override fun isKeyboardAdjustEnabled(): Boolean = false
    @InjectPresenter
    lateinit var presenter: LoyaltyOnBoardingPresenter
    /**
     * Rebuilt on each onViewCreated and handed to the adapter, so the pages match the presenter
     * state at that moment.
     */
    val pagerItems = arrayListOf<Fragment>()
    lateinit var onBoardingPagerAdapter: LoyaltyOnBoardingPagerAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below assume a view currently
     * exists.
     */
    var binding: FragmentLoyaltyOnboardingBinding? = null
    /**
     * Makes repeated back presses start only one slide-out and one navigation.
     */
    private var isOutScreenAnimationStarted = false

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_loyalty_onboarding, group, false)
        val clRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clRoot)
        val tlDotIndicator = ViewBindings.findChildViewById<TabLayout>(view, R.id.tl_dot_indicator)
        val vpOnboardingContainer = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_onboarding_container)
        // The binding is built only when all three children are found; the root view is cast to
        // FrameLayout.
        if (clRoot != null && tlDotIndicator != null && vpOnboardingContainer != null) {
            binding = FragmentLoyaltyOnboardingBinding(
                view as FrameLayout,
                clRoot,
                tlDotIndicator,
                vpOnboardingContainer)
            return view
        }
        // Only the first missing id is reported, checked in the order root, indicator, pager; if
        // both clRoot and the pager are missing, the message names clRoot.
        val resourceName = view.resources.getResourceName(when {
            clRoot == null -> R.id.clRoot
            tlDotIndicator == null -> R.id.tl_dot_indicator
            else -> R.id.vp_onboarding_container
        })
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after they are destroyed.
        binding = null
    }

    override fun onBackPressed() {
        presenter.viewState.showOutScreenAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so a recreated view does not append a second copy of the pages.
        pagerItems.clear()
        pagerItems.add(LoyaltyOnBoardingPagerItemFragmentMvp.newInstance(presenter.isClosableScreen, LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.FIRST))
        pagerItems.add(LoyaltyOnBoardingPagerItemFragmentMvp.newInstance(presenter.isClosableScreen, LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.SECOND))
        // The page count runs from two to four: the first two are always added, the third only
        // when loyaltyToDelivery is false, and the fourth only when the user is not authorized; an
        // authorized user with loyaltyToDelivery false gets three pages.
        if (!presenter.loyaltyToDeliveryMemoryStorage.loyaltyToDelivery) {
            pagerItems.add(LoyaltyOnBoardingPagerItemFragmentMvp.newInstance(presenter.isClosableScreen, LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.THIRD))
        }
        if (!presenter.authTokenRouterManager.isAuthorized()) {
            pagerItems.add(LoyaltyOnBoardingPagerItemFragmentMvp.newInstance(presenter.isClosableScreen, LoyaltyOnBoardingPagerItemFragmentMvp.Companion.ScreenConfiguration.FOURTH))
        }
        onBoardingPagerAdapter = LoyaltyOnBoardingPagerAdapter(this, pagerItems)
        binding!!.run {
            vpOnboardingContainer.adapter = onBoardingPagerAdapter
            // The tabs only serve as page dots, so they need no configuration
            TabLayoutMediator(tlDotIndicator, vpOnboardingContainer) { _, _ -> }.attach()
            // Setting y to the display height shifts translationY so the content starts one screen
            // height down; animating translationY to 0 returns it to its laid-out position after
            // 200 ms, over 400 ms.
            clRoot.y = resources.displayMetrics.heightPixels.toFloat()
            ObjectAnimator.ofFloat(clRoot, View.TRANSLATION_Y, 0f).apply {
                startDelay = 200
                duration = 400
                interpolator = FastOutSlowInInterpolator()
            }.start()
        }
    }

    override fun showOutScreenAnimation() {
        // Any call after the first returns immediately.
        if (isOutScreenAnimationStarted) return
        isOutScreenAnimationStarted = true
        binding!!.run {
            ObjectAnimator.ofFloat(clRoot, View.TRANSLATION_Y, resources.displayMetrics.heightPixels.toFloat()).apply {
                duration = 400
                interpolator = FastOutSlowInInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    // Navigation happens only here; onAnimationCancel does nothing, so a cancelled
                    // slide-out leaves the screen in place with the flag still set.
                    override fun onAnimationEnd(animation: Animator) {
                        // A closable screen is popped; otherwise the main screen replaces the
                        // whole stack.
                        if (presenter.isClosableScreen) {
                            presenter.router.exit()
                        } else {
                            presenter.router.newRootScreen(Screens.mainScreen())
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
            }.start()
        }
    }
}
