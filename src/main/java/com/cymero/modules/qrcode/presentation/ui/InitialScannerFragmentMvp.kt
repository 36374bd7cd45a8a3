/*
 * Opens the QR scanner when the presenter asks and shows or hides a loading indicator on its
 * request. openQrCodeScannerScreen checks the camera permission state, then either launches
 * CustomScannerActivity through an activity-result launcher or reports the denial to the
 * presenter. The scanned text returns to the presenter through onQrScanResult. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.cymero.modules.qrcode.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.cymero.databinding.FragmentInitalScannerLayoutBinding
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter
import com.cymero.modules.qrcode.presentation.views.InitialScannerView
import com.cymero.ui.fragments.FragmentFactory
import com.cymero.ui.fragments.MvpBaseFragment
import ru.cymero.kfc_delivery.R

class InitialScannerFragmentMvp : MvpBaseFragment(), InitialScannerView {

    companion object {
        const val START_ID_KEY = "START_ID_KEY"
    }

    @InjectPresenter
    lateinit var presenter: InitialScannerPresenter

    private var binding: FragmentInitalScannerLayoutBinding? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts, as AndroidX
     * requires; contents is null when the user leaves the scanner without a result.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) {
        presenter.onQrScanResult(it.contents)
    }

    class Factory : FragmentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInitalScannerLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun openQrCodeScannerScreen() {
        // The scanner opens unless the permission is missing, no rationale applies and it was already requested once
        val cameraPermissionGranted = (ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
                || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.CAMERA
        ) || presenter.cameraPermissionFirstRequestSharedPref.getBoolean(
            "IS_FIRST_CAMERA_REQUEST_KEY",
            true
        )
        // For example, a denied permission with no rationale and a stored flag of false leads to
        // onCameraDenied; a missing flag counts as true, so the first request still opens the
        // scanner.
        if (cameraPermissionGranted) {
            scanLauncher.launch(
                ScanOptions().apply {
                    setOrientationLocked(true)
                    // The cast selects the Collection overload; a null format list leaves every
                    // barcode format enabled.
                    setDesiredBarcodeFormats(null as Collection<String>?)
                    setCameraId(0)
                    setBeepEnabled(false)
                    setBarcodeImageEnabled(false)
                    setTorchEnabled(false)
                    setCaptureActivity(CustomScannerActivity::class.java)
                }
            )
            presenter.onQrScanLaunch()
        } else {
            presenter.onCameraDenied()
        }
    }

    override fun showLoader() {
        // Needs a live view: after onDestroyView the binding is null and this throws, as does
        // hideLoader.
        binding!!.pbScanLoading.isVisible = true
    }

    override fun hideLoader() {
        binding!!.pbScanLoading.isVisible = false
    }
}
