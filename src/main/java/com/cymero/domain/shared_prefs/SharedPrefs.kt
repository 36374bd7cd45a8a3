/*
 * Wraps one Android SharedPreferences file whose name a subclass supplies through getPrefsName.
 * Reads go straight to the lazily opened prefs, while each write stages its value on a single
 * shared editor and then calls writeChanges to commit or apply it. The string and boolean
 * overloads, including the static companion helpers, funnel into getString2, getBoolean2 and
 * putString2 or repeat the same editor-then-write steps.
 */
package com.cymero.domain.shared_prefs

import android.content.Context
import android.content.SharedPreferences

abstract class SharedPrefs(val context: Context) {

  enum class WritingType {
    COMMIT,
    APPLY
  }

  fun getBoolean2(key: String, defValue: Boolean): Boolean {
    return getPrefs().getBoolean(key, defValue)
  }

  fun getString2(key: String, defValue: String): String {
    // The platform getter can return null, for example when null was stored under the key, so the
    // default is returned instead.
    return getPrefs().getString(key, defValue) ?: defValue
  }

  fun putString2(key: String, value: String?, writingType: WritingType) {
    getEditor().putString(key, value)
    writeChanges(writingType)
  }

  fun getString(key: String, defValue: String = ""): String = getString2(key, defValue)

  fun getBoolean(key: String, defValue: Boolean): Boolean = getBoolean2(key, defValue)

  fun putString(key: String, value: String?, writingType: WritingType = WritingType.COMMIT) {
    putString2(key, value, writingType)
  }

  fun put(key: String, value: String?, writingType: WritingType) = putString2(key, value, writingType)

  /**
   * Defaults to COMMIT, so the write is synchronous and a failure throws from writeChanges.
   */
  fun putBoolean(key: String, value: Boolean, writingType: WritingType = WritingType.COMMIT) {
    getEditor().putBoolean(key, value)
    writeChanges(writingType)
  }

  fun putBooleanCommit(key: String, value: Boolean) = putBooleanCommit(this, key, value)

  fun putStringCommit(key: String, value: String?) = putStringCommit(this, key, value)

  abstract fun getPrefsName(): String

  /**
   * Opened on first use rather than in the constructor, so getPrefsName is only called once
   * something reads or writes.
   */
  private val prefs: Lazy<SharedPreferences> = lazy {
    context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
  }

  /**
   * One editor is reused for all writes, so anything staged on it by any caller goes out with the
   * next commit or apply.
   */
  private val editor: Lazy<SharedPreferences.Editor> = lazy { getPrefs().edit() }

  fun getPrefs(): SharedPreferences {
    return prefs.value
  }

  fun getEditor(): SharedPreferences.Editor {
    return editor.value
  }

  fun writeChanges(type: WritingType) {
    when (type) {
      WritingType.COMMIT -> {
        // commit writes synchronously and returns false on failure, which becomes an
        // IllegalStateException; APPLY writes in the background and reports nothing.
        if (!getEditor().commit()) {
          throw IllegalStateException("Failed write to shared prefs")
        }
      }
      WritingType.APPLY -> {
        getEditor().apply()
      }
    }
  }

  companion object {
    @JvmStatic
    fun putBooleanCommit(prefs: SharedPrefs, key: String, value: Boolean) {
      prefs.getEditor().putBoolean(key, value)
      prefs.writeChanges(SharedPrefs.WritingType.COMMIT)
    }

    @JvmStatic
    fun putCheckoutIdCommit(prefs: SharedPrefs, value: Long) {
      // Stores under a fixed key instead of one the caller passes.
      prefs.getEditor().putLong("checkout_id_state_key", value)
      prefs.writeChanges(SharedPrefs.WritingType.COMMIT)
    }

    @JvmStatic
    fun putString(prefs: SharedPrefs, key: String, value: String?) {
      prefs.putString2(key, value, SharedPrefs.WritingType.COMMIT)
    }

    @JvmStatic
    fun putStringCommit(prefs: SharedPrefs, key: String, value: String?) {
      prefs.putString2(key, value, SharedPrefs.WritingType.COMMIT)
    }
  }
}
