package com.cymero.testing

import com.google.android.gms.common.wrappers.Wrappers

/**
 * The play-services library reads the manifest's version entry once per process, through the package manager of the
 * first context it was handed, and keeps the answer. Robolectric gives every test a new application, and an earlier
 * test's background work may have made that read through its torn-down one. A test whose screens reach the library's
 * availability check (the host's deep-link handling) forgets both first, so the check reads this test's manifest.
 */
fun forgetPlayServicesManifestRead() {
    Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb")
        .apply { isAccessible = true }.setBoolean(null, false)
    Wrappers::class.java.getDeclaredField("zza").apply { isAccessible = true }.set(null, Wrappers())
}
