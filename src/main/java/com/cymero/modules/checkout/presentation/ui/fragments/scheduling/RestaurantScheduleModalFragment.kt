/*
 * Shows a store's opening hours in a bottom sheet, with one card and one pager page for each
 * schedule the store offers: the regular (hall) schedule, the walk-up window and the drive-in.
 * onViewCreated reads the StoreModel from the arguments, and initUI builds one schedule page per
 * shown schedule and records each page's pager index. initTabLayout then hides the cards for
 * missing schedules, picks the first shown one and narrows the row when only one card is visible.
 * Card clicks call selectTab for the highlight and then move the pager to the stored index.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.databinding.RestaurantScheduleModalFragmentBinding
import com.cymero.domain.models.FeatureTypeEnum
import com.cymero.extensions.getColorSafe
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.cart.stores.StoreWorkStatus
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Key written by newInstance and read back in onViewCreated.
 */
const val ARG_STORE_MODEL = "ARG_STORE_MODEL"

/**
 * Width of the options row when only one card is visible, converted by
 * DimensionHelper.getValueInPX before use.
 */
private const val ONE_TAB_MAX_WIDTH = 180

class RestaurantScheduleModalFragment : BottomSheetDialogFragment() {
    private var _binding: RestaurantScheduleModalFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when the matching schedule is shown, so reading one whose tab is absent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var regularDailyFragment: RestaurantScheduleFragment
    private lateinit var walkupWindowDailyFragment: RestaurantScheduleFragment
    private lateinit var driveInDailyFragment: RestaurantScheduleFragment

    /**
     * Pager indices of each schedule's page, where -1 means no page. Pages are appended in the
     * order hall, walk-up, drive, so with only walk-up and drive present they get indices 0 and 1.
     */
    private var hallTabPosition = -1
    private var expressWindowTabPosition = -1
    private var driveTabPosition = -1

    private lateinit var restaurantScheduleAdapter: RestaurantScheduleAdapter

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RestaurantScheduleModalFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet is built only on a fresh start with no child back stack entries. A restored
        // state, existing entries or a missing StoreModel argument all cancel the dialog instead.
        if ((savedInstanceState == null) && (childFragmentManager.backStackEntryCount == 0)) {
            arguments?.getParcelable<StoreModel>(ARG_STORE_MODEL)?.let { selectedStore ->
                initUI(selectedStore)
            } ?: cancelDialog()
        } else cancelDialog()

        // Runs even after cancelDialog, so the card listeners are attached whenever the binding
        // exists.
        initClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    fun cancelDialog() {
        dialog?.cancel()
    }

    /**
     * HALL maps to thirdCard and footerText, EXPRESS_WINDOW to secondCard and subtitleText, and
     * DRIVE to firstCard and titleText.
     */
    private enum class Tab {
        HALL, EXPRESS_WINDOW, DRIVE
    }

    private fun initUI(selectedStore: StoreModel) {
        // A schedule counts as empty as soon as any day lacks an opening or closing time
        val regularScheduleIsEmpty =
            selectedStore.openingHours.regularDaily
                .any { it.timeFrom.isBlank() || it.timeTill.isBlank() }

        val walkupWindowScheduleIsEmpty =
            selectedStore.openingHours.walkupWindowDaily
                .any { it.timeFrom.isBlank() || it.timeTill.isBlank() }

        val driveInScheduleIsEmpty =
            selectedStore.openingHours.driveInDaily
                .any { it.timeFrom.isBlank() || it.timeTill.isBlank() }

        // The takeIf with ?: false yields a plain Boolean. The walk-up and drive-in tabs also need
        // their feature title in selectedStore.features. For example, a complete drive-in schedule
        // without the DRIVE_IN feature gets no tab.
        val regularScheduleTabExist = true.takeIf { regularScheduleIsEmpty.not() } ?: false
        val walkupWindowScheduleTabExist =
            true.takeIf {
                walkupWindowScheduleIsEmpty.not() &&
                    selectedStore.features
                        .contains(FeatureTypeEnum.WALKUP_WINDOW.title)
            } ?: false
        val driveInScheduleIsEmptyTabExist =
            true.takeIf {
                driveInScheduleIsEmpty.not() &&
                    selectedStore.features
                        .contains(FeatureTypeEnum.DRIVE_IN.title)
            } ?: false
        // Every page receives the same closed flag, computed from the store status.
        val scheduleStatusIsClosed = selectedStore.status == StoreWorkStatus.CLOSE.title

        val fragments = mutableListOf<Fragment>()
        // Set before the regular check, so hallTabPosition is always 0, even when the regular
        // schedule is not shown.
        this.hallTabPosition = fragments.size
        if (regularScheduleTabExist) {
            regularDailyFragment =
                RestaurantScheduleFragment.Factory(
                    selectedStore.openingHours.regularDaily,
                    scheduleStatusIsClosed
                ).newInstance()
            fragments.add(regularDailyFragment)
        }
        if (walkupWindowScheduleTabExist) {
            this.expressWindowTabPosition = fragments.size
            walkupWindowDailyFragment =
                RestaurantScheduleFragment.Factory(
                    selectedStore.openingHours.walkupWindowDaily,
                    scheduleStatusIsClosed
                ).newInstance()
            fragments.add(walkupWindowDailyFragment)
        }
        if (driveInScheduleIsEmptyTabExist) {
            this.driveTabPosition = fragments.size
            driveInDailyFragment =
                RestaurantScheduleFragment.Factory(
                    selectedStore.openingHours.driveInDaily,
                    scheduleStatusIsClosed
                ).newInstance()
            fragments.add(driveInDailyFragment)
        }

        // The fragment itself is passed as the host of the page fragments.
        restaurantScheduleAdapter = RestaurantScheduleAdapter(this, fragments)
        binding.viewPager.adapter = restaurantScheduleAdapter
        // Swiping is disabled, so the page changes only through card clicks, which keeps the
        // highlighted card and the page in step.
        binding.viewPager.isUserInputEnabled = false

        initTabLayout(
            regularScheduleTabExist,
            walkupWindowScheduleTabExist,
            driveInScheduleIsEmptyTabExist
        )
    }

    private fun initClickListeners() {
        binding.thirdCard.setOnClickListener {
            selectTab(Tab.HALL)
            binding.viewPager.currentItem = hallTabPosition
        }

        binding.secondCard.setOnClickListener {
            selectTab(Tab.EXPRESS_WINDOW)
            binding.viewPager.currentItem = expressWindowTabPosition
        }

        binding.firstCard.setOnClickListener {
            selectTab(Tab.DRIVE)
            binding.viewPager.currentItem = driveTabPosition
        }

        binding.button.setOnClickListener { cancelDialog() }
    }

    private fun initTabLayout(
        regularScheduleTabExist: Boolean,
        walkupWindowScheduleTabExist: Boolean,
        driveInScheduleIsEmptyTabExist: Boolean
    ) {
        // Counts the shown cards, so a single-card layout can be detected below.
        var visibleTabs = 0

        binding.thirdCard.visibility =
            if (regularScheduleTabExist) {
                visibleTabs++
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.secondCard.visibility =
            if (walkupWindowScheduleTabExist) {
                visibleTabs++
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.firstCard.visibility =
            if (driveInScheduleIsEmptyTabExist) {
                visibleTabs++
                View.VISIBLE
            } else {
                View.GONE
            }

        // The initial selection prefers hall, then walk-up, then drive. The else branch is taken
        // whenever neither of the first two schedules is shown.
        if (regularScheduleTabExist) {
            selectTab(Tab.HALL)
            binding.viewPager.currentItem = hallTabPosition
        } else if (walkupWindowScheduleTabExist) {
            selectTab(Tab.EXPRESS_WINDOW)
            binding.viewPager.currentItem = expressWindowTabPosition
        } else {
            selectTab(Tab.DRIVE)
            binding.viewPager.currentItem = driveTabPosition
        }

        // With exactly one card visible, the options row width is replaced by ONE_TAB_MAX_WIDTH
        // converted to pixels. requestLayout makes the new width take effect.
        if (visibleTabs == 1) {
            binding.optionsLayout.layoutParams.width =
                DimensionHelper.getValueInPX(requireContext(), ONE_TAB_MAX_WIDTH)
            binding.optionsLayout.requestLayout()
        }
    }

    /**
     * Only changes colours: all cards are reset first, then the chosen card gets the dark
     * background and white text. Callers must move the pager themselves.
     */
    private fun selectTab(tab: Tab) {
        unselectAllTabs()

        when (tab) {
            Tab.HALL -> {
                binding.footerText.setTextColor(getColorSafe(resources, R.color.white))
                binding.thirdCard.setCardBackgroundColor(
                    getColorSafe(
                        resources,
                        R.color.c_191817
                    )
                )
            }

            Tab.EXPRESS_WINDOW -> {
                binding.subtitleText.setTextColor(getColorSafe(resources, R.color.white))
                binding.secondCard.setCardBackgroundColor(
                    getColorSafe(
                        resources,
                        R.color.c_191817
                    )
                )
            }

            Tab.DRIVE -> {
                binding.titleText.setTextColor(getColorSafe(resources, R.color.white))
                binding.firstCard.setCardBackgroundColor(
                    getColorSafe(
                        resources,
                        R.color.c_191817
                    )
                )
            }
        }
    }

    /**
     * Restores every card to a white background with grey text, so exactly one card looks selected
     * once selectTab applies its colours.
     */
    private fun unselectAllTabs() {
        binding.thirdCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.footerText.setTextColor(getColorSafe(resources, R.color.c_FF939290))

        binding.secondCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.subtitleText.setTextColor(getColorSafe(resources, R.color.c_FF939290))

        binding.firstCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.titleText.setTextColor(getColorSafe(resources, R.color.c_FF939290))
    }

    companion object {
        /**
         * Puts the store into the arguments under ARG_STORE_MODEL. This is the only path by which
         * onViewCreated finds data; without it the dialog cancels.
         */
        fun newInstance(storeModel: StoreModel): RestaurantScheduleModalFragment =
            RestaurantScheduleModalFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_STORE_MODEL, storeModel)
                    }
            }
    }
}
