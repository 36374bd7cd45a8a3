/*
 * Shows a promo code's description, its conditions and its expiry as a bottom sheet that opens
 * fully expanded. The Factory writes up to three arguments. onViewCreated reads each one
 * independently and skips any that is missing. The expiration string becomes a day count via
 * DaysDiffHelper before updateExpireText picks the wording and visibility. Both the close and OK
 * buttons cancel the dialog.
 */
package com.cymero.ui.fragments.checkout

import android.app.Dialog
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
    companion object {
        const val DESCRIPTION_ARG = "DESCRIPTION_ARG"
        const val CONDITIONS_ARG = "CONDITIONS_ARG"
        const val EXPIRATION_ARG = "EXPIRATION_ARG"
    }

    private var _binding: CheckoutPromoCodeConditionsBottomSheetBinding? = null
    /**
     * Valid only while the view exists; cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckoutPromoCodeConditionsBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(DESCRIPTION_ARG)?.let {
            binding.tvPromoTitle.text = it
        }

        arguments?.getStringArrayList(CONDITIONS_ARG)?.let {
            updateConditions(it)
        }

        // A blank date means the code never expires, but the helper is still called with it, and
        // its result is then ignored by the non-expirable branch.
        arguments?.getString(EXPIRATION_ARG)?.let { date ->
            updateExpireText(DaysDiffHelper.getExpirationDays(date).toLong(), date.isBlank())
        }

        binding.btnClose.setOnClickListener { dialog?.cancel() }
        binding.btnOk.setOnClickListener { dialog?.cancel() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The Material bottom sheet container is only in the hierarchy once the dialog shows,
            // hence the lookup inside the show listener.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Dragging down hides the sheet directly instead of stopping at the collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun updateConditions(conditions: List<String>) {
        binding.apply {
            val list = llConditionsList

            // An empty list clears the container; otherwise rows are appended in list order
            // without clearing.
            if (conditions.isEmpty()) {
                list.removeAllViews()
                return
            }

            conditions.forEach { condition ->
                UserPromocodeConditionLayoutBinding.inflate(layoutInflater).let { conditionBinding ->
                    conditionBinding.tvConditionTitle.text = condition
                    list.addView(conditionBinding.root)
                }
            }
        }
    }

    /**
     * A blank date shows the "any time" text and leaves visibility untouched. Otherwise, -1 hides
     * the view but still sets text, 0 shows the "today" string, and any other count uses the
     * plural resource. For example, 3 selects the quantity-3 form and formats it with 3.
     */
    private fun updateExpireText(expirationDays: Long, isNonExpirable: Boolean) =
        binding.tvExpiration.apply {
        when {
            isNonExpirable -> {
                text = getString(R.string.user_promo_details_any_time)
            }
            else -> {
                visibility = if (expirationDays == -1L) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                expirationDays.toInt().let { days ->
                    text = when (days == 0) {
                        true -> getString(R.string.user_promo_details_expiration_today)
                        else -> this@PromoCodeConditionsFragment.resources.getQuantityString(
                            R.plurals.user_promo_details_expiration, days, days
                        )
                    }
                }
            }
        }
    }

    class Factory(
        private val promoCodeDescription: String,
        private val promoCodeConditions: List<String>,
        private val discountExpirationDate: String
    ) {
        fun newInstance(): PromoCodeConditionsFragment = PromoCodeConditionsFragment().also {
            it.arguments = Bundle().apply {
                putString(DESCRIPTION_ARG, promoCodeDescription)
                // putStringArrayList needs an ArrayList, so the list is copied into one.
                putStringArrayList(CONDITIONS_ARG, ArrayList(promoCodeConditions))
                putString(EXPIRATION_ARG, discountExpirationDate)
            }
        }

        /**
         * The class simple name serves as the fragment tag.
         */
        val tag: String
            get() = PromoCodeConditionsFragment::class.java.simpleName
    }
}
