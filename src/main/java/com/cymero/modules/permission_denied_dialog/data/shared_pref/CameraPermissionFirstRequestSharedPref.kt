/*
 * A SharedPrefs subclass, created by injection with a Context, whose only customization is the
 * fixed store name that getPrefsName returns.
 */
package com.cymero.modules.permission_denied_dialog.data.shared_pref

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import javax.inject.Inject

class CameraPermissionFirstRequestSharedPref @Inject constructor(context: Context) :
    SharedPrefs(context) {

    override fun getPrefsName(): String = prefKey

    private val prefKey = "FirstCameraPermissionRequest"

}
