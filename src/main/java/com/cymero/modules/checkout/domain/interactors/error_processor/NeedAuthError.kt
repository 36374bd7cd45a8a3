/*
 * Result error that makes CartErrorProcessorImpl navigate to the phone-entry auth screen.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

class NeedAuthError : Exception()
