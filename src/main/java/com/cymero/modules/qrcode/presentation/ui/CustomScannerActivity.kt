/*
 * Hosts the barcode scanning screen that the scan launcher opens, with camera handling and
 * decoding run by a CaptureManager. onCreate inflates the layout, builds the manager around the
 * scanner view, reads the scan options from the launching intent and starts decoding. Each later
 * lifecycle, permission and state-saving callback is passed to the manager after the framework
 * call, so the camera follows the activity's life.
 */
package com.cymero.modules.qrcode.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatImageView
import com.journeyapps.barcodescanner.CaptureManager
import com.cymero.databinding.CustomScannerActivityLayoutBinding
import ru.cymero.kfc_delivery.R

class CustomScannerActivity : Activity() {

    private lateinit var binding: CustomScannerActivityLayoutBinding

    /**
     * Set in onCreate and used by every later callback, which all rely on onCreate having run
     * first.
     */
    private lateinit var captureManager: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomScannerActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        captureManager = CaptureManager(this, binding.zxingBarcodeScanner)
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.setShowMissingCameraPermissionDialog(false, "")
        captureManager.decode()

        // The back button sits inside the scanner view's layout; if no view with that id is found,
        // no click handler is attached.
        binding.zxingBarcodeScanner.findViewById<AppCompatImageView>(R.id.ivBackButton)
            ?.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    /**
     * The scanner view gets the key first; only keys it does not consume reach the default
     * activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }
}
