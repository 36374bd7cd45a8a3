/*
 * An activity result contract that takes no input and opens the system app-details settings screen
 * for one hard-coded package URI.
 */
package com.cymero.modules.permission_denied_dialog.domain.result_contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class CameraPermissionContract() : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                "package:ru.cymero.kfc_delivery"
            )
        )

    }

    /**
     * Returns Unit for any resultCode, so callers learn nothing about what the user did in
     * settings.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
