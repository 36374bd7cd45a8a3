/*
 * Shows the onboarding screen and replaces it with the menu and map screens. Moxy injects an
 * OnboardingPresenter built by providePresenter. The view binding exists only between onCreateView
 * and onDestroyView. The start button, the toolbar end action and the back key all go through the
 * presenter's view state to showOutScreenAnimation. The two buttons first report their own
 * analytics event. showOutScreenAnimation then resets the navigation stack to a new root chain.
 */
package com.cymero.modules.onboarding.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionInflater
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.FragmentOnboardingBinding
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.onboarding.analytics_events.OnboardingClickStart
import com.cymero.modules.onboarding.analytics_events.OnboardingClose
import com.cymero.modules.onboarding.presentation.presenters.OnboardingPresenter
import com.cymero.modules.onboarding.presentation.views.OnboardingView
import com.cymero.navigation.OnBackPressedFragment
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.BaseFragment

class OnboardingFragment: BaseFragment(), OnboardingView, OnBackPressedFragment {

    @InjectPresenter
    lateinit var presenter: OnboardingPresenter

    @ProvidePresenter
    fun providePresenter(): OnboardingPresenter {
        // This throws NullPointerException if the app component has not been set yet. The same
        // subcomponent that creates the presenter is then stored on that presenter.
        val component = Injector.appComponent!!.onboardingComponent()
        return component.createPresenter().also { it.component = component }
    }

    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    val isBackButtonEnabled: Boolean = false

    companion object{
        const val TAG = "OnboardingFragment"
        fun newInstance() = OnboardingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the enter and exit transitions slide along the bottom edge.
        TransitionInflater.from(requireContext()).apply {
            enterTransition = inflateTransition(android.R.transition.slide_bottom)
            exitTransition = inflateTransition(android.R.transition.slide_bottom)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClickListeners()
    }

    private fun initOnClickListeners() {
        // The listener calls the view state rather than the local method, so Moxy dispatches the
        // exit command to the attached view.
        binding.btnGreat.setOnClickListener {
            presenter.analyticsService.reportEvents(OnboardingClickStart)
            presenter.viewState.showOutScreenAnimation()
        }
        binding.toolbar.setOnEndActionClickListener {
            presenter.analyticsService.reportEvents(OnboardingClose)
            presenter.viewState.showOutScreenAnimation()
        }
    }

    /**
     * Back does not simply pop this screen; it runs the same exit as the two buttons, without
     * reporting an analytics event.
     */
    override fun onBackPressed() {
        presenter.viewState.showOutScreenAnimation()
    }

    /** The slide-down exit transition set in onCreate plays as the menu and map chain replaces this screen. */
    override fun showOutScreenAnimation() {
        // Cicerone's newRootChain clears the stack, makes the menu the new root and opens the map
        // on top of it. Both screens open in their from-onboarding states.
        presenter.router.newRootChain(Screens.menuScreen(menuState = MenuFragmentMvp.MenuStates.OpenFromOnboarding),
                Screens.mapScreen(mapState = MapFragmentMvp.MapStates.OpenFromOnboarding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
