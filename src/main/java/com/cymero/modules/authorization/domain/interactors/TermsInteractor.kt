/*
 * Returns the terms text for the device language code, such as "en". The repository is queried as
 * soon as getTermsData is called rather than on subscription, because Single.just wraps a value
 * that has already been computed.
 */
package com.cymero.modules.authorization.domain.interactors

import android.content.Context
import com.cymero.modules.authorization.domain.repositories.TermsRepository
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class TermsInteractor @Inject constructor(val context : Context,private val termsRepository: TermsRepository){
    fun getTermsData():Single<String>{
        return Single.just(termsRepository.getTermsByCountry(getSystemLang()))
    }
    private fun getSystemLang():String{
        return Locale.getDefault().language
    }
}
