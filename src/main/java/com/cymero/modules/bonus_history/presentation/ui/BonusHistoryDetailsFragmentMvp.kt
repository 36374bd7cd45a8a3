/*
 * Displays a single bonus history entry. The presenter pushes an item into
 * updateBonusActionDetails, which fills the toolbar title, amount, title text and validity block
 * of the view binding created in onCreateView and cleared in onDestroyView. Taps on the toolbar's
 * start action and on the order button go to the presenter, which exits through its router or
 * navigates through openOrderStatusScreen. Every view update dereferences binding with !!, so
 * these calls must come between onCreateView and onDestroyView.
 */
package com.cymero.modules.bonus_history.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentBonusHistoryDetailsLayoutBinding
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter
import com.cymero.modules.bonus_history.presentation.view.BonusHistoryDetailsView
import com.cymero.navigation.Screens
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class BonusHistoryDetailsFragmentMvp : MvpBaseFragment(), BonusHistoryDetailsView {

    companion object {
        /**
         * Sign threshold for the amount: values below it are painted red, values equal to or above
         * it green.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    var binding: FragmentBonusHistoryDetailsLayoutBinding? = null

    @InjectPresenter
    lateinit var presenter: BonusHistoryDetailsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBonusHistoryDetailsLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment lives on; a view
        // callback after this point throws at binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.bonusHistoryDetailsToolbar.setOnStartActionClickListener {
            presenter.router.exit()
        }
    }

    override fun updateBonusActionDetails(bonusActionUi: BonusActionUi.Success.ListItem) {
        binding!!.apply {
            bonusHistoryDetailsToolbar.setTitle(bonusActionUi.actionTimeFull)

            // isNotBlank treats both an empty and a whitespace-only order number as absent, and
            // GONE then hides the button without leaving space for it.
            val hasOrderNumber = bonusActionUi.orderNumber.isNotBlank()
            btnBonusActionDetailsGoToOrder.visibility = if (hasOrderNumber) View.VISIBLE else View.GONE

            btnBonusActionDetailsGoToOrder.setOnClickListener {
                presenter.onOrderClicked(bonusActionUi)
            }

            val amountFormatted = getString(
                R.string.bonus_history_action_amount_placeholder,
                bonusActionUi.formattedAmount
            )

            // For example an amount of -50 picks primary_red, while 0 or 120 picks c_21C853.
            val amountColor = ContextCompat.getColor(
                requireContext(),
                if (bonusActionUi.amount < DEFAULT_VALUE) {
                    R.color.primary_red
                } else {
                    R.color.c_21C853
                }
            )

            tvBonusActionDetailsAmount.apply {
                setTextColor(amountColor)
                text = amountFormatted
            }

            tvBonusActionDetailsTitle.text = bonusActionUi.title

            val days = bonusActionUi.daysToExpire
            // A null day count hides the whole validity block.
            if (days == null) {
                tvBonusActionDetailsValidityTitle.visibility = View.GONE
                tvBonusActionDetailsValidityNumber.visibility = View.GONE
                tvBonusActionDetailsValidityHint.visibility = View.GONE

                val isVisible =
                    bonusActionUi.orderNumber.isBlank()

                // The divider only separates the validity block from the order button
                bonusActionDetailsDivider.visibility = if (isVisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                // Day count mapping: 0 gives the today text, -3 gives the expired text, and 5
                // gives the plural form chosen for 5 and filled with 5.
                val expiresIn = when {
                    days == 0 -> {
                        // Only the same-day case makes the hint visible; the other branches leave
                        // its current visibility untouched.
                        tvBonusActionDetailsValidityHint.visibility = View.VISIBLE
                        getString(R.string.bonus_history_details_today)
                    }
                    days < 0 -> getString(R.string.bonus_history_details_points_is_expired)
                    else -> {
                        // days is passed twice, once to pick the plural form and once as the
                        // format argument.
                        resources.getQuantityString(
                            R.plurals.bonus_history_days_expiration,
                            days,
                            days
                        )
                    }
                }
                tvBonusActionDetailsValidityNumber.text = expiresIn
            }
        }
    }

    override fun openOrderStatusScreen() {
        presenter.router.navigateTo(Screens.orderStatusScreen())
    }

    class Factory : FragmentFactory
}
