/*
 * Date picker dialog for a date between 125 and 12 years before the current date, which opens on
 * the latest allowed date. When the user picks a date, it is posted as a java.util.Date through
 * the Fragment Result API under REQUEST_KEY_DATE. Both the chosen bounds and the picked date are
 * written to the log.
 */
package com.cymero.presentation.core.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.cymero.logging.logWarning

import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Lower bound: the same day and month, 125 years back. For today D/M/Y, this gives
        // D/M/(Y-125).
        c.add(Calendar.YEAR, -125)
        val minYear = c[Calendar.YEAR]
        val minMonth = c[Calendar.MONTH]
        val minDay = c[Calendar.DAY_OF_MONTH]
        val maxDate = Calendar.getInstance()
        // Upper bound and initial selection: D/M/(Y-12). Calendar months are zero-based, matching
        // what DatePickerDialog expects.
        maxDate.add(Calendar.YEAR, -12)
        val year = maxDate[Calendar.YEAR]
        val month = maxDate[Calendar.MONTH]
        val day = maxDate[Calendar.DAY_OF_MONTH]
        logWarning("DatePickerFragment", "onCreateDialog(minYear = $minYear minMonth = $minMonth minDay = $minDay; maxYear = $year maxMonth = $month maxDay = $day)")
        val picker = DatePickerDialog(
                requireContext(),
                this,  // action listener
                year,  // initial year
                month,  // initial month
                day // initial day
        )
        /* set max date 12 years ago in ms from now */
        picker.datePicker.maxDate = maxDate.timeInMillis
        picker.datePicker.minDate = c.timeInMillis
        return picker
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        logWarning("DatePickerFragment", "onDateSet(year = $year month = $month dayOfMonth = $day)")
        val chosenDate = Date()
        // Starts from the current moment and overwrites only day, year and month, so the result
        // keeps the current time of day.
        val dDate = Calendar.getInstance()
        dDate[Calendar.DAY_OF_MONTH] = day
        dDate[Calendar.YEAR] = year
        dDate[Calendar.MONTH] = month
        chosenDate.time = dDate.timeInMillis
        // The listener must be registered on the same FragmentManager under REQUEST_KEY_DATE to
        // receive the Date.
        setFragmentResult(REQUEST_KEY_DATE, bundleOf(REQUEST_KEY_DATE to chosenDate))
    }

    companion object {
        const val REQUEST_KEY_DATE = "REQUEST_KEY_DATE"
    }
}
