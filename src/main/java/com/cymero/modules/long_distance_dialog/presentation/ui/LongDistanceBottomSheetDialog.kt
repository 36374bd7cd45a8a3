/*
 * Bottom sheet that shows a title, an optional colored distance description and two action
 * buttons, all built from a LongDistanceData argument. The argument is read lazily from the
 * fragment arguments in onViewCreated, and isDelivery picks every text resource. Each button gets
 * a DialogButtonClickListener that dismisses the sheet. The presenter, taken from an injector
 * subcomponent, supplies the router for the cancel path and the analytics service that reports
 * each dismissal.
 */
package com.cymero.modules.long_distance_dialog.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.LongDistanceBottomSheetDialogBinding
import com.cymero.di.Injector
import com.cymero.modules.long_distance_dialog.presentation.domain.LongDistanceData
import com.cymero.modules.long_distance_dialog.presentation.presenter.LongDistanceBottomSheetPresenter
import com.cymero.modules.long_distance_dialog.presentation.views.LongDistanceBottomSheetView
import com.cymero.modules.menu.analytics_events.LongDistanceToStoreTooltipHidingEvent
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment
import ui.dialogs.listeners.BottomSheetShowListener
import com.cymero.ui.view.selector.DistanceValue
import ru.cymero.kfc_delivery.R

class LongDistanceBottomSheetDialog : MvpBottomSheetDialogFragment(), LongDistanceBottomSheetView {

    /**
     * Overrides the flag declared by the base fragment; this sheet always returns true.
     */
    override val isLongDistance = true

    /**
     * Evaluated on first access, in onViewCreated. requireArguments throws if the fragment has no
     * arguments, and requireNotNull throws if nothing is stored under LONG_DISTANCE_DATA_KEY.
     */
    private val lazyData = lazy {
        requireNotNull(requireArguments().getParcelable<LongDistanceData>(LONG_DISTANCE_DATA_KEY))
    }

    /**
     * Assigned in onCreateView and dereferenced with !! in onViewCreated, so the view must come
     * from onCreateView.
     */
    private var binding: LongDistanceBottomSheetDialogBinding? = null

    @InjectPresenter
    lateinit var presenter: LongDistanceBottomSheetPresenter

    @ProvidePresenter
    fun providePresenter(): LongDistanceBottomSheetPresenter {
        // Injector.appComponent must be initialized before the presenter is created, or the !!
        // throws. The presenter keeps a reference to the subcomponent it came from.
        val component = Injector.appComponent!!.longDistanceBottomSheetSubComponent()
        return component.getPresenter().also { it.component = component }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
        // With collapsed skipped, hiding the sheet goes straight from expanded to hidden.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        LongDistanceBottomSheetDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroy() {
        // Dismisses before teardown; the state-loss variant does not throw if instance state was
        // already saved.
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, from any button or otherwise, so each close sends a hiding
        // event.
        presenter.analyticsService.reportEvents(LongDistanceToStoreTooltipHidingEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            val data = lazyData.value
            // The format string takes titleDelivery as its argument; only the resource changes
            // with isDelivery.
            val titleText = getString(
                if (data.isDelivery)
                    R.string.long_distance_title_dialog_to_delivery
                else
                    R.string.long_distance_title_dialog_to_store,
                data.titleDelivery
            )
            title.text = titleText

            val distance = data.distance
            // A blank distance, whether empty or only spaces, hides the description and leaves its
            // text unset.
            description.isVisible = distance.isNotBlank()
            if (distance.isNotBlank()) {
                // The description is built from three appended pieces: the first text in c_191817,
                // the distance in the distanceStates color, then the second text in c_191817. Each
                // span covers its whole piece and keeps its position after appending.
                val text = SpannableStringBuilder()
                var descStart = SpannableString(getString(R.string.long_distance_description_1))
                descStart.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_191817
                        )
                    ),
                    0,
                    descStart.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.append(descStart)
                val distanceText = getString(
                    when (data.distanceValue) {
                        DistanceValue.KILOMETERS -> R.string.restaurant_distance_km
                        DistanceValue.METERS -> R.string.restaurant_distance_m
                    },
                    distance
                )
                // The padding spaces separate the distance from the surrounding texts, and they
                // take the distance color too.
                descStart = SpannableString(" $distanceText ")
                descStart.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            data.distanceStates.colorResId
                        )
                    ),
                    0,
                    descStart.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.append(descStart)
                descStart = SpannableString(getString(R.string.long_distance_description_2))
                descStart.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_191817
                        )
                    ),
                    0,
                    descStart.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.append(descStart)
                description.text = text
            }

            successButton.setText(
                if (data.isDelivery)
                    R.string.long_distance_success_button_to_delivery
                else
                    R.string.long_distance_success_button_to_store
            )

            cancelButton.setText(
                if (data.isDelivery)
                    R.string.long_distance_cancel_button_to_delivery
                else
                    R.string.long_distance_cancel_button_to_store
            )

            // Indexes 0 and 1 only dismiss. Index 2 falls into the listener's else branch, which
            // also navigates.
            ivClose.setOnClickListener(
                DialogButtonClickListener(
                    this@LongDistanceBottomSheetDialog,
                    0
                )
            )
            successButton.setOnClickListener(
                DialogButtonClickListener(
                    this@LongDistanceBottomSheetDialog,
                    1
                )
            )
            cancelButton.setOnClickListener(
                DialogButtonClickListener(
                    this@LongDistanceBottomSheetDialog,
                    2
                )
            )
        }
    }

    companion object {
        /**
         * Argument key that the LongDistanceData must be stored under.
         */
        private const val LONG_DISTANCE_DATA_KEY = "long_distance_bottom_sheet_dialog_arg_key"
    }
}
