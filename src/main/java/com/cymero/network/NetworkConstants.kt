/*
 * Declares an empty singleton object in the network package, holding no members.
 */
package com.cymero.network

object NetworkConstants
