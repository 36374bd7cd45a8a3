/*
 * Shows a store's opening hours in a fully expanded bottom sheet, with up to three schedule pages
 * (hall, walk-up window, drive-in) in a ViewPager2 and a card tab for each. onCreateView inflates
 * the layout and builds the binding from its required child views. onViewCreated then reads the
 * StoreModel argument, decides which pages to build, records each page's adapter index, shows the
 * matching cards and selects the first page. Card and button clicks go to
 * ScheduleTabClickListener, which receives this fragment and a fixed number.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.cymero.databinding.RestaurantScheduleModalFragmentBinding
import com.cymero.model.FeatureTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.cart.stores.StoreWorkStatus
import com.cymero.utils.ui_helpers.DimensionHelper
import ru.cymero.kfc_delivery.R

class RestaurantScheduleModalFragment : BottomSheetDialogFragment() {

    /**
     * onCreateDialog passes the same style, so the sheet and its dialog share one theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Assigned only in onViewCreated when a StoreModel argument exists; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RestaurantScheduleAdapter
    /**
     * Non-null from onCreateView until onDestroyView; highlightTab and onViewCreated use !!, so
     * they must run inside that window.
     */
    var binding: RestaurantScheduleModalFragmentBinding? = null

    enum class Tab { HALL, EXPRESS_WINDOW, DRIVE }
    /**
     * Adapter positions of the built pages; expressWindowPageIndex and drivePageIndex stay -1 when
     * their page is not added.
     */
    var hallPageIndex = -1
    var expressWindowPageIndex = -1
    var drivePageIndex = -1

    /**
     * Resets all three cards to white with grey text, then paints the chosen one dark with white
     * text, so one card looks selected: HALL is thirdCard, EXPRESS_WINDOW secondCard, DRIVE
     * firstCard.
     */
    fun highlightTab(tab: Tab) {
        val binding = binding!!

        binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.white, null))
        binding.footerText.setTextColor(resources.getColor(R.color.c_FF939290, null))
        binding.secondCard.setCardBackgroundColor(resources.getColor(R.color.white, null))
        binding.subtitleText.setTextColor(resources.getColor(R.color.c_FF939290, null))
        binding.firstCard.setCardBackgroundColor(resources.getColor(R.color.white, null))
        binding.titleText.setTextColor(resources.getColor(R.color.c_FF939290, null))

        when (tab) {
            Tab.HALL -> {
                binding.footerText.setTextColor(resources.getColor(R.color.white, null))
                binding.thirdCard.setCardBackgroundColor(resources.getColor(R.color.c_191817, null))
            }
            Tab.EXPRESS_WINDOW -> {
                binding.subtitleText.setTextColor(resources.getColor(R.color.white, null))
                binding.secondCard.setCardBackgroundColor(resources.getColor(R.color.c_191817, null))
            }
            Tab.DRIVE -> {
                binding.titleText.setTextColor(resources.getColor(R.color.white, null))
                binding.firstCard.setCardBackgroundColor(resources.getColor(R.color.c_191817, null))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // Opens at full height instead of the collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.restaurant_schedule_modal_fragment, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the missing resource name, so a layout lacking one of these
        // views fails at inflation time.
        val btnCloseWH: AppCompatButton = requireChildView(R.id.btn_close_working_hours)
        val cvTabDrive: MaterialCardView = requireChildView(R.id.cv_tab_drive)
        val cvTabExpressWindow: MaterialCardView = requireChildView(R.id.cv_tab_express_window)
        val cvTabHall: MaterialCardView = requireChildView(R.id.cv_tab_hall)
        val llTabs: LinearLayoutCompat = requireChildView(R.id.ll_tabs)
        val tvTabDrive: AppCompatTextView = requireChildView(R.id.tv_tab_drive)
        val tvTabExpressWindow: AppCompatTextView = requireChildView(R.id.tv_tab_express_window)
        val tvTabHall: AppCompatTextView = requireChildView(R.id.tv_tab_hall)
        val tvWorkTimeTitle: AppCompatTextView = requireChildView(R.id.tv_work_time_title)
        val viewPager: ViewPager2 = requireChildView(R.id.view_pager)

        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        binding = RestaurantScheduleModalFragmentBinding(
            view as FrameLayout,
            btnCloseWH,
            cvTabDrive,
            cvTabExpressWindow,
            cvTabHall,
            llTabs,
            tvTabDrive,
            tvTabExpressWindow,
            tvTabHall,
            viewPager
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment instance may outlive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation from saved state, or with child back-stack entries, the sheet is
        // cancelled rather than rebuilt.
        if (savedInstanceState != null || childFragmentManager.backStackEntryCount != 0) {
            dialog?.cancel()
        } else {
            // Without a StoreModel argument, the elvis at the end of this block cancels the sheet.
            arguments?.getParcelable<StoreModel>(ARG_STORE_MODEL)?.let { store ->
                val binding = binding!!

                // A schedule tab is shown only when no day in it has a blank opening or closing time
                val hasHall = store.openingHours.regularDaily.let { list -> list.firstOrNull { it.timeFrom.isBlank() || it.timeTill.isBlank() } } != null
                // These flags are true when any day has a blank time: one entry with an empty
                // timeTill hides that tab, while an empty list leaves the flag false.
                val hasExpressWindow = store.openingHours.walkupWindowDaily.let { list -> list.firstOrNull { it.timeFrom.isBlank() || it.timeTill.isBlank() } } != null
                val hasHallDrive = store.openingHours.driveInDaily.let { list -> list.firstOrNull { it.timeFrom.isBlank() || it.timeTill.isBlank() } } != null

                val needHallTab = !hasHall
                // The walk-up and drive-in pages also require their feature title in
                // store.features; the hall page depends only on its hours.
                val needExpressWindowTab = !hasExpressWindow && store.features.contains(FeatureTypeEnum.WALKUP_WINDOW.title)
                val needDriveTab = !hasHallDrive && store.features.contains(FeatureTypeEnum.DRIVE_IN.title)

                // Passed to every page so each one knows the store is closed.
                val isClose = store.status == StoreWorkStatus.CLOSE.title

                val tabs = arrayListOf<Fragment>()

                // Each index is the list size before its add, so indices follow insertion order:
                // with only hall and drive, hall is 0 and drive is 1.
                hallPageIndex = tabs.size
                if (needHallTab) {
                    tabs.add(RestaurantScheduleFragmentMvp.Factory(store.openingHours.regularDaily, isClose).create())
                }
                if (needExpressWindowTab) {
                    expressWindowPageIndex = tabs.size
                    tabs.add(RestaurantScheduleFragmentMvp.Factory(store.openingHours.walkupWindowDaily, isClose).create())
                }
                if (needDriveTab) {
                    drivePageIndex = tabs.size
                    tabs.add(RestaurantScheduleFragmentMvp.Factory(store.openingHours.driveInDaily, isClose).create())
                }

                adapter = RestaurantScheduleAdapter(this, tabs)
                binding.viewPager.adapter = adapter
                // Swiping is off, so pages change only through setCurrentItem.
                binding.viewPager.isUserInputEnabled = false

                // Card-to-page mapping matches highlightTab: thirdCard is hall, secondCard express
                // window, firstCard drive.
                binding.thirdCard.visibility = if (needHallTab) View.VISIBLE else View.GONE
                binding.secondCard.visibility = if (needExpressWindowTab) View.VISIBLE else View.GONE
                binding.firstCard.visibility = if (needDriveTab) View.VISIBLE else View.GONE

                // Selects the first built page in hall, window, drive order.
                when {
                    needHallTab -> {
                        highlightTab(Tab.HALL)
                        binding.viewPager.setCurrentItem(hallPageIndex)
                    }
                    needExpressWindowTab -> {
                        highlightTab(Tab.EXPRESS_WINDOW)
                        binding.viewPager.setCurrentItem(expressWindowPageIndex)
                    }
                    else -> {
                        highlightTab(Tab.DRIVE)
                        binding.viewPager.setCurrentItem(drivePageIndex)
                    }
                }
                // When only one tab is visible, the options row is narrowed to 180 dp converted to
                // pixels.
                val needCount = listOf(needHallTab, needExpressWindowTab, needDriveTab).count { it }
                if (needCount == 1) {
                    binding.optionsLayout.layoutParams.width = DimensionHelper.dpToPx(requireContext(), 180)
                    binding.optionsLayout.requestLayout()
                }
            } ?: dialog?.cancel()
        }
        // Runs on both branches, including after a cancel; the numbers 0 to 2 follow the hall,
        // express, drive card order and 3 goes to button.
        this.binding!!.let {
            it.thirdCard.setOnClickListener(ScheduleTabClickListener(this, 0))
            it.secondCard.setOnClickListener(ScheduleTabClickListener(this, 1))
            it.firstCard.setOnClickListener(ScheduleTabClickListener(this, 2))
            it.button.setOnClickListener(ScheduleTabClickListener(this, 3))
        }
    }

    companion object
}
