/*
 * Mapper for observeSocialNetworks that turns an untyped list into List<ConfigSocialNetwork>
 * element by element.
 */
package com.cymero.modules.config.data.repositories

import com.cymero.model.deviceconfig.ConfigSocialNetwork
import io.reactivex.functions.Function

object ListenSocialNetworks : Function<Any, List<ConfigSocialNetwork>> {
    /**
     * Builds a new list, and any element of another type throws, which fails the Flowable.
     */
    override fun apply(it: Any): List<ConfigSocialNetwork> = (it as List<*>).map { item -> item as ConfigSocialNetwork }
}
