// Stand-in for Cicerone (not served by the registry): pairs a router with the holder its navigator
// is attached to.
package com.github.terrakok.cicerone

class Cicerone<T : Router> private constructor(val router: T) {

    fun getNavigatorHolder(): NavigatorHolder = router.commandBuffer

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())

        @JvmStatic
        fun <T : Router> create(customRouter: T): Cicerone<T> = Cicerone(customRouter)
    }
}
