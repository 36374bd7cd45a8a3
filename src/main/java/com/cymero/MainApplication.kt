/*
 * Application entry point that sets up app-wide services, but only in the main process. It first
 * resolves the current process name, then returns early in any other process. In the main process
 * it builds the Dagger graph and injects appSetup, which every later step reads. It then
 * configures the Galvenor SDK from package info, stores backend and CDN URLs in shared prefs, and
 * starts MoEngage. It reports install or update status to MoEngage and starts the AppMetrica
 * analytics last.
 */
package com.cymero

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.PackageInfoCompat

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.ThreadExecutionCheck
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import cloud.galvenor.mobile_sdk.managers.SharedPreferencesManager
import cloud.galvenor.mobile_sdk.repository.GalvenorPreferences

import com.google.android.gms.common.util.ProcessUtils
import com.cymero.di.ActivityContextProvider
import com.cymero.di.Injector
import com.cymero.di.component.DaggerAppComponent
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.kfc_analytics_module.moEngage.MoEngageInitiator
import com.cymero.logging.logInfo
import com.cymero.model.environment.EnvironmentEnum
import com.cymero.modules.galvenor.EndpointIdMap
import com.cymero.utils.AppSetup
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.ComplianceCheckTask
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.model.AppStatus
import com.yandex.mapkit.MapKitFactory

import java.lang.reflect.Method

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

class MainApplication : Application() {

    @Inject
    lateinit var appSetup: AppSetup

    override fun onCreate() {
        // API 28+ reads the name from Application.getProcessName(). Older versions try
        // ActivityThread.currentProcessName by reflection, then match Process.myPid() against
        // running processes, and yield null if both fail.
        val packageName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                getProcessName()
            else run {
                try {
                    @SuppressLint("PrivateApi")
                    val activityThread = Class.forName(
                        "android.app.ActivityThread",
                        false,
                        ProcessUtils::class.java.classLoader
                    )
                    val getProcessName: Method =
                        activityThread.getDeclaredMethod("currentProcessName")
                    getProcessName.setAccessible(true)
                    // The method is static, so it is invoked with a null receiver. A non-String
                    // result, including null, falls through to the pid lookup.
                    val processName = getProcessName.invoke(null)
                    if (processName is String) {
                        return@run processName
                    }
                } catch (th: Throwable) {
                    // Reflection failures are only logged, and the pid-based lookup runs next.
                    logInfo("ProcessUtil", "get process name error by reflection: ")
                }
                val pid = Process.myPid()
                val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
                if (am != null) {
                    // runningAppProcesses may be null or empty. In that case no pid matches and
                    // the result is null.
                    val processInfoList = am.runningAppProcesses
                    if (processInfoList != null && processInfoList.isNotEmpty()) {
                        for (process in processInfoList) {
                            if (process.pid == pid) {
                                return@run process.processName
                            }
                        }
                    }
                }
                null
            }

        super.onCreate()
        // onCreate runs in every process of the app. A null name or one with these suffixes stops
        // here, after super.onCreate, so none of the setup below runs there.
        if (packageName == null || packageName.contains(":AppMetrica") || packageName.contains(":Metrica")) {
            return
        }
        // Only a process named exactly like the package continues. For example, "com.example:push"
        // differs from "com.example" and returns.
        if (packageName != this.packageName) {
            return
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ActivityContextProvider.activityContext =
            this
        // appSetup is lateinit and only filled by this injection. Reading it before this line
        // would throw UninitializedPropertyAccessException.
        Injector.appComponent = DaggerAppComponent.builder().build()
        Injector.appComponent!!.injectMainApplication(this)

        val setup = appSetup
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")

        // Galvenor
        val context = setup.context
        val environment = context.getString(R.string.app_environment)
        // getValue throws NoSuchElementException when the app_environment string has no entry in
        // the map, which aborts the rest of onCreate.
        val endpointId = EndpointIdMap.appIdByEnvironment.getValue(environment)
        val appContext = context.applicationContext
        val builder = GalvenorConfiguration.Builder(appContext, endpointId)
        builder.subscribeCustomerIfCreated = true
        val galvenorManager = setup.galvenorManager
        val pushServices = galvenorManager.getPushServices()
        ThreadExecutionCheck("initPushServices")
        // The push handler is registered before Galvenor.init, and getPushServices() is called
        // again for init.
        Galvenor.setPushServiceHandler(context, pushServices)
        // Host app details for the Galvenor configuration
        try {
            // Any exception in this block, such as NameNotFoundException, is caught. The builder
            // then keeps whatever fields were set before the failure.
            val packageManager = appContext.packageManager
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 uses the PackageInfoFlags overload and older versions the int overload. Both
            // request no extra data.
            val packageInfo: PackageInfo =
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(appContext.packageName, PackageManager.PackageInfoFlags.of(0L))
                } else {
                    packageManager.getPackageInfo(appContext.packageName, 0)
                }
            builder.packageName = packageInfo.packageName.trim()
            // versionName may be null, in which case the fixed fallback text is stored.
            builder.versionName = packageInfo.versionName?.trim() ?: "Unknown package name"
            // longVersionCode exists from API 28; before that PackageInfoCompat supplies the
            // value. Either way a code of 1042 becomes the string "1042".
            builder.versionCode =
                if (sdkInt >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString().trim()
                else PackageInfoCompat.getLongVersionCode(packageInfo).toString().trim()
            // The preferences manager is given the app context right before the host app name is
            // stored through GalvenorPreferences.
            SharedPreferencesManager.with(appContext)
            GalvenorPreferences.setHostAppName(builder.packageName)
        } catch (e: Exception) {
            // Even after a failure, the configuration is still built and passed to Galvenor below,
            // just without these fields.
            GalvenorLoggerImpl.error(builder, "Getting app info failed. Identified as an unknown application")
        }
        // This runs whether or not the package-info block succeeded.
        Galvenor.init(context, GalvenorConfiguration(builder), galvenorManager.getPushServices())

        // Backend urls
        val backendUrlsInitializer = setup.backendUrlsInitializer
        val backendContext = backendUrlsInitializer.context
        val backendUrl = backendContext.getString(R.string.backend_url)
        val sharedPrefs = backendUrlsInitializer.sharedPrefs
        val writingType = SharedPrefs.WritingType.APPLY
        // Both URLs come from resources and are rewritten under fixed keys on every main-process
        // launch, replacing earlier values.
        sharedPrefs.put("backend_url_state_key", backendUrl, writingType)
        val cdnUrl = backendContext.getString(R.string.cdn_url)
        sharedPrefs.put("backend_images_url_state_key", cdnUrl, writingType)

        // MoEngage
        // the result of this comparison is not used
        applicationContext.getString(R.string.app_environment) == EnvironmentEnum.STAGING.title.lowercase()
        // Staging is detected when the environment string equals the lowercased STAGING title.
        // Only then is logging configured with LogConfig(4, true).
        val moEngageBuilder = MoEngage.Builder(this, DataCenter.DATA_CENTER_1)
        if (applicationContext.getString(R.string.app_environment) == EnvironmentEnum.STAGING.title.lowercase()) {
            moEngageBuilder.initConfig.log = LogConfig(4, true)
        }
        // The instance is stored in MoEngageInitiator before being passed to initialiseSdk.
        MoEngageInitiator.moEngage = MoEngage(moEngageBuilder)
        InitialisationHandler.initialiseSdk(MoEngage.initialiser, MoEngageInitiator.moEngage)

        // defaultInstance may be null. The compliance check is queued on the instance's task
        // handler only when an instance exists.
        val sdkInstance = SdkInstanceManager.defaultInstance
        if (sdkInstance != null) {
            val complianceHelper = ComplianceHelper(sdkInstance)
            sdkInstance.taskHandler.executeRunnable(ComplianceCheckTask(this, complianceHelper, 0))
        }

        // Install when the first install time equals the last update time, otherwise update
        val isFirstInstall: Boolean? =
            try {
                // The package info is fetched twice. If the app was installed at time T and never
                // updated, both times equal T and the status is INSTALL; after an update
                // lastUpdateTime is later and the status is UPDATE.
                packageManager.getPackageInfo(this.packageName, 0).firstInstallTime ==
                    packageManager.getPackageInfo(this.packageName, 0).lastUpdateTime
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // On NameNotFoundException the result is null and no app status is reported.
                null
            }
        if (isFirstInstall != null) {
            val status = if (isFirstInstall) AppStatus.INSTALL else AppStatus.UPDATE
            val instance = SdkInstanceManager.defaultInstance
            if (instance != null) {
                CoreInstanceProvider.getControllerForInstance(instance).setAppStatus(this, status)
            }
        }

        // AppMetrica analytics starts last, after all SDK setup above.
        setup.appMetricaAnalytics.initialize()
    }
}
