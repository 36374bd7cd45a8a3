/*
 * Shows one restaurant's weekly opening hours from arguments that only Factory writes: a
 * parcelable list of DailyModel and a temporarily-closed flag. When the place is open, the closed
 * panel is hidden, the seven day rows get "from/till" text, and today's value and title are
 * tinted. When it is closed, only the closed panel is shown and the day rows are left as laid out.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.cart.presentation.ui.fragments.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymero.databinding.RestaurantScheduleFragmentBinding
import com.cymero.model.cart.stores.DailyModel
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.utils.date.DateHelper

import ru.cymero.kfc_delivery.R

class RestaurantScheduleFragmentMvp : MvpBaseFragment() {

    /**
     * Reading binding outside that window throws NullPointerException through the !! in its
     * getter.
     */
    private var _binding: RestaurantScheduleFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RestaurantScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep destroyed views while it stays alive on a back
        // stack or in a pager.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the list the method returns early, so the closed panel and the day texts keep
        // their layout defaults.
        val scheduleList = arguments?.getParcelableArrayList<DailyModel>(ARG_LIST_OF_DAILY_MODEL)
            ?: return
        // Missing arguments or a missing flag read as false, meaning open.
        val isTemporarilyClosed = arguments?.getBoolean(ARG_IS_TEMPORARILY_CLOSED) == true

        if (!isTemporarilyClosed) {
            binding.clClosed.visibility = View.GONE

            // Rows are driven by day numbers, 1 = Monday to 7 = Sunday, not by the list. A day
            // absent from the list still gets a row with both times empty, and if a day appears
            // twice, find takes the first entry.
            for (dayOfWeek in 1..7) {
                val dailyModel = scheduleList.find { it.weekDay == dayOfWeek }
                val scheduleText = formatScheduleText(dailyModel)

                when (dayOfWeek) {
                    1 -> binding.tvScheduleMonday.text = scheduleText
                    2 -> binding.tvScheduleTuesday.text = scheduleText
                    3 -> binding.tvScheduleWednesday.text = scheduleText
                    4 -> binding.tvScheduleThursday.text = scheduleText
                    5 -> binding.tvScheduleFriday.text = scheduleText
                    6 -> binding.tvScheduleSaturday.text = scheduleText
                    7 -> binding.tvScheduleSunday.text = scheduleText
                }
            }

            // Uses the same 1 = Monday numbering as weekDay above; any value outside 1..7
            // highlights nothing.
            when (DateHelper.getMondayBasedDayOfWeek()) {
                1 -> {
                    // The null theme makes getColor resolve the colour without theme attributes.
                    binding.tvScheduleMonday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleMondayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                2 -> {
                    binding.tvScheduleTuesday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleTuesdayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                3 -> {
                    binding.tvScheduleWednesday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleWednesdayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                4 -> {
                    binding.tvScheduleThursday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleThursdayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                5 -> {
                    binding.tvScheduleFriday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleFridayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                6 -> {
                    binding.tvScheduleSaturday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleSaturdayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                7 -> {
                    binding.tvScheduleSunday.setTextColor(resources.getColor(R.color.c_FFA200, null))
                    binding.tvScheduleSundayTitle.setTextColor(resources.getColor(R.color.c_FFA200, null))
                }
                else -> Unit
            }

        } else {
            // Only the panel changes here; no day text is written and no row is tinted.
            binding.clClosed.visibility = View.VISIBLE
        }
    }

    /**
     * A missing model, or a null timeFrom or timeTill, becomes an empty string, so the format
     * always receives two arguments. For example, a day with only timeFrom set shows its formatted
     * start and an empty end.
     */
    private fun formatScheduleText(dailyModel: DailyModel?): String {
        val from = dailyModel?.timeFrom?.let { TimeFormatUtil.toHoursMinutes(it) } ?: ""
        val till = dailyModel?.timeTill?.let { TimeFormatUtil.toHoursMinutes(it) } ?: ""

        return getString(
            R.string.restaurant_schedule_fragment_from_till,
            from,
            till
        )
    }

    /**
     * Data reaches the fragment only through its arguments bundle, which the system restores when
     * it recreates the fragment.
     */
    class Factory(
        private val dailyList: List<DailyModel>,
        private val temporarilyClosed: Boolean
    ) : FragmentFactory {
        fun create(): RestaurantScheduleFragmentMvp {
            return RestaurantScheduleFragmentMvp().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type.
                    putParcelableArrayList(ARG_LIST_OF_DAILY_MODEL, ArrayList(dailyList))
                    putBoolean(ARG_IS_TEMPORARILY_CLOSED, temporarilyClosed)
                }
            }
        }
    }
}

/**
 * Keys are private to this file and shared by Factory.create and onViewCreated.
 */
private const val ARG_LIST_OF_DAILY_MODEL = "ARG_LIST_OF_DAILY_MODEL"
private const val ARG_IS_TEMPORARILY_CLOSED = "ARG_IS_TEMPORARILY_CLOSED"
