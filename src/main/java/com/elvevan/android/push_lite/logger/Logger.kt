package com.elvevan.android.push_lite.logger

import android.os.Build
import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Supports Logging Capabilities.
 */
object Logger {

    /**
     * Disabling/Enabling Logging.
     * Default value is FALSE.
     */
    @JvmStatic
    var isLoggable = false

    /**
     * Meta String used for Push Logs.
     */
    const val META_LOGS = "com.pushserver.android.logs"

    /**
     * This field represents the prefix of TAG which is used to distinct
     * between EDNA PUSH LOGS and others.
     */
    @JvmStatic
    var TAG_PREFIX = "EDNA_PUSH_LIB"

    /**
     * Frames of this class are skipped, so the tag names the first class outside the logger, which
     * is the caller of v/d/i/w/e/wtf.
     */
    private val fqcnIgnore = listOf(Logger::class.java.name)

    /** Longer messages are split into chunks of this size. */
    private const val MAX_LOG_LENGTH = 4000
    /**
     * Matches trailing anonymous-class suffixes such as "$1" or "$1$2", which are stripped from
     * the tag.
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")
    /**
     * Tags are cut to this length only below API 24 (N). Newer versions keep the full simple class
     * name.
     */
    private const val MAX_TAG_LENGTH = 23

    /**
     * Only for internal Logger functionalities.
     */
    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // This is checked first, so a disabled logger does no formatting and no stack walk.
        if (!isLoggable) return

        var finalMessage: String

        // A null or empty message logs nothing if there is no throwable. With a throwable, only
        // its stack trace is logged.
        if (message.isNullOrEmpty()) {
            if (t == null) {
                return
            } else {
                // Swallow message if it's null and there's an throwable
                finalMessage = Log.getStackTraceString(t)
            }
        } else {
            // Arguments are applied only when given, so a message with a literal '%' is logged
            // unchanged when there are no args.
            finalMessage = if (args.isNotEmpty()) formatMessage(message, args) else message
            if (t != null) {
                finalMessage += "\n" + Log.getStackTraceString(t)
            }
        }
        // Created here, so its first frames are inside this object and are skipped below.
        val stackTrace = Throwable().stackTrace

        val stackElement = stackTrace.first { it.className !in fqcnIgnore }
        val tag = createStackElementTag(stackElement)
        log(priority, tag, finalMessage)
    }

    /**
     * Support for Log Levels.
     */
    private fun log(priority: Int, tag: String, message: String) {
        // Messages under 4000 characters go out in one call. ASSERT always goes through Log.wtf
        // instead of Log.println.
        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, "$TAG_PREFIX: $message")
            }
            return
        }

        // Try splitting the message into multiple sub-messages for logging.
        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            // Lines are split at newlines first. Because this is a do-while, an empty line still
            // logs one entry.
            do {
                // Each chunk leaves room for the prefix and ": ", so a logged line is at most 4000
                // characters. With the default 13-character prefix, chunks hold up to 3985
                // characters, so a 9000-character line is logged as 3985, 3985 and 1030.
                val end = Math.min(newline, i + MAX_LOG_LENGTH - TAG_PREFIX.length - 2)
                val part = message.substring(i, end)
                val log = "$TAG_PREFIX: $part"
                if (priority == Log.ASSERT) Log.wtf(tag, log)
                else Log.println(priority, tag, log)
                i = end
            } while (i < newline)
            // Steps over the newline itself, which is never part of a chunk.
            i++
        }
    }

    /**
     * Formatting message for LOG Statements.
     */
    private fun formatMessage(message: String, args: Array<out Any?>): String {
        // String.format uses the default locale. It throws IllegalFormatException when the args do
        // not match the specifiers.
        return String.format(message, *args)
    }

    /**
     * Creating tag for Logger.
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        var tag: String = element.className
        val matcher: Matcher = ANONYMOUS_CLASS.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // For example, "com.elvevan.Foo$1$2" becomes "com.elvevan.Foo" above and "Foo" here.
        tag = tag.substring(tag.lastIndexOf('.') + 1)
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    /**
     * Support-Level VERBOSE_LEVEL
     */
    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, null, message, *args)
    }

    /**
     * Support-Level VERBOSE_LEVEL
     */
    @JvmStatic
    fun v(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, t, message, *args)
    }

    /**
     * Support-Level VERBOSE_LEVEL
     */
    @JvmStatic
    fun v(t: Throwable?) {
        prepareLog(Log.VERBOSE, t, null)
    }

    /**
     * Support-Level DEBUG_LEVEL
     */
    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, null, message, *args)
    }

    /**
     * Support-Level DEBUG_LEVEL
     */
    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, t, message, *args)
    }

    /**
     * Support-Level DEBUG_LEVEL
     */
    @JvmStatic
    fun d(t: Throwable?) {
        prepareLog(Log.DEBUG, t, null)
    }

    /**
     * Support-Level INFO_LEVEL
     */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, null, message, *args)
    }

    /**
     * Support-Level INFO_LEVEL
     */
    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, t, message, *args)
    }

    /**
     * Support-Level INFO_LEVEL
     */
    @JvmStatic
    fun i(t: Throwable?) {
        prepareLog(Log.INFO, t, null)
    }

    /**
     * Support-Level WARNING_LEVEL
     */
    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, null, message, *args)
    }

    /**
     * Support-Level WARNING_LEVEL
     */
    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, t, message, *args)
    }

    /**
     * Support-Level WARNING_LEVEL
     */
    @JvmStatic
    fun w(t: Throwable?) {
        prepareLog(Log.WARN, t, null)
    }

    /**
     * Support-Level ERROR_LEVEL
     */
    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, null, message, *args)
    }

    /**
     * Support-Level ERROR_LEVEL
     */
    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, t, message, *args)
    }

    /**
     * Support-Level ERROR_LEVEL
     */
    @JvmStatic
    fun e(t: Throwable?) {
        prepareLog(Log.ERROR, t, null)
    }

    /**
     * Support-Level WTF_LEVEL
     */
    @JvmStatic
    fun wtf(message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, null, message, *args)
    }

    /**
     * Support-Level WTF_LEVEL
     */
    @JvmStatic
    fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, t, message, *args)
    }

    /**
     * Support-Level WTF_LEVEL
     */
    @JvmStatic
    fun wtf(t: Throwable?) {
        prepareLog(Log.ASSERT, t, null)
    }
}
