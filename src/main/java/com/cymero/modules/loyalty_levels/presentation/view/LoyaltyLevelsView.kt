/*
 * Declares the loyalty levels screen's view contract, adding a loader toggle and two ways of
 * showing level details to the BaseView methods. Each of these methods is annotated with
 * AddToEndSingleStrategy, so the view state keeps only the latest call of each for replay.
 */
package com.cymero.modules.loyalty_levels.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface LoyaltyLevelsView: BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInfoForMaxLevel(
        firstLine: String,
        secondLine: String,
        benefitTitles: ArrayList<String>,
        benefitDescriptions: ArrayList<String>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoader(isLoading: Boolean)

    /**
     * Unlike showInfoForMaxLevel, this also takes current and next level numbers, benefit icons
     * and button, footer and link texts.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInfoForNotMaxLevel(
        firstLine: String,
        secondLine: String,
        currentLevel: Int,
        nextLevel: Int,
        benefitTitles: ArrayList<String>,
        benefitDescriptions: ArrayList<String>,
        benefitIcons: ArrayList<Int>,
        buttonText: String,
        footerText: String,
        linkText: String
    )
}
