/*
 * Shows the loyalty levels screen as a bottom sheet whose content the presenter pushes in through
 * LoyaltyLevelsView. onCreateView inflates the binding, and onViewCreated styles the sheet and
 * wires its hide callback, slide callback and click handlers to the presenter; onDestroyView drops
 * the binding. The presenter then calls one of two methods. showInfoForNotMaxLevel builds a
 * level-threshold track with ConstraintSet and places a current-value marker and pointer on it.
 * showInfoForMaxLevel hides that track and switches to gold styling, and both end in
 * updateLevelTexts for the shared labels.
 */
package com.cymero.modules.loyalty_levels.presentation.ui

import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.databinding.LoyaltyLevelsFragmentBinding
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter
import com.cymero.modules.loyalty_levels.presentation.view.LoyaltyLevelsView
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.ui.view.progress.markers.Marker
import ru.cymero.kfc_delivery.R

class LoyaltyLevelsFragmentMvp : MvpBaseFragment(), LoyaltyLevelsView {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, except in
     * callbacks that may fire after the view is gone.
     */
    internal var binding: LoyaltyLevelsFragmentBinding? = null

    @InjectPresenter
    lateinit var presenter: LoyaltyLevelsPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoyaltyLevelsFragmentBinding.inflate(inflater, container, false)
        applyStatusBarPadding(getBinding().root)
        return getBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val bottomSheetSlider = BottomSheetSlider(
            context,
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_ffffff)),
            PaintDrawable(ContextCompat.getColor(requireContext(), R.color.c_65191817))
        )

        val sheetBehavior = BottomSheetBehavior.from(getBinding().nsvBottomSheet)
        getBinding().nsvBottomSheet.background = bottomSheetSlider.resetCorners()
        getBinding().loaderContainer.background = bottomSheetSlider.drawableForSlide(-1f)
        // Being hideable lets a drag take the sheet to STATE_HIDDEN, which the callback below
        // reports to the presenter just as the close button does.
        sheetBehavior.isHideable = true
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.onStateHidden()
                }
            }

            override fun onSlide(view: View, fractionVisible: Float) {
                // The safe calls are there because slide events can still arrive after
                // onDestroyView has cleared the binding. The close button fades as the sheet's
                // visible fraction changes.
                binding?.closeButton?.alpha = BottomSheetSlider.computeAlpha(fractionVisible)
            }

        })

        // This runs only on a fresh start with no child fragments stacked: the sheet starts
        // collapsed and then opens. A restored instance is left in whatever state it already has.
        if (savedInstanceState == null && childFragmentManager.backStackEntryCount == 0) {
            val parentView = getBinding().clSheetContainer
            val bottomSheetBehavior = BottomSheetBehavior.from(getBinding().nsvBottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Opens the sheet once the container has been laid out
            parentView.post { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        }
        getBinding().loyaltyLevelsDetails.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Both the icon and the details link go to levelUpPressed, not to the hide path that
        // closeButton uses.
        getBinding().ivCloseBtn.setOnClickListener {
            presenter.levelUpPressed()
        }
        getBinding().loyaltyLevelsDetails.setOnClickListener {
            presenter.levelUpPressed()
        }
        getBinding().closeButton.setOnClickListener { presenter.onStateHidden() }

    }

    private fun getBinding(): LoyaltyLevelsFragmentBinding {
        // Throws when called before onCreateView or after onDestroyView.
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun updateLoader(show: Boolean) {
        getBinding().includeFullscreenLoader.root.isVisible = show
    }

    override fun showInfoForNotMaxLevel(
        currentLevelTitle: String,
        currentBonusPercentage: String,
        levelPoints: Int,
        nextLevelPoints: Int,
        levelsPercentage: ArrayList<String>,
        formattedMinimumLevelsValues: ArrayList<String>,
        minimumLevelsValues: ArrayList<Int>,
        formattedMoneyToNextLevel: String,
        nextPercentage: String,
        formattedCurrentValue: String
    ) {

        getBinding().discreteProgress.apply progressView@{
            // Builds one marker per level threshold, labelled from the formatted list at the same
            // index, so formattedMinimumLevelsValues must be at least as long. A marker is active
            // once levelPoints has reached its threshold.
            val markers = minimumLevelsValues.mapIndexed { index, value ->
                val text = formattedMinimumLevelsValues[index] // the threshold as a price, not its raw minor units
                Marker(context).apply {
                    id = View.generateViewId()
                    setValue(text)
                    setActive(value <= levelPoints)
                }
            }
            this@progressView.binding.constraintLayout.apply {
                val set = ConstraintSet()
                val barrier = this@progressView.binding.barrier.id
                // Thresholds are scaled against the last one, so the list must not be empty
                // (last() throws), and biases stay within 0..1 only when the last value is the
                // largest.
                val maxValue = minimumLevelsValues.last()
                markers.forEachIndexed { index, marker ->
                    addView(marker)
                    // Cloning after addView lets the set know the new marker, and applying on each
                    // iteration carries the earlier markers' constraints into every later clone.
                    set.clone(this)
                    set.connect(marker.id, ConstraintSet.TOP, barrier, ConstraintSet.TOP)
                    set.connect(marker.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
                    if (index == 0) {
                        marker.setOtherGravity(Gravity.START)
                    }
                    // Sets the horizontal bias between the barrier's edges: thresholds 0, 500,
                    // 2000 give 0, 0.25 and 1. The last marker is pinned to 1 whatever its value
                    // and is end-aligned, while the first is start-aligned.
                    val progress = when (index) {
                        markers.lastIndex -> {
                            marker.setOtherGravity(Gravity.END)
                            1f
                        }
                        else -> {
                            if (minimumLevelsValues[index] == 0) {
                                0f
                            } else {
                                minimumLevelsValues[index].toFloat() / maxValue
                            }
                        }
                    }

                    set.connect(marker.id, ConstraintSet.START, barrier, ConstraintSet.START)
                    set.connect(marker.id, ConstraintSet.END, barrier, ConstraintSet.END)
                    set.getConstraint(marker.id).layout.horizontalBias = progress
                    set.getConstraint(marker.id).layout.verticalBias = 0f
                    set.applyTo(this)
                }
            }

            val marker = Marker(context).apply {
                id = View.generateViewId()
                setTopValue(formattedCurrentValue)
            }

            this@progressView.binding.constraintLayout.apply {
                val progressLine = this@progressView.binding.progressLine
                val set = ConstraintSet()
                addView(marker)
                set.clone(this)
                // Places the current value along progressLine at levelPoints / nextLevelPoints;
                // for example, 300 of 1200 gives 0.25. The two ends use exactly 0 and 1 and align
                // the marker's text to that edge.
                val progress = when (levelPoints) {
                    0 -> {
                        marker.setOtherGravity(Gravity.START)
                        0f
                    }
                    nextLevelPoints -> {
                        marker.setOtherGravity(Gravity.END)
                        1f
                    }
                    else -> {
                        levelPoints.toFloat() / nextLevelPoints
                    }
                }
                set.connect(marker.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                set.connect(marker.id, ConstraintSet.BOTTOM, progressLine.id, ConstraintSet.BOTTOM)
                set.connect(marker.id, ConstraintSet.START, progressLine.id, ConstraintSet.START, 0)
                set.connect(marker.id, ConstraintSet.END, progressLine.id, ConstraintSet.END, 0)
                set.getConstraint(marker.id).layout.horizontalBias = progress
                set.getConstraint(marker.id).layout.verticalBias = 1f
                set.applyTo(this)

                val pointer = this@progressView.binding.progressIcon
                // At the two extremes the pointer icon is aligned to the marker's start or end. In
                // between, a 1x1 anchor centred in the marker puts the pointer's end edge on the
                // marker's midpoint.
                when (levelPoints) {
                    0 -> set.connect(
                        pointer.id,
                        ConstraintSet.START,
                        marker.id,
                        ConstraintSet.START
                    )
                    nextLevelPoints -> set.connect(
                        pointer.id,
                        ConstraintSet.END,
                        marker.id,
                        ConstraintSet.END
                    )
                    else -> {
                        val anchor = View(this@progressView.context).apply {
                            id = View.generateViewId()
                            layoutParams = ConstraintLayout.LayoutParams(1, 1)
                        }
                        addView(anchor)
                        // The set is recloned so it includes the new anchor view, and the marker
                        // constraints applied above carry over in the clone.
                        set.clone(this)
                        set.connect(anchor.id, ConstraintSet.BOTTOM, marker.id, ConstraintSet.BOTTOM)
                        set.connect(anchor.id, ConstraintSet.START, marker.id, ConstraintSet.START)
                        set.connect(anchor.id, ConstraintSet.END, marker.id, ConstraintSet.END)
                        set.connect(anchor.id, ConstraintSet.TOP, marker.id, ConstraintSet.TOP)
                        set.connect(pointer.id, ConstraintSet.END, anchor.id, ConstraintSet.END)
                    }
                }

                // Applies the pointer constraint. In the edge branches the set still holds the
                // state it had when the marker was applied.
                set.applyTo(this)
            }


        }.isVisible = true

        // Black styling is used for the non-max case; showInfoForMaxLevel sets the gold
        // counterpart.
        getBinding().levelPercentage.apply {
            setTextColor(resources.getColor(R.color.c_191817))
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.loyalty_levels_lines_left_black,
                0,
                R.drawable.loyalty_levels_lines_right_black,
                0
            )
        }
        getBinding().indicatorProgressDescriptionCard.isVisible = true
        // Fills the placeholder with the money still needed and with nextPercentage.
        getBinding().indicatorProgressDescription.text =
            getString(R.string.loyalty_levels_indicator_desciption, formattedMoneyToNextLevel, nextPercentage)
        updateLevelTexts(currentLevelTitle, currentBonusPercentage, levelsPercentage, formattedMinimumLevelsValues)
    }

    override fun showInfoForMaxLevel(
        currentLevelTitle: String,
        currentBonusPercentage: String,
        levelsPercentage: ArrayList<String>,
        formattedMinimumLevelsValues: ArrayList<String>
    ) {

        // At the top level there is no next threshold, so the track and the remaining-amount
        // description are hidden instead of built.
        getBinding().discreteProgress.isVisible = false
        getBinding().indicatorProgressDescriptionCard.isVisible = false
        getBinding().levelPercentage.apply {
            setTextColor(resources.getColor(R.color.c_FFA200))
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.loyalty_levels_lines_left_gold,
                0,
                R.drawable.loyalty_levels_lines_right_gold,
                0
            )
        }

        getBinding().mainProcentTitleDesciption.isVisible = true

        updateLevelTexts(currentLevelTitle, currentBonusPercentage, levelsPercentage, formattedMinimumLevelsValues)
    }

    /**
     * The parameter names do not match the callers: pointsBirthday receives the levels'
     * percentages and procentList the formatted thresholds. Each pair at the same index becomes
     * one description line, so procentList must be at least as long as pointsBirthday.
     */
    private fun updateLevelTexts(
        levelName: String,
        levelPercent: String,
        pointsBirthday: ArrayList<String>,
        procentList: ArrayList<String>
    ) {
        getBinding().apply {
            this.levelName.text = levelName
            val procentSuffix = getString(R.string.loyalty_levels_title_placeholder, levelPercent)
            levelPercentage.text = procentSuffix
            percentageDescription.text = StringBuilder().apply {
                pointsBirthday.forEachIndexed { index, subtype ->
                    append(
                        getString(
                            R.string.loyalty_levels_procent_desciption,
                            subtype,
                            procentList[index]
                        )
                    )
                    // Every entry, including the last, is followed by a line separator, so the
                    // text ends with a trailing newline.
                    append(System.lineSeparator())
                }
            }
        }
    }

    companion object
}
