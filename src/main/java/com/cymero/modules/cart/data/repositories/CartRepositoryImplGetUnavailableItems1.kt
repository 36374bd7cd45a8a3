package com.cymero.modules.cart.data.repositories

/**
 * CartRepositoryImpl/getUnavailableItems/
 *  */
internal object CartRepositoryImplGetUnavailableItems1 : ( List<* > ) -> Any?
{
    override fun invoke(it: List<*>): Any?
    {
        // Never yields a result: every call fails.
        throw NullPointerException()
    }
}
