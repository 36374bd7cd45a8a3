/*
 * Shows the user's saved payment cards, with an empty state and an error state. It adds an edit
 * mode that reveals a delete icon on each row, a bottom sheet shown before adding a card, and a
 * confirm dialog for deleting one. Clicks mostly go through presenter.viewState instead of
 * touching views directly, so dialogs open and close through the same update methods the presenter
 * calls. The binding and both dialogs live only from onCreateView to onDestroyView, and every
 * method that reads binding must run inside that window.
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
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymero.R
import com.cymero.databinding.DeleteCardAlertLayoutBinding
import com.cymero.databinding.SavedPaymentsLayoutBinding
import com.cymero.databinding.SettingsPaymentItemBinding
import com.cymero.di.Injector
import com.cymero.model.cart.PaymentTypeEnum
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter
import com.cymero.modules.saved_payments.presentation.views.SavedPaymentsView
import com.cymero.ui.fragments.BaseFragment
import com.cymero.ui.fragments.FragmentFactory

class SavedPaymentsFragment : BaseFragment(), SavedPaymentsView {

    private var _binding: SavedPaymentsLayoutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: SavedPaymentsLayoutBinding get() = _binding!!
    /**
     * Built once per view by initAddCardInfoModal and then shown or hidden by updateAddCardInfo.
     */
    private var addCardInfoModal: BottomSheetDialog? = null
    /**
     * Rebuilt for each card the user asks to delete, so its button listeners always refer to that
     * card.
     */
    private var deleteCardAlert: AlertDialog? = null

    @InjectPresenter
    lateinit var presenter: SavedPaymentsPresenter

    @ProvidePresenter
    fun providePresenter(): SavedPaymentsPresenter {
        // Fails with NullPointerException if the injector's app component has not been set up yet.
        val appComponent = Injector.appComponent!!
        val component = appComponent.savedPaymentsComponent()
        return component.presenter().apply {
            // The component that produced the presenter is kept on it in pendingValue before the
            // presenter is handed back.
            pendingValue = component
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SavedPaymentsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These must run after onCreateView, because each one reads binding and initContent also
        // builds the bottom sheet.
        initToolbar()
        initContent()
        initSwipeToRefresh()
    }

    private fun initToolbar() {
        binding.toolbar.setOnStartActionClickListener {
            presenter.router.exit()
        }
    }

    private fun initContent() {
        binding.btnAddNewCard.setOnClickListener {
            presenter.viewState.updateAddCardInfo(true)
        }
        binding.btnAddCardEmptyState.setOnClickListener {
            presenter.viewState.updateAddCardInfo(true)
        }
        initAddCardInfoModal()
        initActionButton()
    }

    private fun initAddCardInfoModal() {
        addCardInfoModal = BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.add_card_info_layout)
            findViewById<AppCompatButton>(R.id.btn_close)?.setOnClickListener {
                presenter.viewState.updateAddCardInfo(false)
            }
            findViewById<AppCompatButton>(R.id.btn_next)?.setOnClickListener {
                presenter.onAcceptAddCardClicked()
            }
        }
    }

    private fun initActionButton() {
        binding.tvAction.setOnClickListener {
            with(presenter) {
                // The presenter's isLoadingMore flag is flipped and used as the editing flag, and
                // hasMore is passed as allowAddCard. With isLoadingMore false and isEmpty false,
                // the rows switch to editing and tvAction shows the ready text.
                isLoadingMore = isLoadingMore.not()
                viewState.updateEditCardsState(isLoadingMore, hasMore, false, isEmpty)
            }
        }
    }

    private fun initSwipeToRefresh() {
        binding.strContainer.setOnRefreshListener {
            presenter.refresh()
        }
    }

    override fun updatePayments(
        paymentList: List<PaymentMethodModel>,
        allowAddCard: Boolean,
        showFailedState: Boolean,
    ) {
        // The error state returns early, so the add-card buttons and the previously drawn rows are
        // left as they were.
        if (showFailedState) {
            binding.apply {
                llPaymentsContainer.isVisible = false
                llEmptyStateContainer.isVisible = false
                llErrorStateContainer.isVisible = true
            }
            return
        }

        binding.apply {
            llErrorStateContainer.isVisible = false
            if (paymentList.isEmpty()) {
                llPaymentsContainer.isVisible = false
                llEmptyStateContainer.isVisible = true
                tvAction.isVisible = false
            } else {
                llPaymentsContainer.isVisible = true
                llEmptyStateContainer.isVisible = false
                tvAction.isVisible = true
            }
        }

        setAddNewCardVisibility(allowAddCard)

        // Rows are rebuilt from scratch on each call, and without this every refresh would append
        // duplicates.
        binding.llCardsContainer.removeAllViews()
        paymentList.forEach { model ->
            val item = SettingsPaymentItemBinding.inflate(layoutInflater, binding.llCardsContainer, false)
            // The row's tag carries the card's methodId.
            item.root.tag = model.methodId
            item.tvPayment.text = model.methodName
            // The leading icon is chosen from both the method type and its options list.
            val paymentTypeEnumItem = PaymentTypeEnum.from(model.methodType, model.optionsList)
            item.tvPayment.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), paymentTypeEnumItem.toResource()),
                null,
                null,
                null,
            )
            // Only the delete icon's image is set here. Its visibility is left to
            // updateEditCardsState.
            item.ivPaymentAction.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_card),
            )
            item.ivPaymentAction.setOnClickListener {
                presenter.viewState.updateDeleteCardAlert(model, true)
            }
            binding.llCardsContainer.addView(item.root)
        }

    }

    private fun setAddNewCardVisibility(allowAddCard: Boolean) {
        binding.btnAddCardEmptyState.isVisible = allowAddCard
        binding.btnAddNewCard.isVisible = allowAddCard
    }

    override fun updateLoading(isVisible: Boolean) {
        binding.apply {
            // Hiding the loader also stops the swipe-to-refresh spinner, so a pull-to-refresh ends
            // when loading does.
            loader.root.isVisible = isVisible
            if (!isVisible) {
                strContainer.isRefreshing = false
            }
        }
    }

    override fun updateDeleteCardAlert(
        paymentMethodModel: PaymentMethodModel,
        isVisible: Boolean,
    ) {
        if (isVisible) showDeleteCardAlert(paymentMethodModel)
        else deleteCardAlert?.dismiss()
    }

    private fun showDeleteCardAlert(paymentMethodModel: PaymentMethodModel) {
        // Keeps a second tap from stacking another alert on top of one already open.
        if (deleteCardAlert?.isShowing == true) return
        deleteCardAlert = initDeleteCardDialog(paymentMethodModel)
        showDeleteCardDialog()
    }

    private fun initDeleteCardDialog(paymentMethodModel: PaymentMethodModel): AlertDialog {
        val alertCustomDialogBinding = DeleteCardAlertLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(alertCustomDialogBinding.root)
            .create()

        alertCustomDialogBinding.btnYes.setOnClickListener {
            // Both buttons report to removeCard with the user's answer. Neither listener dismisses
            // the dialog here.
            presenter.removeCard(paymentMethodModel, true)
        }

        alertCustomDialogBinding.btnNo.setOnClickListener {
            presenter.removeCard(paymentMethodModel, false)
        }
        return dialog
    }

    private fun showDeleteCardDialog() {
        deleteCardAlert?.apply {
            show()
            // Set after show so back presses and outside taps cannot close it. Only the buttons'
            // path can close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // A transparent window lets the custom layout's own background shape show instead of
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun updateAddCardInfo(isVisible: Boolean) {
        // Branch order matters: a hide request always dismisses, a sheet that is already visible
        // is left alone, and only otherwise is it shown.
        when {
            !isVisible -> addCardInfoModal?.dismiss()
            addCardInfoModal?.isShowing == true -> {}
            else -> addCardInfoModal?.show()
        }
    }

    override fun updateEditCardsState(
        isEditing: Boolean,
        allowAddCard: Boolean,
        showFailedState: Boolean,
        isEmptyCards: Boolean,
    ) {
        // The action button is hidden when there are no cards or the failed state is requested,
        // whatever the edit mode.
        binding.tvAction.isVisible = !isEmptyCards && !showFailedState

        if (isEditing) {
            binding.tvAction.setText(R.string.saved_payments_add_card_ready_button)

            // Visits each row from index 0 to count minus 1. With 3 rows, i takes 0, 1 and 2, and
            // the loop breaks when rowCount reaches 3. Rows without an iv_payment_action view are
            // skipped by the safe call.
            binding.llCardsContainer.run {
                val count = childCount
                if (count > 0) {
                    var i = 0
                    while (true) {
                        val rowCount = i + 1
                        val row = getChildAt(i)
                        val actionView = row.findViewById<ImageView>(R.id.iv_payment_action)
                        actionView?.visibility = View.VISIBLE
                        if (rowCount >= count) {
                            break
                        }
                        i = rowCount
                    }
                }
            }

            // The add button stays hidden while editing and returns on leaving edit mode only if
            // allowAddCard is true.
            binding.btnAddNewCard.isVisible = false

        } else {
            binding.tvAction.setText(R.string.saved_payments_add_card_change_button)

            // This is the same index walk as above, but it hides each row's delete icon.
            binding.llCardsContainer.run {
                val count = childCount
                if (count > 0) {
                    var i = 0
                    while (true) {
                        val rowCount = i + 1
                        val row = getChildAt(i)
                        val actionView = row.findViewById<ImageView>(R.id.iv_payment_action)
                        actionView?.visibility = View.GONE
                        if (rowCount >= count) {
                            break
                        }
                        i = rowCount
                    }
                }
            }

            binding.btnAddNewCard.isVisible = allowAddCard

        }
    }

    override fun showAddCardSuccessMessage(methodName: String) {
        // The card's name goes in as the second argument beside the fixed "card added" text.
        showMessageToast(getString(R.string.saved_payments_card_added), methodName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so the fragment does not keep a dead view tree.
        // Dialogs built for this view are dismissed and dropped with it.
        addCardInfoModal?.dismiss()
        addCardInfoModal = null
        deleteCardAlert?.dismiss()
        deleteCardAlert = null
        _binding = null
    }

    /**
     * Builds a fresh SavedPaymentsFragment each time and reports LOG_TAG as its tag.
     */
    class Factory : FragmentFactory {
        override fun getTag() = LOG_TAG

        override fun newInstance() = SavedPaymentsFragment()
    }

    companion object {
        private const val LOG_TAG = "SavedPaymentsFragment"
    }
}
