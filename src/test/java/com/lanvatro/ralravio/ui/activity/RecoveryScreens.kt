package com.lanvatro.ralravio.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recovery.export.StoragePaths
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * What the screen tests share: the emulated storage (StoragePaths keeps the <Pictures>/RecoveryFF
 * of the first test in this JVM, so the storage is pointed at its root), storage permission, and
 * waiting for the scans, which run on background threads.
 */
object RecoveryScreens {
    fun storage(): File {
        val root = File(StoragePaths.recoveryDir).parentFile!!.parentFile!!.apply { deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        return root
    }

    /** Makes a file; days back sets its date (one file per day gives one date header each). */
    fun File.put(path: String, daysBack: Int = 0) = File(this, path).apply {
        parentFile!!.mkdirs(); writeText("x"); setLastModified(System.currentTimeMillis() - daysBack * 86_400_000L)
    }

    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    /** The list row at position, laid out (rows below the screen would have no view). */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(left, top, right, top + measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the view with this id in the list row at position, as the user would. */
    fun RecyclerView.tap(position: Int, id: Int = View.NO_ID) {
        val row = row(position)
        (if (id == View.NO_ID) row else row.requireViewById<View>(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** How many of this process's open file descriptors are on file (Linux's /proc/self/fd). */
    fun openHandles(file: File) = File("/proc/self/fd").listFiles()!!.count { runCatching { it.canonicalFile == file.canonicalFile }.getOrDefault(false) }

    fun started(activity: Activity) = shadowOf(activity).nextStartedActivity
}
