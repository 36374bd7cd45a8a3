/*
 * Names a Gson TypeToken subclass for List<String>, whose type keeps the element type that erasure
 * drops.
 */
package com.cymero.data.room

import com.google.gson.reflect.TypeToken

class ListOfStringTypeToken : TypeToken<List<String>>()
