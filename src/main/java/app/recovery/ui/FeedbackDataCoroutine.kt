/*
 * Runs as a suspend function whose work depends on kind, and each branch casts source and payload
 * to the types it needs, so a mismatched pair fails with ClassCastException when invoked. The
 * feedback branch combines the activity's selected item strings and checked reasons with the
 * payload text and the device manufacturer, model and SDK level into a multi-attachment mail
 * intent, then launches it through the activity's fileLauncher. The list branches assign the given
 * date-group list itself to the adapter's dateList.
 */
package app.recovery.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.recovery.list.MediaListAdapter
import com.lanvatro.ralravio.model.AudioDate
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DocumentDate
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.model.VideoDate
import com.lanvatro.ralravio.model.VideoModel
import com.lanvatro.ralravio.ui.activity.FeedbackActivity

/**
 * Kind 0 sends the feedback e-mail of a [FeedbackActivity]; kinds 1 to 3 hand audio, document
 * or video date groups to a [MediaListAdapter].
 */
class FeedbackDataCoroutine(
    val source: Any?,
    val payload: Any?,
    val kind: Int
) : suspend () -> Unit {

    private fun sendFeedback() {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val sdkInt = Build.VERSION.SDK_INT
        val attachments = ArrayList<Uri>()
        val activity = source as FeedbackActivity
        // Falls back to 0 when the selection holds no list, and the loop below is then skipped as
        // well. With three items, indices 0 and 1 are attached and index 2 is not.
        val count = activity.selectedItems.value?.size ?: 0

        // Every selected item except the last one is attached
        activity.selectedItems.value?.forEachIndexed { idx, item ->
            if (idx != count - 1) {
                attachments.add(Uri.parse(item))
            }
        }

        // Each checked reason is appended with a trailing newline, so two checked reasons A and B
        // give "A\nB\n" and the closing dashes start on their own line; with none checked the two
        // dash lines sit on consecutive lines.
        var reasonsStr = ""
        for (item in activity.reasons) {
            if (item.selected) {
                reasonsStr = reasonsStr + item.reason + '\n'
            }
        }

        val feedbackMsg = "--------------------------\n$reasonsStr--------------------------"

        // SEND_MULTIPLE with the message/rfc822 type lets the STREAM extra carry a list of URIs to
        // mail apps.
        val intent = Intent("android.intent.action.SEND_MULTIPLE")
        intent.type = "message/rfc822"
        intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@app.example"))
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131886381, activity.getString(2131886108)))
        // The body puts the payload text first, then a blank line, the reasons block, another
        // blank line, and finally a manufacturer - model line and an SDK level line, each prefixed
        // by a string resource.
        intent.putExtra("android.intent.extra.TEXT",
            "${payload as String}\n\n$feedbackMsg\n\n${activity.getString(2131886376)}$manufacturer - $model\n${activity.getString(2131886377)}$sdkInt")
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments)
        activity.fileLauncher.launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateAudioList() {
        val typedList = source as List<AudioDate>
        for (audioDate in typedList) {
            val listAudio = audioDate.listAudio
            if (listAudio != null) {
                val cloned = ArrayList<AudioModel>(listAudio.size)
                for (v in listAudio) {
                    cloned.add(v.copy())
                }
            }
        }
        (payload as MediaListAdapter).dateList = typedList
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateDocumentList() {
        val typedList = source as List<DocumentDate>
        for (documentDate in typedList) {
            val docList = documentDate.listDocument
            if (docList != null) {
                val clonedList = ArrayList<DocumentModel>(docList.size)
                for (v in docList) {
                    clonedList.add(v.copy())
                }
            }
        }
        (payload as MediaListAdapter).dateList = typedList
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateVideoList() {
        val typedList = source as List<VideoDate>
        for (videoDate in typedList) {
            val videoList = videoDate.listVideo
            if (videoList != null) {
                val clonedList = ArrayList<VideoModel>(videoList.size)
                for (v in videoList) {
                    clonedList.add(v.copy())
                }
            }
        }
        (payload as MediaListAdapter).dateList = typedList
    }

    /**
     * Kinds 1 and 2 pick audio and documents; any other value, including negative ones, is treated
     * as video.
     */
    override suspend fun invoke() {
        when (kind) {
            0 -> sendFeedback()
            1 -> updateAudioList()
            2 -> updateDocumentList()
            else -> updateVideoList()
        }
    }
}
