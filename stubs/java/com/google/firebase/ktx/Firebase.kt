// Stand-in for Firebase's Kotlin extensions entry point (firebase-common-ktx, not served): the
// receiver that the ktx extension properties hang on.
package com.google.firebase.ktx

object Firebase
