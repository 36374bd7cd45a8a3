/*
 * Shows a restaurant's weekly opening hours, or only a closed panel, in a fragment built through
 * its nested Factory. The Factory puts the day list and the closed flag into the arguments bundle.
 * onViewCreated reads the list back and passes it to setScheduleData, which reads the flag from
 * arguments again. For each weekday from 1 to 7 it finds a matching model, formats its times with
 * setDuration, then colours the current day's row. The binding exists only between onCreateView
 * and onDestroyView, so every binding access must happen in that window.
 */
package com.cymero.ui.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cymero.R
import com.cymero.databinding.RestaurantScheduleFragmentBinding
import com.cymero.domain.models.checkout.stores.DailyModel
import com.cymero.extensions.getColorSafe
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.utils.DateHelper
import com.cymero.utils.checkout.TimeFormatUtil

class RestaurantScheduleFragment : BaseFragment() {

    private var _binding: RestaurantScheduleFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    class Factory(
        private val dailyList: List<DailyModel>,
        private val isClosed: Boolean
    ) : FragmentFactory {

        override fun newInstance(): RestaurantScheduleFragment {
            return RestaurantScheduleFragment().apply {
                arguments = Bundle().apply {
                    // Copies the list into an ArrayList because putParcelableArrayList takes that
                    // type.
                    putParcelableArrayList(ARG_LIST_OF_DAILY_MODEL, ArrayList(dailyList))
                    putBoolean(ARG_IS_TEMPORARILY_CLOSED, isClosed)
                }
            }
        }

        /**
         * Every instance from this Factory reports the same fixed tag.
         */
        override fun getTag(): String = "RestaurantScheduleFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RestaurantScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // itself may still exist.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments or the list is missing, setScheduleData never runs, so neither the closed
        // panel nor any day text is set.
        arguments?.getParcelableArrayList<DailyModel>(ARG_LIST_OF_DAILY_MODEL)?.let {
            setScheduleData(it)
        }
    }

    private fun setScheduleData(dailyList: List<DailyModel>) {
        // A missing flag reads as false, so the schedule is shown. When the flag is true, the day
        // texts and the highlight are left untouched.
        if (arguments?.getBoolean(ARG_IS_TEMPORARILY_CLOSED) == true) {
            binding.clClosed.visibility = View.VISIBLE
        } else {
            binding.clClosed.visibility = View.GONE

            // Week days are numbered from 1 (Monday) to 7 (Sunday)
            (1..7).forEach { index ->
                val dailyModel = dailyList.find { it.weekDay == index }

                when (index) {
                    1 -> {
                        binding.tvScheduleMonday.text = setDuration(dailyModel)
                    }

                    2 -> {
                        binding.tvScheduleTuesday.text = setDuration(dailyModel)
                    }

                    3 -> {
                        binding.tvScheduleWednesday.text = setDuration(dailyModel)
                    }

                    4 -> {
                        binding.tvScheduleThursday.text = setDuration(dailyModel)
                    }

                    5 -> {
                        binding.tvScheduleFriday.text = setDuration(dailyModel)
                    }

                    6 -> {
                        binding.tvScheduleSaturday.text = setDuration(dailyModel)
                    }

                    7 -> {
                        binding.tvScheduleSunday.text = setDuration(dailyModel)
                    }
                }
            }

            setCurrentDayHighlighted()
        }

    }

    private fun setCurrentDayHighlighted() {
        // Picks the row whose number equals the current day, using the same 1..7 mapping as the
        // schedule loop. A value outside 1..7 highlights nothing.
        when (DateHelper.getCurrentDay()) {
            1 -> {
                // Both the hours text and the day title get the same highlight colour.
                binding.tvScheduleMonday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleMondayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }

            2 -> {
                binding.tvScheduleTuesday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleTuesdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }

            3 -> {
                binding.tvScheduleWednesday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleWednesdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }

            4 -> {
                binding.tvScheduleThursday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleThursdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }

            5 -> {
                binding.tvScheduleFriday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleFridayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }

            6 -> {
                binding.tvScheduleSaturday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleSaturdayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))

            }

            7 -> {
                binding.tvScheduleSunday.setTextColor(getColorSafe(resources, R.color.c_FFA200))
                binding.tvScheduleSundayTitle.setTextColor(getColorSafe(resources, R.color.c_FFA200))
            }
        }
    }

    /**
     * Fills the from/till format string with the formatted times. A null model or a null time
     * gives an empty string for that slot. For example, a model with only timeFrom shows a start
     * time and a blank end.
     */
    private fun setDuration(dailyModel: DailyModel?): String {
        val from = dailyModel?.timeFrom?.let { TimeFormatUtil.toHoursMinutes(it) }.orEmpty()
        val till = dailyModel?.timeTill?.let { TimeFormatUtil.toHoursMinutes(it) }.orEmpty()

        return getString(R.string.restaurant_schedule_fragment_from_till, from, till)
    }
}
