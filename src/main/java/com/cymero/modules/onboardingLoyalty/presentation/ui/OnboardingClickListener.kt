/*
 * Handles page button clicks by position: 0 opens the loyalty terms URL through the presenter's
 * helper, and any other value plays the parent fragment's exit animation.
 */
package com.cymero.modules.onboardingLoyalty.presentation.ui

import android.view.View

class OnboardingClickListener(
	private val fragment: LoyaltyOnBoardingPagerItemFragmentMvp,
	private val position: Int
) : View.OnClickListener {

	override fun onClick(v: View) {
		when (position) {

			0 -> fragment.presenter.openAppHelper.openUrl("https://www.company.example/legal_mobile/loyalty_program")

			else -> {
				(fragment.parentFragment as? LoyaltyOnBoardingFragmentMvp)?.showOutScreenAnimation()
			}
		}
	}

}
