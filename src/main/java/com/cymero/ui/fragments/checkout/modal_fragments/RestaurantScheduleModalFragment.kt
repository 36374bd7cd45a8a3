/*
 * Shows a store's opening hours in a fully expanded bottom sheet with up to three schedule pages
 * (regular hall, walk-up window and drive-in), each a RestaurantScheduleFragment shown in a
 * ViewPager. newInstance stores the StoreModel in the arguments, and onViewCreated reads it back
 * and calls initUI. initUI decides which schedules qualify, builds their pages in a fixed order
 * and records each page's index. initTabLayout then shows one card per page and selects the first
 * one present, and the card click listeners map cards back to those indices. selectTab is the only
 * place that colours the cards, so one card looks selected at a time.
 */
package com.cymero.ui.fragments.checkout.modal_fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.databinding.RestaurantScheduleModalFragmentBinding
import com.cymero.domain.models.FeatureTypeEnum
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.checkout.stores.StoreWorkStatus
import com.cymero.extensions.getColorSafe
import com.cymero.ui.fragments.checkout.RestaurantScheduleFragment
import com.cymero.utils.ui_helpers.DimensionHelper

/**
 * Width given to the options row when only one card is visible; initTabLayout converts it to
 * pixels with DimensionHelper.getValueInPX.
 */
private const val ONE_TAB_MAX_WIDTH: Int = 180

/**
 * Bundle key under which newInstance stores the StoreModel and onViewCreated reads it back.
 */
const val ARG_STORE_MODEL: String = "ARG_STORE_MODEL"

class RestaurantScheduleModalFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(storeModel: StoreModel): RestaurantScheduleModalFragment {
            val modalFragment = RestaurantScheduleModalFragment()
            val bundle: Bundle = Bundle()
            bundle.putParcelable(ARG_STORE_MODEL, storeModel)
            modalFragment.arguments = bundle
            return modalFragment
        }
    }

    /**
     * Each tab is tied to one card and one label: HALL to thirdCard and footerText, EXPRESS_WINDOW
     * to secondCard and subtitleText, DRIVE to firstCard and titleText.
     */
    private enum class Tab {
        HALL,
        EXPRESS_WINDOW,
        DRIVE
    }

    private var _binding: RestaurantScheduleModalFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var restaurantScheduleAdapter: RestaurantScheduleAdapter

    private lateinit var regularDailyFragment: RestaurantScheduleFragment
    /**
     * Page indices start at -1 and are set in initUI; a tab's index depends on which schedules
     * before it made it into the page list.
     */
    private var hallTabPosition = -1
    private lateinit var walkupWindowDailyFragment: RestaurantScheduleFragment
    private var expressWindowTabPosition = -1
    private lateinit var driveInDailyFragment: RestaurantScheduleFragment
    private var driveTabPosition = -1

    fun cancelDialog() {
        dialog?.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RestaurantScheduleModalFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when {
            // After recreation the dialog is cancelled rather than rebuilt, because the pages,
            // lateinit fragments and indices are only set up by initUI on a first run.
            savedInstanceState != null -> {
                cancelDialog()
            }
            // A first run builds the UI from the argument; a missing StoreModel cancels the dialog
            // instead.
            childFragmentManager.backStackEntryCount == 0 -> {
                arguments?.getParcelable<StoreModel>(ARG_STORE_MODEL)?.let {
                    initUI(it)
                } ?: cancelDialog()
            }
            else -> {
                cancelDialog()
            }
        }
        // Listeners are attached in every branch, even when the dialog is being cancelled.
        initClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    /**
     * Supplies the theme that onCreateDialog passes to the BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private fun initUI(storeModel: StoreModel) {
        // A schedule gets a tab only when every day has both opening and closing times
        val regularScheduleIsEmpty: Boolean = storeModel.openingHours.regularDaily.any { it.timeFrom.isBlank() || it.timeTill.isBlank() }.let { isEmpty ->
            !isEmpty
        }
        // Despite the names, each flag is true only when no day has a blank time; walk-up and
        // drive-in also need their feature title in the store's features list.
        val walkupWindowScheduleIsEmpty: Boolean = storeModel.openingHours.walkupWindowDaily.any { it.timeFrom.isBlank() || it.timeTill.isBlank() }.let { isEmpty ->
            !isEmpty && storeModel.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title)
        }
        val driveInScheduleIsEmpty: Boolean = storeModel.openingHours.driveInDaily.any { it.timeFrom.isBlank() || it.timeTill.isBlank() }.let { isEmpty ->
            !isEmpty && storeModel.features.contains(FeatureTypeEnum.DRIVE_IN.title)
        }

        // Store-wide closed flag, true when the status equals the CLOSE title; it is handed to
        // every schedule page.
        val isClose = storeModel.status == StoreWorkStatus.CLOSE.title

        val fragments: MutableList<Fragment> = arrayListOf()
        // Indices follow insertion order: with all three schedules they are 0, 1, 2; with only
        // walk-up and drive-in they are 0 and 1, while hallTabPosition still holds 0 from this
        // line.
        hallTabPosition = fragments.size
        if (regularScheduleIsEmpty) {
            regularDailyFragment = RestaurantScheduleFragment.Factory(storeModel.openingHours.regularDaily, isClose).newInstance()
            fragments.add(regularDailyFragment)
        }
        if (walkupWindowScheduleIsEmpty) {
            expressWindowTabPosition = fragments.size
            walkupWindowDailyFragment = RestaurantScheduleFragment.Factory(storeModel.openingHours.walkupWindowDaily, isClose).newInstance()
            fragments.add(walkupWindowDailyFragment)
        }
        if (driveInScheduleIsEmpty) {
            driveTabPosition = fragments.size
            driveInDailyFragment = RestaurantScheduleFragment.Factory(storeModel.openingHours.driveInDaily, isClose).newInstance()
            fragments.add(driveInDailyFragment)
        }

        restaurantScheduleAdapter = RestaurantScheduleAdapter(this, fragments)
        binding.viewPager.adapter = restaurantScheduleAdapter
        // Swiping is turned off, so pages change only through the card click listeners.
        binding.viewPager.isUserInputEnabled = false
        initTabLayout(regularScheduleIsEmpty, walkupWindowScheduleIsEmpty, driveInScheduleIsEmpty)
    }

    private fun initClickListeners() {
        // thirdCard is the hall card; clicking it highlights the card and jumps to the page index
        // recorded in initUI.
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

        // The button closes the sheet by cancelling the dialog.
        binding.button.setOnClickListener {
            cancelDialog()
        }
    }

    private fun initTabLayout(
        regularScheduleTabExist: Boolean,
        walkupWindowScheduleTabExist: Boolean,
        driveInScheduleIsEmptyTabExist: Boolean
    ) {
        // Counts the visible cards so that a single card can get a narrower row below.
        var selectedTabsCount = 0

        binding.thirdCard.isVisible = if (regularScheduleTabExist) {
            ++selectedTabsCount
            true
        } else {
            false
        }

        binding.secondCard.isVisible = if (walkupWindowScheduleTabExist) {
            ++selectedTabsCount
            true
        } else {
            false
        }

        binding.firstCard.isVisible = if (driveInScheduleIsEmptyTabExist) {
            ++selectedTabsCount
            true
        } else {
            false
        }

        when {
            // The first schedule present is selected, in hall, walk-up, drive order; the else
            // branch also covers the case where only drive-in exists.
            regularScheduleTabExist -> {
                selectTab(Tab.HALL)
                binding.viewPager.currentItem = hallTabPosition
            }
            walkupWindowScheduleTabExist -> {
                selectTab(Tab.EXPRESS_WINDOW)
                binding.viewPager.currentItem = expressWindowTabPosition
            }
            else -> {
                selectTab(Tab.DRIVE)
                binding.viewPager.currentItem = driveTabPosition
            }
        }

        // With one card, the options row is set to ONE_TAB_MAX_WIDTH converted to pixels, and
        // requestLayout applies the new width.
        if (selectedTabsCount == 1) {
            binding.optionsLayout.layoutParams.width = DimensionHelper.getValueInPX(requireContext(), ONE_TAB_MAX_WIDTH)
            binding.optionsLayout.requestLayout()
        }
    }

    private fun selectTab(tab: Tab) {
        // Every card is first reset to white with grey text, which clears the previous selection
        // before one card is highlighted.
        binding.thirdCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.footerText.setTextColor(getColorSafe(resources, R.color.c_FF939290))

        binding.secondCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.subtitleText.setTextColor(getColorSafe(resources, R.color.c_FF939290))

        binding.firstCard.setCardBackgroundColor(getColorSafe(resources, R.color.white))
        binding.titleText.setTextColor(getColorSafe(resources, R.color.c_FF939290))

        // The chosen card gets the dark background and a white label.
        when (tab) {
            Tab.HALL -> {
                binding.footerText.setTextColor(getColorSafe(resources, R.color.white))
                binding.thirdCard.setCardBackgroundColor(getColorSafe(resources, R.color.c_191817))
            }
            Tab.EXPRESS_WINDOW -> {
                binding.subtitleText.setTextColor(getColorSafe(resources, R.color.white))
                binding.secondCard.setCardBackgroundColor(getColorSafe(resources, R.color.c_191817))
            }
            Tab.DRIVE -> {
                binding.titleText.setTextColor(getColorSafe(resources, R.color.white))
                binding.firstCard.setCardBackgroundColor(getColorSafe(resources, R.color.c_191817))
            }
        }
    }
}
