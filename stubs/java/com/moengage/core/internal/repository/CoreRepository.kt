// Stand-in for the MoEngage SDK's CoreRepository and local repository (not in the first commit,
// not served): keeps an instance's user identifiers and unique id in memory.
package com.moengage.core.internal.repository

class CoreRepository {
    val localRepository = LocalRepository()

    fun storeIdentity(identity: Map<String, String>) = localRepository.storeIdentity(identity)

    fun storeUniqueId(uniqueId: String) = localRepository.storeUniqueId(uniqueId)

    fun batchIdentity(identity: Map<String, String>) = localRepository.batchIdentity(identity)
}

class LocalRepository {
    private var identifiers: Map<String, String>? = null
    private var uniqueId: String? = null

    /** Identities set aside with the data tracked under them, oldest first. */
    val batchedIdentities = mutableListOf<Map<String, String>>()

    fun getStoredIdentifiers(): Map<String, String>? = identifiers

    fun storeIdentity(identity: Map<String, String>) {
        identifiers = identity.toMap()
    }

    fun getUniqueId(): String? = uniqueId

    fun storeUniqueId(uniqueId: String) {
        this.uniqueId = uniqueId
    }

    fun batchIdentity(identity: Map<String, String>) {
        batchedIdentities.add(identity.toMap())
    }
}
