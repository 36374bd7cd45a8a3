package com.cymero.webim.data

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.io.File

/**
 * Each instance starts its own background thread, and results can be posted back to the main
 * thread.
 */
class FileLoader {
    val workerThread: HandlerThread
    val workerHandler: Handler
    val mainHandler: Handler
    var listener: FileLoaderListener?
    var context: Context?

    constructor(listener: FileLoaderListener?, context: Context?) {
        // The thread must be started before its looper is read, or the worker Handler cannot be
        // built.
        workerThread = HandlerThread("FileLoader")
        workerThread.start()
        workerHandler = Handler(workerThread.looper)
        // Callbacks posted here run on the main thread, which suits listeners that touch UI.
        mainHandler = Handler(Looper.getMainLooper())
        // Listener and context may be null, so any use of them needs a null check.
        this.listener = listener
        this.context = context
    }

    /**
     * Downloading process listener.
     */
    interface FileLoaderListener {
        /**
         * Calls on successful file load.
         *
         * @param file     File loaded.
         * @param fileName Name of loaded file.
         * @param mimeType MIME type of the file.
         */
        fun onFileLoaded(file: File, fileName: String, mimeType: String)

        /**
         * Calls on file load error.
         */
        fun onError()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
