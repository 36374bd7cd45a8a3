/*
 * Shows the outcome of a QR scan as one of three screen layouts picked by the presenter. Factory
 * puts the result's ordinal into the arguments, and the presenter binder turns it back into a
 * QrScanResult for the presenter. The presenter then calls one of the apply methods to set the
 * icon, title, message and button text. Both buttons hand control back to the presenter through
 * onCloseScanResult.
 */
package com.cymero.modules.qrcode.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.cymero.databinding.FragmentScanResultLayoutBinding
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter
import com.cymero.modules.qrcode.presentation.views.ScanResultView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class ScanResultFragmentMvp : MvpBaseFragment(), ScanResultView {

    companion object {
        const val CURRENT_SCAN_RESULT_KEY = "CURRENT_SCAN_RESULT_KEY"
    }

    @InjectPresenter
    lateinit var presenter: ScanResultPresenter

    private var binding: FragmentScanResultLayoutBinding? = null

    /**
     * Stores the result as its ordinal, so SUCCESS goes in as 0, FAILURE as 1 and
     * CHICKEN_CLUB_ERROR as 2; the binder reads it back by index.
     */
    class Factory(private val scanResult: QrScanResult) : FragmentFactory {

        fun create(): ScanResultFragmentMvp = ScanResultFragmentMvp().apply {
            arguments = bundleOf(CURRENT_SCAN_RESULT_KEY to scanResult.ordinal)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanResultLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnCloseScanResult.setOnClickListener { presenter.onCloseScanResult() }
        binding!!.btnActionScanResult.setOnClickListener { presenter.onCloseScanResult() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each apply method uses binding!!, so it may only run while the view exists, between
     * onCreateView and onDestroyView.
     */
    override fun applySuccessScreenConfiguration() {
        with(binding!!) {
            ivImageScanResult.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red))
            tvTitleScanResult.setText(getString(R.string.scan_result_success_title))
            tvMessageScanResult.setText(getString(R.string.scan_result_success_message))
            btnActionScanResult.setText(getString(R.string.scan_result_all_clear))
        }
    }

    /**
     * Shares the cancel icon and Close label with the error screen; only the title and message
     * differ.
     */
    override fun applyFailureScreenConfiguration() {
        with(binding!!) {
            ivImageScanResult.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_cancel_24))
            tvTitleScanResult.setText(getString(R.string.scan_result_failure_title))
            tvMessageScanResult.setText(getString(R.string.scan_result_failure_message))
            btnActionScanResult.setText(getString(R.string.close))
        }
    }

    override fun applyErrorScreenConfiguration() {
        with(binding!!) {
            ivImageScanResult.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_cancel_24))
            tvTitleScanResult.setText(getString(R.string.scan_result_error_chicken_club_title))
            tvMessageScanResult.setText(getString(R.string.scan_result_error_chicken_club_message))
            btnActionScanResult.setText(getString(R.string.close))
        }
    }

    /**
     * Declaration order is the stored value: reordering or inserting constants changes which
     * screen an existing ordinal maps to.
     */
    enum class QrScanResult {
        SUCCESS,
        FAILURE,
        CHICKEN_CLUB_ERROR
    }
}
