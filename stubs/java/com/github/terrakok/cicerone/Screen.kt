// Stand-in for Cicerone (com.github.terrakok:cicerone, not served by the registry): a navigation
// destination, named by its key.
package com.github.terrakok.cicerone

interface Screen {
    val screenKey: String get() = this::class.java.name
}
