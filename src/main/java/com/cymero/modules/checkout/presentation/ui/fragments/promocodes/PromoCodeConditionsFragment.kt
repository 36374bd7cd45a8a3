/*
 * Shows a promo code's description, its conditions and an expiry line in a bottom sheet that opens
 * fully expanded. Factory packs the three values into the arguments Bundle under the companion
 * keys, and onViewCreated reads them back, so both sides must agree on keys and types. The binding
 * is valid only between onCreateView and onDestroyView, and every helper that touches it runs from
 * onViewCreated.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.promocodes

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.R
import com.cymero.databinding.CheckoutPromoCodeConditionsBottomSheetBinding
import com.cymero.databinding.UserPromocodeConditionLayoutBinding
import com.cymero.modules.user_promocodes.helpers.DaysDiffHelper

class PromoCodeConditionsFragment : BottomSheetDialogFragment() {

    /**
     * Bundle keys written by Factory.newInstance and read in onViewCreated; the conditions key
     * holds an ArrayList of strings, the other two hold plain strings.
     */
    companion object {
        const val CONDITIONS_ARG = "CONDITIONS_ARG"
        const val DESCRIPTION_ARG = "DESCRIPTION_ARG"
        const val EXPIRATION_ARG = "EXPIRATION_ARG"
    }

    private var _binding: CheckoutPromoCodeConditionsBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            CheckoutPromoCodeConditionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and keeping it would hold
        // on to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each argument is applied only if present; a missing expiration skips updateExpireText,
        // so the expiry view keeps its layout text and visibility.
        arguments?.getString(DESCRIPTION_ARG)?.let { binding.tvPromoTitle.text = it }
        arguments?.getStringArrayList(CONDITIONS_ARG)?.let { updateConditions(it) }
        arguments?.getString(EXPIRATION_ARG)?.let { updateExpireText(it) }

        // Listeners
        binding.btnClose.setOnClickListener {
            // Both buttons cancel rather than dismiss, so any cancel handling runs for either one.
            dialog?.cancel()
        }

        binding.btnOk.setOnClickListener {
            dialog?.cancel()
        }
    }

    // Opens the bottom sheet expanded and skips the collapsed state
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so the state is set here; if
        // the container is not found, the sheet keeps its default state.
        dialog.setOnShowListener { di: DialogInterface ->
            val layout =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With the collapsed state skipped, dragging the sheet down hides it instead of stopping
        // at the peek height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun updateConditions(conditions: List<String>) {
        binding.apply {
            llConditionsList.apply {
                // An empty list clears the container; a non-empty list adds one inflated row per
                // string, in list order, after any children already present.
                if (conditions.isEmpty()) {
                    removeAllViews()
                } else {
                    conditions.forEach {
                        with(UserPromocodeConditionLayoutBinding.inflate(layoutInflater)) {
                            tvConditionTitle.text = it
                            addView(root)
                        }
                    }
                }
            }
        }
    }

    private fun updateExpireText(expirationDate: String) {
        binding.tvExpiration.apply {
            when {
                // An empty date shows the any-time text and leaves visibility unchanged.
                expirationDate.isEmpty() -> text = getString(R.string.user_promo_details_any_time)
                else -> {
                    // A result of -1 is the only value that hides this view, though its text is
                    // still set; any other count keeps it visible.
                    val expirationDaysCount = DaysDiffHelper.getExpirationDays(expirationDate)
                    visibility = if (expirationDaysCount == -1) View.GONE else View.VISIBLE
                    // Example: a count of 0 shows the today string; a count of 3 picks the plural
                    // form for 3 and formats 3 into it.
                    text = when (expirationDaysCount) {
                        0 -> getString(R.string.user_promo_details_expiration_today)

                        else -> resources.getQuantityString(
                            R.plurals.user_promo_details_expiration,
                            expirationDaysCount,
                            expirationDaysCount,
                        )
                    }
                }
            }
        }
    }

    /**
     * promoCodeConditions is copied into an ArrayList because the Bundle stores string lists only
     * in that type.
     */
    class Factory(
        private val promoCodeDescription: String,
        private val promoCodeConditions: List<String>,
        private val discountExpirationDate: String
    ) {
        fun newInstance(): PromoCodeConditionsFragment =
            PromoCodeConditionsFragment().apply {
                arguments = Bundle().apply {
                    putString(DESCRIPTION_ARG, promoCodeDescription)
                    putStringArrayList(CONDITIONS_ARG, ArrayList(promoCodeConditions))
                    putString(EXPIRATION_ARG, discountExpirationDate)
                }
            }

        /**
         * Fixed tag for callers that show or look up this sheet.
         */
        fun getTag() = "PromoCodeConditionsFragment"
    }
}
