/*
 * Declares an empty class named Utils with no members.
 */
package com.cymero.push

class Utils
