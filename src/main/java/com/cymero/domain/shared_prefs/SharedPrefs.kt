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
    return getPrefs().getString(key, defValue) ?: defValue
  }

  fun putString2(key: String, value: String?, writingType: WritingType) {
    getEditor().putString(key, value)
    writeChanges(writingType)
  }

  abstract fun getPrefsName(): String

  /**
   * Opened on first use, so getPrefsName from the subclass is read only after construction has
   * finished.
   */
  private val prefs: Lazy<SharedPreferences> = lazy {
    context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
  }

  /**
   * One editor is shared by every write, so puts from any caller wait until the next commit or
   * apply writes them all together.
   */
  private val editor: Lazy<SharedPreferences.Editor> = lazy { getPrefs().edit() }

  fun getPrefs(): SharedPreferences {
    return prefs.value
  }

  fun getEditor(): SharedPreferences.Editor {
    return editor.value
  }

  /**
   * COMMIT blocks and throws IllegalStateException when the write fails, while APPLY writes in the
   * background and reports no failure.
   */
  fun writeChanges(type: WritingType) {
    when (type) {
      WritingType.COMMIT -> {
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
      prefs.getEditor().putLong("checkout_id_state_key", value)
      prefs.writeChanges(SharedPrefs.WritingType.COMMIT)
    }

    @JvmStatic
    fun putStringCommit(prefs: SharedPrefs, key: String, value: String?) {
      prefs.putString2(key, value, SharedPrefs.WritingType.COMMIT)
    }
  }
}
