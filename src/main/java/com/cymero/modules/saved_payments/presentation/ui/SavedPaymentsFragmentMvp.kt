/*
 * Shows the user's saved payment cards along with an add-card sheet and a delete-card dialog, all
 * changed through SavedPaymentsView calls. onViewCreated wires each button to
 * SavedPaymentsClickListener or PaymentMethodClickListener with an action code. Those listeners
 * call the presenter or its viewState, which leads back into the update methods here.
 * updatePayments rebuilds the card rows, and updateEditCardsState toggles each row's delete icon.
 * The two dialogs are kept in fields, so repeated open calls reuse or skip them. The binding
 * exists only between onCreateView and onDestroyView, and the list and loading updates dereference
 * it with !!, so they throw outside that window.
 */
package com.cymero.modules.saved_payments.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.databinding.DeleteCardAlertLayoutBinding
import com.cymero.databinding.SavedPaymentsLayoutBinding
import com.cymero.databinding.SettingsPaymentItemBinding
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.order_status.presentation.ui.BonusActionDetailsArgs
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter
import com.cymero.modules.saved_payments.presentation.views.SavedPaymentsView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class SavedPaymentsFragmentMvp : MvpBaseFragment(), SavedPaymentsView {
    class Factory : FragmentFactory

    /**
     * Assigned by the presenters binder; reading it before binding throws, as with any unset
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: SavedPaymentsPresenter
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView.
     */
    private var binding: SavedPaymentsLayoutBinding? = null
    /**
     * Kept so that a later open request can tell whether a dialog is already showing, and so that
     * onDestroyView can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Created once per view in onViewCreated and reused for every open and close of the add-card
     * sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SavedPaymentsLayoutBinding
            .inflate(inflater, container, false)
            .also { binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        // Dialogs are dismissed first so they don't outlive the view. The binding is cleared last,
        // after super.
        alertDialog?.dismiss()
        alertDialog = null
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            toolbar.setOnStartActionClickListener { presenter.router.exit() }
            // Code 0 has no branch in SavedPaymentsClickListener, so it falls to else and opens
            // the add-card sheet, just as code 1 does.
            btnAddNewCard.setOnClickListener(SavedPaymentsClickListener(this@SavedPaymentsFragmentMvp, 0))
            btnAddCardEmptyState.setOnClickListener(SavedPaymentsClickListener(this@SavedPaymentsFragmentMvp, 1))
        }
        bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            0,
        ).apply {
            // The buttons are looked up after setContentView; if the layout lacks one, the safe
            // call leaves it without a listener.
            setContentView(R.layout.add_card_info_layout)
            findViewById<AppCompatButton>(R.id.btn_close)?.setOnClickListener(
                SavedPaymentsClickListener(this@SavedPaymentsFragmentMvp, 2)
            )
            findViewById<AppCompatButton>(R.id.btn_next)?.setOnClickListener(
                SavedPaymentsClickListener(this@SavedPaymentsFragmentMvp, 3)
            )
        }

        binding!!.run {
            tvAction.setOnClickListener(SavedPaymentsClickListener(this@SavedPaymentsFragmentMvp, 4))
            strContainer.setOnRefreshListener(BonusActionDetailsArgs(5, this@SavedPaymentsFragmentMvp))
        }
    }

    /**
     * When isHideLoader is true, only the error container is shown and the rows are left
     * untouched. Otherwise, the list or the empty state is chosen by whether paymentList is empty.
     */
    override fun updatePayments(paymentList: List<PaymentMethodModel>, isMoreVisible: Boolean, isHideLoader: Boolean) {
        with(binding!!) {
            if (isHideLoader) {
                llErrorStateContainer.visibility = View.VISIBLE
                llPaymentsContainer.visibility = View.GONE
                llEmptyStateContainer.visibility = View.GONE
            } else {
                llErrorStateContainer.visibility = View.GONE
                when (paymentList.isEmpty()) {
                    true -> {
                        llPaymentsContainer.visibility = View.GONE
                        llEmptyStateContainer.visibility = View.VISIBLE
                        tvAction.visibility = View.GONE
                    }
                    false -> {
                        llPaymentsContainer.visibility = View.VISIBLE
                        llEmptyStateContainer.visibility = View.GONE
                        tvAction.visibility = View.VISIBLE
                    }
                }
                // isMoreVisible controls both add buttons, the one in the empty state and the one
                // below the list.
                btnAddCardEmptyState.visibility = if (isMoreVisible) View.VISIBLE else View.GONE
                btnAddNewCard.visibility = if (isMoreVisible) View.VISIBLE else View.GONE
                with(llCardsContainer) {
                    // Rows are rebuilt from scratch on each call, so the container holds exactly
                    // one row per entry; an empty list leaves it empty.
                    removeAllViews()
                    paymentList.forEach { entry ->
                        val item = SettingsPaymentItemBinding.inflate(layoutInflater, llCardsContainer, false)
                        item.root.tag = entry.methodId
                        item.tvPayment.text = entry.methodName
                        // The leading icon comes from the payment type resolved from methodType
                        // and optionsList.
                        item.tvPayment.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                PaymentTypeEnum.from(entry.methodType, entry.optionsList).toResource(),
                            ),
                            null,
                            null,
                            null
                        )
                        item.ivPaymentAction.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_delete_card
                            )
                        )
                        // Action 0 has no branch in PaymentMethodClickListener, so tapping the
                        // icon opens the delete confirmation for this entry instead of removing
                        // it.
                        item.ivPaymentAction.setOnClickListener(
                            PaymentMethodClickListener(
                                this@SavedPaymentsFragmentMvp,
                                entry,
                                0
                            )
                        )

                        addView(item.root)
                    }
                }
            }
        }
    }

    /**
     * Switches the rows between view mode and edit mode. The code-4 toggle passes the presenter's
     * isLoadingMore as isEditCards.
     */
    override fun updateEditCardsState(
        isEditCards: Boolean,
        isMoreVisible: Boolean,
        isClearTitle: Boolean,
        isEmpty: Boolean
    ) {
        binding!!.run {
            // For example, isEmpty=false with isClearTitle=false keeps the label visible; either
            // flag set to true hides it.
            tvAction.visibility = if (isEmpty || isClearTitle) View.GONE else View.VISIBLE
            when {
                // Edit mode shows every row's delete icon and hides the add button whatever
                // isMoreVisible is. View mode hides the icons and shows the add button only if
                // isMoreVisible is true.
                isEditCards -> {
                    tvAction.setText(R.string.saved_payments_add_card_ready_button)
                    llCardsContainer.forEach {
                        it.findViewById<ImageView>(R.id.iv_payment_action)?.visibility = View.VISIBLE
                    }
                    btnAddNewCard.visibility = View.GONE
                }
                
                else -> {
                    tvAction.setText(R.string.saved_payments_add_card_change_button)
                    llCardsContainer.forEach {
                        it.findViewById<ImageView>(R.id.iv_payment_action)?.visibility = View.GONE
                    }
                    btnAddNewCard.visibility = if (isMoreVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The yes and no buttons send actions 1 and 2, which call removeCard with removeCardConfirmed
     * set to true or false.
     */
    override fun updateDeleteCardAlert(paymentMethodModel: PaymentMethodModel, isOpen: Boolean) {
        fun dismissDialog() = alertDialog?.dismiss()

        // Builds a fresh dialog on each call, so its buttons refer to the card passed in this
        // call.
        fun initDialog() {
            val alertBinding = DeleteCardAlertLayoutBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(alertBinding.root)
                .create()
            alertBinding.btnYes.setOnClickListener(
                PaymentMethodClickListener(
                    this@SavedPaymentsFragmentMvp,
                    paymentMethodModel,
                    1
                )
            )
            alertBinding.btnNo.setOnClickListener(
                PaymentMethodClickListener(
                    this@SavedPaymentsFragmentMvp,
                    paymentMethodModel,
                    2
                )
            )

            alertDialog = dialog.apply {
                show()
                // Back presses and outside touches can't close it. It closes only when this method
                // is called with isOpen false or when the view is destroyed.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        
        when (isOpen) {
            true -> {
                alertDialog.let {
                    when {
                        // A new dialog is built when none exists or the last one was dismissed.
                        // While one is showing, the call does nothing, so a request for another
                        // card keeps the first card's dialog.
                        it == null -> initDialog()
                        it.isShowing.not() -> initDialog()
                    }
                }
            }
            
            else -> dismissDialog()
        }
    }
    
    override fun updateAddCardInfo(isOpen: Boolean) {
        fun dismissDialog() = bottomSheetDialog?.dismiss()

        // Unlike the delete alert, the sheet is never rebuilt; it is only shown again.
        fun initDialog() = bottomSheetDialog?.show()

        when (isOpen) {
            true -> {
                bottomSheetDialog.let {
                    // A null sheet reaches initDialog, whose safe call then does nothing. A sheet
                    // that is already showing returns early.
                    when {
                        it == null -> initDialog()
                        it.isShowing -> return
                        else -> initDialog()
                    }
                }
            }

            else -> dismissDialog()
        }
    }

    override fun showAddCardSuccessMessage(methodName: String) {
        showMessageToast(getString(R.string.saved_payments_card_added), methodName)
    }

    override fun updateLoading(isLoading: Boolean) {
        binding!!.run {
            loader.root.visibility = when (isLoading) {
                true -> View.VISIBLE

                else -> {
                    // Hiding the loader also ends any pull-to-refresh spinner on strContainer.
                    strContainer.isRefreshing = false
                    View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
