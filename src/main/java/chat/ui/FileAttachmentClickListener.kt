/*
 * Click handler for a file message attachment that acts on type: type 0 opens the attachment's URL
 * through the holder's openFile helper, and any other type downloads it. A download first checks
 * the write-external-storage permission. If that is not granted it only requests it, with request
 * code 1, and downloads nothing, so the user has to click again after granting. Once granted, it
 * shows a saving toast and enqueues a DownloadManager request into the public Downloads directory.
 */
package chat.ui

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cymero.webim.presentation.MessagesAdapter
import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Message

class FileAttachmentClickListener(
    @JvmField val holder: MessagesAdapter.FileMessageHolder,
    @JvmField val attachment: Message.Attachment,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0    -> {
                val url = Uri.parse(attachment.fileInfo.url)
                MessagesAdapter.FileMessageHolder.openFile(v, url)
            }
            else -> {
                val info = attachment.fileInfo
                val adapter = holder.adapter
                val context = adapter.fragment.requireContext()
                // A result other than 0 (PERMISSION_GRANTED) skips the download entirely.
                if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(
                        adapter.fragment.requireActivity(),
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        1
                    )
                }
                else {
                    val fileName = info.fileName
                    val text = context.getString(R.string.saving_file, fileName)
                    Toast.makeText(holder.itemView.context.applicationContext, text, Toast.LENGTH_SHORT).show()
                    val manager = context.getSystemService("download") as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(info.url))
                    request.setTitle(fileName)
                    request.allowScanningByMediaScanner()
                    // The system notification is shown while downloading and stays after
                    // completion.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    manager.enqueue(request)
                }
            }
        }
    }
}
