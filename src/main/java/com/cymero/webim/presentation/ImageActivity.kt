package com.cymero.webim.presentation

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import ru.cymero.kfc_delivery.R

/**
 * Shows a chat image (the intent's data) on its own screen; once the visitor confirms, the image
 * is saved to Downloads.
 */
class ImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        setContentView(imageView)
        intent?.data?.let { Glide.with(this).load(it).into(imageView) }
    }

    /** The visitor confirmed saving the image. */
    fun onDialogConfirmed() {
        val uri = intent?.data ?: return
        val fileName = uri.lastPathSegment ?: return
        Toast.makeText(this, getString(R.string.saving_file, fileName), Toast.LENGTH_SHORT).show()
        val request = DownloadManager.Request(uri)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        @JvmField
        val classFlags = 0
    }
}
