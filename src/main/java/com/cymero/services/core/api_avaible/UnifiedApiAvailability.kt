/*
 * Works out which available services provider matches the app's installer. It reads the installer
 * package name, keeps only the providers that report SUCCESS, and picks one of them.
 */
package com.cymero.services.core.api_avaible

import android.content.Context
import android.os.Build
import com.cymero.core.ApiAvailabilityServicesImpl
import dagger.Reusable
import javax.inject.Inject

/**
 * Инкапсулирует логику определения доступности API и сервисов.
 */
@Reusable
class UnifiedApiAvailability @Inject constructor(
  context: Context,
) {

  /**
   * Lazy list holding a single ApiAvailabilityServicesImpl instance.
   */
  private val apiAvailabilityServices by lazy {
    listOf(ApiAvailabilityServicesImpl())
  }

  init {
    val installerPackageName = when {
      // From API 30 onward, the installer is read from getInstallSourceInfo's initiating package.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> context.packageManager.getInstallSourceInfo(context.packageName).initiatingPackageName
      else -> {
        // below SDK 30
        try {
          context.packageManager.getInstallerPackageName(context.packageName)
        } catch (e: IllegalArgumentException) {
          // An unreadable installer counts as unknown, which sends selection to the
          // first-available fallback.
          null
        }
      }
    }

    // Providers whose check does not return SUCCESS are dropped before matching.
    val services = apiAvailabilityServices
      .filter { it.checkAvailability(context) == ConnectionResult.SUCCESS }
      .map { it.getServicesInfo() }

    // With a known installer, only a provider with a matching installerPackage is chosen, or none
    // at all. For example, com.android.vending matches the default ServicesInfo. Without an
    // installer, the first available provider is used.
    val installerService = when {
      installerPackageName != null -> services.firstOrNull { it.installerPackage == installerPackageName }
      services.isNotEmpty() -> services[0]
      else -> null
    }
  }

}
