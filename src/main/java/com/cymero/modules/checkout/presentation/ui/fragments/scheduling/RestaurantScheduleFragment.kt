/*
 * Shows a restaurant's weekly opening hours, one row per day from Monday to Sunday, or a closed
 * notice in their place. Factory stores the daily models and the closed flag in the arguments
 * Bundle; onViewCreated reads the list and hands it to setScheduleData, which checks the flag,
 * fills each day's text through setDuration and then colours the current day. Day numbers 1 to 7
 * map to the Monday through Sunday views, both for DailyModel.weekDay and for
 * DateHelper.getCurrentDay().
 */
package com.cymero.modules.checkout.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.R
import com.cymero.databinding.RestaurantScheduleFragmentBinding
import com.cymero.extensions.getColorSafe
import com.cymero.model.cart.stores.DailyModel
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.DateHelper
import com.cymero.utils.checkout.TimeFormatUtil

class RestaurantScheduleFragment : BaseFragment() {

    private var _binding: RestaurantScheduleFragmentBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RestaurantScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the list argument is missing, setScheduleData never runs, so neither the closed flag
        // nor the day rows are applied and the layout keeps its defaults.
        arguments?.getParcelableArrayList<DailyModel>(ARG_LIST_OF_DAILY_MODEL)?.let {
            setScheduleData(it)
        }
    }

    private fun setScheduleData(dailyList: List<DailyModel>) {
        // When closed, the day texts stay unset and no day is highlighted.
        if (arguments?.getBoolean(ARG_IS_TEMPORARILY_CLOSED) == true) {
            binding.clClosed.visibility = View.VISIBLE
        } else {
            binding.clClosed.visibility = View.GONE

            for (i in 1..7) {
                // If several entries share a weekDay the first one wins; a day with no entry still
                // gets its row, filled with two empty times.
                val daily = dailyList.firstOrNull {
                    it.weekDay == i
                }

                with(binding) {
                    when (i) {
                        1 -> tvScheduleMonday.text = setDuration(daily)
                        2 -> tvScheduleTuesday.text = setDuration(daily)
                        3 -> tvScheduleWednesday.text = setDuration(daily)
                        4 -> tvScheduleThursday.text = setDuration(daily)
                        5 -> tvScheduleFriday.text = setDuration(daily)
                        6 -> tvScheduleSaturday.text = setDuration(daily)
                        7 -> tvScheduleSunday.text = setDuration(daily)
                    }
                }
            }
            // Runs only on the open branch, after all seven texts are set.
            setCurrentDayHighlighted()
        }
    }

    private fun setCurrentDayHighlighted() {
        with(binding) {
            // Colours both the hours text and the title of the matching row; any value outside 1
            // to 7 leaves every row uncoloured.
            when (DateHelper.getCurrentDay()) {
                1 -> {
                    tvScheduleMonday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleMondayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                2 -> {
                    tvScheduleTuesday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleTuesdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                3 -> {
                    tvScheduleWednesday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleWednesdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                4 -> {
                    tvScheduleThursday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleThursdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                5 -> {
                    tvScheduleFriday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleFridayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                6 -> {
                    tvScheduleSaturday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleSaturdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
                7 -> {
                    tvScheduleSunday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                    tvScheduleSundayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                }
            }
        }
    }

    /**
     * Each time is formatted separately and a null model or null time becomes an empty string for
     * that slot, so a missing day formats the from-till string with two empty values.
     */
    private fun setDuration(daily: DailyModel?): String =
        getString(
            R.string.restaurant_schedule_fragment_from_till,
            daily?.timeFrom?.let { TimeFormatUtil.toHoursMinutes(it) } ?: "",
            daily?.timeTill?.let { TimeFormatUtil.toHoursMinutes(it) } ?: ""
        )

    /**
     * dailyList is copied into an ArrayList because putParcelableArrayList accepts only that type.
     */
    class Factory(
        private val dailyList: List<DailyModel>,
        private val isClosed: Boolean,
    ) : FragmentFactory {
        override fun newInstance(): RestaurantScheduleFragment =
            RestaurantScheduleFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_LIST_OF_DAILY_MODEL, ArrayList(dailyList))
                    putBoolean(ARG_IS_TEMPORARILY_CLOSED, isClosed)
                }
            }

        // Fixed tag for callers that show or look up this fragment.
        override fun getTag() = "RestaurantScheduleFragment"
    }
}
