/*
 * Times menu-related app stages with Firebase Performance traces kept in process-wide singleton
 * fields. Each on* method creates and starts a new named trace and replaces that field's earlier
 * trace. The matching stopTrace* method stops whatever trace is currently held. A stop call made
 * before any start does nothing, because the fields begin as null.
 */
package com.cymero.utils.performance

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

object MenuPerformanceHelper {
    private var onAppInitializedTrace: Trace? = null
    private var apiMenuGetTrace: Trace? = null
    private var onTabChangedTrace: Trace? = null
    private var onMenuDisplayTrace: Trace? = null
    private var onOnboardingToMenuTransitionTrace: Trace? = null

    fun onAppInitialized() {
        // Calling this again replaces the held trace, so only the latest one can be stopped by
        // stopTraceOnAppInitialized.
        onAppInitializedTrace = Firebase.performance.newTrace("onAppInitialized")
        onAppInitializedTrace?.start()
    }

    fun onMenuDisplay() {
        onMenuDisplayTrace = Firebase.performance.newTrace("onMenuDisplay")
        onMenuDisplayTrace?.start()
    }

    fun onOnboardingToMenuTransition() {
        onOnboardingToMenuTransitionTrace = Firebase.performance.newTrace("onOnboardingToMenuTransition")
        onOnboardingToMenuTransitionTrace?.start()
    }

    fun onTabChanged() {
        onTabChangedTrace = Firebase.performance.newTrace("onTabChanged")
        onTabChangedTrace?.start()
    }

    fun onApiMenuGet() {
        // "api_menu.get" is the name this trace is reported under, unlike the on* names used for
        // the other stages.
        apiMenuGetTrace = Firebase.performance.newTrace("api_menu.get")
        apiMenuGetTrace?.start()
    }

    fun stopTraceOnAppInitialized() {
        onAppInitializedTrace?.stop()
    }

    fun stopTraceOnMenuDisplay() {
        onMenuDisplayTrace?.stop()
    }

    fun stopTraceOnOnboardingToMenuTransition() {
        onOnboardingToMenuTransitionTrace?.stop()
    }

    fun stopTraceOnTabChanged() {
        onTabChangedTrace?.stop()
    }

    fun stopTraceOnApiMenuGet() {
        apiMenuGetTrace?.stop()
    }
}
