/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer

class BillingEmailInitializer
