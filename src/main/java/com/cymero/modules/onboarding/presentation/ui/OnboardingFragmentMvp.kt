/*
 * Shows the onboarding panel, which slides up from below the screen when the view is created. The
 * start button and the toolbar close action each report their own analytics event, then ask the
 * presenter's view state for the exit animation; the back key asks for the same animation without
 * reporting anything. The exit animation slides the panel down, and when it ends the router gets a
 * new root chain of the menu screen followed by the map screen, both in their OpenFromOnboarding
 * state. The binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.onboarding.presentation.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentOnboardingBinding
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.onboarding.analytics_events.OnboardingClickStart
import com.cymero.modules.onboarding.analytics_events.OnboardingClose
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter
import com.cymero.modules.onboarding.presentation.views.OnboardingView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.MvpBaseFragment

class OnboardingFragmentMvp : MvpBaseFragment(), OnboardingView, OnBackPressedFragment {

    @InjectPresenter
    lateinit var presenter: OnboardingPresenter

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun isKeyboardAdjustEnabled(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes through the presenter's view state rather than calling showOutScreenAnimation
        // directly, after reporting the click event.
        binding!!.btnGreat.setOnClickListener {
            presenter.analyticsService.reportEvents(OnboardingClickStart)
            presenter.viewState.showOutScreenAnimation()
        }

        binding!!.toolbar.setOnEndActionClickListener {
            presenter.analyticsService.reportEvents(OnboardingClose)
            presenter.viewState.showOutScreenAnimation()
        }

        binding!!.clRoot.apply {
            // Moving y to the screen height puts the panel below the visible area. The animator
            // then brings translationY to 0, its laid-out position, after a 200 ms delay and over
            // 400 ms.
            y = this@OnboardingFragmentMvp.resources.displayMetrics.heightPixels.toFloat()
            ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f).apply {
                startDelay = 200
                duration = 400
                interpolator = FastOutSlowInInterpolator()
            }.start()
        }
    }

    override fun showOutScreenAnimation() {
        // A second click, close or back press during the exit animation returns here, so the
        // animation and the navigation at its end run only once per fragment instance.
        if (isOutScreenAnimationStarted) return
        isOutScreenAnimationStarted = true
        // Slides the panel down by the full screen height. On a 1920-pixel-tall screen it moves
        // 1920 pixels over 400 ms.
        ObjectAnimator.ofFloat(binding!!.clRoot, View.TRANSLATION_Y, resources.displayMetrics.heightPixels.toFloat()).apply {
            duration = 400
            interpolator = FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Uses the presenter rather than the binding, so it does not depend on the
                    // view still being bound when the animation ends.
                    presenter.router.newRootChain(Screens.menuScreen(menuState = MenuFragmentMvp.MenuStates.OpenFromOnboarding),
                            Screens.mapScreen(mapState = MapFragmentMvp.MapStates.OpenFromOnboarding))
                }

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }.start()
    }

    /**
     * Back press plays the same exit animation as the buttons but reports no analytics event.
     */
    override fun onBackPressed() {
        presenter.viewState.showOutScreenAnimation()
    }

    private var isOutScreenAnimationStarted = false

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding!! uses in this class throw if
     * they run outside that window.
     */
    private var binding: FragmentOnboardingBinding? = null
}
