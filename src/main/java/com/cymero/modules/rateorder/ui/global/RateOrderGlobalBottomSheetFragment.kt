/*
 * Bottom sheet where the user rates an order. Its presenter is created and bound by the presenter
 * binder and reached through the presenter field. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated registers two fragment-result keys and wires the
 * hint text, the close icon and the rating view. The view-state setters write the date into the
 * title and the order status into the subtitle.
 */
package com.cymero.modules.rateorder.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentRateOrderGlobalDialogBinding
import com.cymero.modules.rateorder.di.global.RateOrderGlobalScreenComponent
import com.cymero.modules.rateorder.presentation.presenters.global.RateOrderGlobalPresenter
import com.cymero.modules.rateorder.presentation.views.global.RateOrderGlobalView
import com.cymero.presentation.core.mvp.MvpBottomSheetDialogFragment

class RateOrderGlobalBottomSheetFragment : MvpBottomSheetDialogFragment(), RateOrderGlobalView {
    @InjectPresenter
    lateinit var presenter: RateOrderGlobalPresenter

    /**
     * This is internal so the listener classes can reach it. The setters below use !!, so they
     * need the view to exist.
     */
    internal var binding: FragmentRateOrderGlobalDialogBinding? = null

    @JvmField var deviceConfigRepository: com.cymero.domain.repositories.DeviceConfigRepository? = null

    override val isLongDistance: Boolean = true

    /**
     * Reports "rate later" when the order has an id, the same call the hint-text click makes.
     */
    override fun onSheetHidden() {
        presenter.order.orderId?.let(presenter.sendOrderRateLaterInteractor::sendRateLater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = presenter.pendingValue as RateOrderGlobalScreenComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRateOrderGlobalDialogBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are tied to this fragment's lifecycle. A result under
        // "REQUEST_KEY_CLOSE_RATE_ORDER" dismisses the sheet. A result under
        // "REQUEST_KEY_HIDE_RATE_ORDER" only hides the content container.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_CLOSE_RATE_ORDER",
            this,
            RateOrderResultListener(this, 0),
        )

        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_HIDE_RATE_ORDER",
            this,
            RateOrderResultListener(this, 1),
        )

        // Mode 0 reports "rate later" and then dismisses. The close icon below uses mode 1, which
        // only dismisses.
        binding!!.hintText.setOnClickListener(
            RateOrderClickListener(this, 0),
        )

        // Each selected rate is forwarded to the presenter unchanged.
        binding!!.rateView.setOnSelectRateClickListener { rate ->
            presenter.onRateChanged(rate)
        }

        binding!!.closeIcon.setOnClickListener(
            RateOrderClickListener(this, 1),
        )
    }

    override fun setOrderStatusText(orderStatusText: String) {
        binding!!.subtitleText.text = orderStatusText
    }

    override fun setDateString(dateString: String) {
        binding!!.titleText.text = dateString
    }

    companion object
}
