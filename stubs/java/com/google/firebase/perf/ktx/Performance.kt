// Stand-in for Firebase Performance's Kotlin extensions (firebase-perf-ktx, not served).
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

/** The default FirebasePerformance instance. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
