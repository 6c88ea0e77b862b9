package app.dispatch

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import audioalbum.AlbumAudioFragment
import com.google.android.ump.FormError
import com.lanvatro.ralravio.model.AudioModel
import com.lanvatro.ralravio.model.DocumentModel
import com.lanvatro.ralravio.model.PhotoModel
import com.lanvatro.ralravio.model.VideoModel
import com.lanvatro.ralravio.ui.activity.MainActivity
import com.lanvatro.ralravio.ui.activity.SettingActivity
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity
import com.lanvatro.ralravio.ui.activity.photo.RalraVioActivity
import com.lanvatro.ralravio.ui.activity.video.VideoRecoveryActivity
import documentalbum.AlbumDocumentFragment
import extension.IntentExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import medialist.AudioListFragment
import medialist.DocumentListFragment
import app.photo.ui.PhotoListFragment
import medialist.VideoListFragment
import photoalbum.AlbumPhotoFragment
import videoalbum.AlbumVideoFragment
import viewmodel.AudioAlbumState
import viewmodel.DocumentAlbumState
import viewmodel.PhotoAlbumState
import viewmodel.VideoAlbumState

/**
 * One instance serves many callback interfaces. kind chooses the branch and the cast of target, so
 * the two must match or the cast throws ClassCastException.
 */
class DispatchListener(val kind: Int, val target: Any) :
    F0.p_2, e.b_2, K0.g_2, N.b_2,
    W4.h_2, o0.c_2, p0.p_2, o0.g_2 {

    /**
     * target.c is cast unchecked to an array of K0.I_2. A wrong element type only fails where an
     * element is read.
     */
    override fun a(timeUs: Long, buffer: o0.l_2) = K0.b_2.d(
        timeUs,
        buffer,
        (target as Z2.f).c as Array<K0.I_2>
    )

    /**
     * value must be an h1.a_2. Kind 19 feeds an h1.h_2 merger, and every other kind forwards the
     * cues to a D5.E_2.
     */
    override fun accept(value: Any?) {
        val cues = value as h1.a_2
        when (kind) {
            19 -> {
                val merger = target as h1.h_2
                val mediaChunk = h1.g_2(cues.b, W1.b_2.v(cues.a, cues.c))
                // The chunk is added to merger.c before the time check, so it stays there even
                // when the early return below skips merger.c(mediaChunk).
                merger.c.add(mediaChunk)
                val largestReadTimeUs: Long = h1Unset(merger.j)
                // -9223372036854775807 marks an unset time
                if (largestReadTimeUs != -9223372036854775807L && cues.b < largestReadTimeUs) {
                    return
                }
                merger.c(mediaChunk)
            }
            else -> (target as D5.E_2).a(cues)
        }
    }

    /**
     * Returns time unchanged; the caller compares it with the unset marker.
     */
    private fun h1Unset(time: Long): Long = time

    /**
     * kind 24 to 28 pick the listener method and the type of target. Any other kind needs target
     * to be a List.
     */
    override fun b(listener: Any?) {
        val playerListener = listener as l0.I_2
        when (kind) {
            24 -> playerListener.E(
                target as l0.z_2
            )
            25 -> playerListener.I(
                target as l0.W_2
            )
            26 -> playerListener.z(
                target as n0.c_2
            )
            27 -> playerListener.E(
                (target as s0.u_2).a.s0_3
            )
            28 -> playerListener.u(
                target as l0.B_2
            )
            else -> playerListener.t(
                target as List<*>
            )
        }
    }

    fun onConsentResult(formError: FormError?) {
        val activity = target as SplashScreenActivity
        // Both checks run independently, so with a form error and canRequestAds() true,
        // initializeAds is called twice.
        if (formError != null) activity.initializeAds()
        if (activity.googleMobileAdsConsentManager.consentInformation.canRequestAds()) activity.initializeAds()
    }

    override fun d() {
        val owner = target as ads.X_2
        owner.a()
    }

    fun onCommitContent(inputContentInfo: g2.f, flags: Int, opts: Bundle?): Boolean {
        var extras: Bundle? = opts
        val sdkInt = Build.VERSION.SDK_INT
        // flag bit 1 asks for read permission on the content URI first
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (inputContentInfo.b as T.g_2).e()
            } catch (exception: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    exception
                )
                // If the permission request throws, the content is refused and nothing is built or
                // dispatched.
                return false
            }
            val parcelable = (inputContentInfo.b as T.g_2).b() as Parcelable
            // Bundle(extras) copies the caller's opts, so adding the content key never changes the
            // Bundle that was passed in.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }

        val impl = inputContentInfo.b as T.g_2
        val clip = ClipData(impl.description, ClipData.Item(impl.d()))
        val builder: R.c_2
        // From API 31 the c6.c_2 builder is used; below it the compat builder gets the same clip
        // and source value 2 set by field.
        if (sdkInt >= 31) {
            builder = c6.c_2(clip, 2)
        } else {
            val compatBuilder = R.d_2()
            builder = compatBuilder
            compatBuilder.b = clip
            compatBuilder.c = 2
        }
        builder.p(impl.f())
        builder.setExtras(extras)
        val contentInfo = builder.a()
        // Returns true only when the call yields null; any non-null result counts as not accepted.
        return R.M.l(target as AppCompatEditText, contentInfo) == null
    }

    override fun f(timeUs: Long): Long {
        val metadata = target as K0.v_2
        // The product is taken before dividing so sub-second times keep their precision: timeUs =
        // 500000 with e = 44100 gives 22050. Division truncates, and timeUs * e overflows Long
        // once it passes about 9.2e18.
        return o0.s_2.h(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun g(value: Any?) {
        val result = value as e.a_2
        when (kind) {
            2 -> {
                val activity = target as MainActivity
                // -1 is Activity.RESULT_OK. Every branch acts only on that code and ignores
                // cancels.
                if (result.a == -1) activity.recreate()
            }
            3 -> {
                val activity = target as SettingActivity
                if (result.a == -1) {
                    // The flag is saved before recreate so the new activity instance can read it.
                    activity.prefs.saveBoolean(
                        "is change language",
                        true
                    )
                    activity.recreate()
                }
            }
            5 -> {
                val activity = target as RalraVioActivity
                if (result.a == -1) {
                    val intent = Intent()
                    // Photo and video screens return the removed model under the same key, and the
                    // album and list fragments below read that key back. deletedModel may be null.
                    intent.putExtra("extra back photo model delete", activity.deletedModel)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            6 -> {
                val activity = target as VideoRecoveryActivity
                if (result.a == -1) {
                    val intent = Intent()
                    intent.putExtra("extra back photo model delete", activity.deletedModel)
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            8 -> {
                val fragment = target as AlbumAudioFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: AudioModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getAudioModel(intent) as AudioModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (extraBack == null) return
                    // Each missing piece (folder, state, album) ends the handler quietly without
                    // touching the state.
                    val folderName = fragment.folderName ?: return
                    val value = fragment.viewModel
                    val state = value.uiState.d() as AudioAlbumState?
                    val listAlbumAudio = state?.listAlbum ?: return
                    val album = listAlbumAudio.firstOrNull { it.folderName == folderName } ?: return
                    // Removal matches by path, so every entry sharing that path goes. If none
                    // match, an equal copy replaces the album and the state is still updated.
                    val newListAudio = album.listAudio.filter { it.path != extraBack.path }
                    val newAlbum = album.copy(listAudio = newListAudio)
                    val updatedList = listAlbumAudio.toMutableList().apply {
                        // indexOfFirst cannot return -1 here, because firstOrNull above found the
                        // same folder in this unchanged list.
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    value.updateState(
                        listAlbumAudio = updatedList
                    )
                }
            }
            9 -> {
                val fragment = target as AlbumDocumentFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: DocumentModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getDocumentModel(intent) as DocumentModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (extraBack == null) return
                    val folderName = fragment.folderName ?: return
                    val value = fragment.viewModel
                    val state = value.uiState.d() as DocumentAlbumState?
                    val listAlbumDocument = state?.listAlbum ?: return
                    val album = listAlbumDocument.firstOrNull { it.folderName == folderName } ?: return
                    val newListDocument = album.listDocument.filter { it.path != extraBack.path }
                    val newAlbum = album.copy(listDocument = newListDocument)
                    val updatedList = listAlbumDocument.toMutableList().apply {
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    value.updateState(
                        listAlbumDocument = updatedList
                    )
                }
            }
            10 -> {
                val fragment = target as AlbumPhotoFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: PhotoModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getPhotoModel(intent) as PhotoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (extraBack == null) return
                    val folderName = fragment.folderName ?: return
                    val value = fragment.viewModel
                    val state = value.uiState.d() as PhotoAlbumState?
                    val listAlbumPhoto = state?.listAlbum ?: return
                    val album = listAlbumPhoto.firstOrNull { it.folderName == folderName } ?: return
                    val newListPhoto = album.listPhoto.filter { it.pathPhoto != extraBack.pathPhoto }
                    val newAlbum = album.copy(listPhoto = newListPhoto)
                    val updatedList = listAlbumPhoto.toMutableList().apply {
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    value.updateState(
                        listAlbumPhoto = updatedList
                    )
                }
            }
            11 -> {
                val fragment = target as AudioListFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: AudioModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getAudioModel(intent) as AudioModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (extraBack == null) return
                    val value = fragment.viewModel
                    // Removal runs on the IO dispatcher inside viewModelScope. It is cancelled if
                    // the view model is cleared, and g returns before it finishes.
                    value.viewModelScope.launch(Dispatchers.IO) { value.removeAudio(extraBack) }
                }
            }
            12 -> {
                val fragment = target as DocumentListFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: DocumentModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getDocumentModel(intent) as DocumentModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }
                    if (extraBack == null) return
                    val value = fragment.viewModel
                    value.viewModelScope.launch(Dispatchers.IO) { value.removeDocument(extraBack) }
                }
            }
            13 -> {
                val fragment = target as PhotoListFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: PhotoModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getPhotoModel(intent) as PhotoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (extraBack == null) return
                    val value = fragment.viewModel
                    value.viewModelScope.launch(Dispatchers.IO) { value.removePhoto(extraBack) }
                }
            }
            14 -> {
                val fragment = target as VideoListFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: VideoModel?
                    extraBack = if (sdkInt >= 33) {
                        if (intent != null) IntentExtension.getVideoModel(intent) as VideoModel? else null
                    } else {
                        if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                    }

                    if (extraBack == null) return
                    val value = fragment.viewModel
                    value.viewModelScope.launch(Dispatchers.IO) { value.removeVideo(extraBack) }
                }
            }
            else -> {
                val fragment = target as AlbumVideoFragment
                if (result.a == -1) {
                    val intent = result.b
                    val sdkInt = Build.VERSION.SDK_INT
                    val extraBack: VideoModel?
                    extraBack =
                        if (sdkInt >= 33) {
                            if (intent != null) IntentExtension.getVideoModel(intent) as VideoModel? else null
                        } else {
                            if (intent != null) intent.getParcelableExtra("extra back photo model delete") else null
                        }
                    if (extraBack == null) return
                    val folderName = fragment.folderName ?: return
                    val value = fragment.viewModel
                    val state = value.uiState.d() as VideoAlbumState?
                    val listAlbumVideo = state?.listAlbum ?: return
                    val album = listAlbumVideo.firstOrNull { it.folderName == folderName } ?: return
                    val newListVideo = album.listVideo.filter { it.path != extraBack.path }
                    val newAlbum = album.copy(listVideo = newListVideo)
                    val updatedList = listAlbumVideo.toMutableList().apply {
                        this[indexOfFirst { it.folderName == folderName }] = newAlbum
                    }
                    value.updateState(
                        listAlbumVideo = updatedList
                    )
                }
            }
        }
    }

    override fun h(
        rendererIndex: Int,
        trackGroup: l0.S_2,
        formatSupports: IntArray
    ) = D5.H_2.n().apply {
        // formatSupports needs at least trackGroup.a entries, or indexing throws. One entry is
        // added per track in order.
        for (i in 0 until trackGroup.a) {
            val formatSupport = formatSupports[i]
            a(
                F0.h_2(
                    rendererIndex,
                    trackGroup,
                    i,
                    target as F0.k_2,
                    formatSupport
                )
            )
        }
    }.n()

    /**
     * The result argument is ignored; the value is built from target alone.
     */
    override fun i(result: Any?): W4.o_2 = I4.a_2.B(
        target as e6.f
    )

}
