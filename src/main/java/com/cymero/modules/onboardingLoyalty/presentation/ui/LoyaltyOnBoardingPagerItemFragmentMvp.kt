/*
 * Renders one page of the loyalty onboarding pager, which the presenter fills by calling one of
 * four apply...Configuration methods and a close-button state method. newInstance packs a closable
 * flag and a ScreenConfiguration name into the arguments, and providePresenter reads them back
 * into the presenter it builds. Clicks reach into the parent LoyaltyOnBoardingFragmentMvp to
 * advance its ViewPager or play its exit animation. Every view access uses binding!!, so these
 * methods work only once onCreateView has run.
 */
package com.cymero.modules.onboardingLoyalty.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.cymero.databinding.FragmentLoyaltyOnboardingPagerItemBinding
import com.cymero.di.Injector
import com.cymero.modules.onboardingLoyalty.presentation.presenters.LoyaltyOnBoardingPagerItemPresenter
import com.cymero.modules.onboardingLoyalty.presentation.views.LoyaltyOnBoardingPagerItemView
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class LoyaltyOnBoardingPagerItemFragmentMvp :
	MvpBaseFragment(), LoyaltyOnBoardingPagerItemView {

	/**
	 * Set in onCreateView and null before that, so any earlier call to a view method throws.
	 */
	private var binding: FragmentLoyaltyOnboardingPagerItemBinding? = null

	/**
	 * Moxy calls this to build the presenter. Missing arguments fall back to closable true and
	 * FIRST.
	 */
	@ProvidePresenter
	fun providePresenter(): LoyaltyOnBoardingPagerItemPresenter {
		// The !! throws if the app component has not been created yet.
		val component = Injector.getAppComponent()!!
			.loyaltyOnBoardingComponent()

		val loyaltyOnBoardingPagerItemPresenter =
			component.getLoyaltyOnBoardingPagerItemPresenter()

		// The closable flag from newInstance is stored as the presenter's isFirstScreen.
		loyaltyOnBoardingPagerItemPresenter.isFirstScreen =
			arguments?.getBoolean(
				IS_CLOSABLE_SCREEN_ARG
			) ?: true

		// valueOf throws IllegalArgumentException for any name that is not a constant. newInstance
		// always stores a constant's name, so the round trip holds.
		loyaltyOnBoardingPagerItemPresenter.screenConfiguration = ScreenConfiguration.valueOf(
			arguments?.getString(IS_SHOW_ON_START_ARG)
				?: "FIRST"
		)

		loyaltyOnBoardingPagerItemPresenter.pendingValue = component

		return loyaltyOnBoardingPagerItemPresenter
	}

	@InjectPresenter
	lateinit var presenter: LoyaltyOnBoardingPagerItemPresenter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: Bundle?
	): View =
		inflater.inflate(R.layout.fragment_loyalty_onboarding_pager_item, container, false).also {
			binding = FragmentLoyaltyOnboardingPagerItemBinding.bind(it)
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// On the parent's last page, or when it has no pages, this plays the exit animation.
		// Otherwise it moves one page on: with 3 items, currentItem 1 becomes 2. Without a
		// LoyaltyOnBoardingFragmentMvp parent the click does nothing.
		binding!!.btnOnbrdngItemAction.setOnClickListener {
			(parentFragment as? LoyaltyOnBoardingFragmentMvp)?.let { loyaltyOnBoardingFragmentMvp ->
				if (loyaltyOnBoardingFragmentMvp.binding!!.vpOnbrdng.currentItem ==
					loyaltyOnBoardingFragmentMvp.pagerItems.size - 1 ||
					loyaltyOnBoardingFragmentMvp.pagerItems.isEmpty()
				) {
					loyaltyOnBoardingFragmentMvp.showOutScreenAnimation()
				} else {
					loyaltyOnBoardingFragmentMvp.binding!!.vpOnbrdng.setCurrentItem(
						loyaltyOnBoardingFragmentMvp.binding!!.vpOnbrdng.currentItem + 1
					)
				}
			}
		}

		// Position 0 opens the terms page. The close button below passes 1, which plays the
		// parent's exit animation.
		binding!!.tvOnbrdngItemTermsLink.setOnClickListener(
			OnboardingClickListener(
				this,
				0
			)
		)

		binding!!.btnCloseOnbrdngItem.setOnClickListener(
			OnboardingClickListener(
				this,
				1
			)
		)
	}

	override fun showDefaultScreenState() {
		binding!!.btnCloseOnbrdngItem.visibility = View.GONE
	}

	override fun showClosableScreenState() {
		binding!!.btnCloseOnbrdngItem.visibility = View.VISIBLE
	}

	override fun applyFourthScreenConfiguration(isClosable: Boolean) {
		binding!!.tvTitleOnbrdngItem.text = getString(R.string.onboarding_fourth_title)

		binding!!.tvOnbrdngExampleItem.visibility = View.GONE

		// The terms link shows only when the page is not closable.
		binding!!.tvOnbrdngItemTermsLink.visibility =
			if (!isClosable) View.VISIBLE else View.GONE

		binding!!.btnOnbrdngItemAction.text =
			getString(R.string.onboarding_fourth_title_button)

		// Replaces the listener set in onViewCreated, so on this page the button starts the auth
		// flow instead of advancing the pager.
		binding!!.btnOnbrdngItemAction.setOnClickListener {
			presenter.authLogInRouterInteractor.startAuthFlow(true, false)
		}
	}

	override fun applySecondScreenConfiguration(isClosable: Boolean, isAllClear: Boolean) {
		binding!!.tvTitleOnbrdngItem.text = getString(R.string.onboarding_second_title)

		binding!!.tvSubTitleOnbrdngItem.text = getString(R.string.onboarding_second_subtitle)
		binding!!.tvSubTitleOnbrdngItem.visibility = View.VISIBLE

		binding!!.tvOnbrdngExampleItem.text = getString(R.string.onboarding_second_example)
		binding!!.tvOnbrdngExampleItem.visibility = View.VISIBLE

		binding!!.tvOnbrdngItemTermsLink.visibility = View.GONE

		binding!!.btnOnbrdngItemAction.text =
			if (isAllClear) getString(R.string.onboarding_all_clear)
			else getString(R.string.onboarding_what_else)

		// This assignment decides the link's final visibility: it is shown only when the page is
		// closable.
		binding!!.tvOnbrdngItemTermsLink.visibility =
			if (!isClosable) View.GONE else View.VISIBLE
	}


	override fun applyThirdScreenConfiguration() {
		binding!!.tvTitleOnbrdngItem.text = getString(R.string.onboarding_third_title)

		binding!!.tvOnbrdngExampleItem.text = getString(R.string.onboarding_third_subtitle)
		binding!!.tvOnbrdngExampleItem.visibility = View.VISIBLE
		binding!!.tvOnbrdngExampleItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_191817))

		// Here the terms link depends on authorization, not on the closable flag: it is visible
		// only for an authorized user.
		binding!!.tvOnbrdngItemTermsLink.visibility =
			if (!presenter.authTokenRouterManager.isAuthorized()) View.GONE else View.VISIBLE

		binding!!.btnOnbrdngItemAction.text =
			getString(R.string.onboarding_all_clear)
	}

	/**
	 * Only the title, logo and button label are set; the other views keep whatever the layout
	 * gives them.
	 */
	override fun applyFirstScreenConfiguration() {
		binding!!.tvTitleOnbrdngItem.text = getString(R.string.onboarding_first_title)
		binding!!.ivChickenClubLogo.visibility = View.VISIBLE
		binding!!.btnOnbrdngItemAction.text = getString(R.string.onboarding_how_it_work)
	}

	companion object {
		private const val IS_CLOSABLE_SCREEN_ARG = "IS_CLOSABLE_SCREEN_ARG"
		private const val IS_SHOW_ON_START_ARG = "IS_SHOW_ON_START_ARG"

		/**
		 * The flag and page type travel only through the arguments, which survive fragment
		 * re-creation and are read in providePresenter.
		 */
		@JvmStatic
		fun newInstance(isClosable: Boolean, initScreenConfiguration: ScreenConfiguration) =
			LoyaltyOnBoardingPagerItemFragmentMvp().apply {
				arguments = bundleOf(
					IS_CLOSABLE_SCREEN_ARG to isClosable,
					IS_SHOW_ON_START_ARG to initScreenConfiguration.name
				)
			}

		/**
		 * FIRST is the fallback when the arguments hold no name.
		 */
		enum class ScreenConfiguration {
			FIRST,
			SECOND,
			THIRD,
			FOURTH
		}
	}
}
