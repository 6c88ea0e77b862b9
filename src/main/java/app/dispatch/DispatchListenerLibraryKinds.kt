/*
 * One class serves eight callback interfaces. The constructor's kind and target pick the
 * behaviour, and each method casts target to the type it needs, so calling a method whose cast
 * does not match the stored target throws ClassCastException. Only accept and b branch on kind;
 * the other methods use target the same way whatever the kind.
 */
package app.dispatch

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText

/**
 * Library-only kinds split out of the merged class DispatchListener (media3, ExoPlayer, IME content
 * commit callbacks that R8 merged into it); no job of the app reaches them. Left out of the build.
 */
class DispatchListenerLibraryKinds(val kind: Int, val target: Any) :
    F0.p_2, e.b_2, K0.g_2, N.b_2,
    W4.h_2, o0.c_2, p0.p_2, o0.g_2 {

    override fun a(timeUs: Long, buffer: o0.l_2) = K0.b_2.d(
        timeUs,
        buffer,
        (target as Z2.f).c as Array<K0.I_2>
    )

    override fun accept(value: Any?) {
        val cues = value as h1.a_2
        when (kind) {
            // Kind 19 always adds the new chunk to merger.c. It passes the chunk to merger.c(...)
            // only when the largest read time is unset or the cue time b is not before it. With a
            // set time of 5,000 and b of 3,000 it returns early.
            19 -> {
                val merger = target as h1.h_2
                val mediaChunk = h1.g_2(cues.b, W1.b_2.v(cues.a, cues.c))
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

    private fun h1Unset(time: Long): Long = time

    override fun b(listener: Any?) {
        val playerListener = listener as l0.I_2
        when (kind) {
            // Kinds 24 and 27 both call E, one with the target itself and one with the s0_3 field
            // of its a. Any kind outside 24 to 28 treats target as a list.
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
                return false
            }
            val parcelable = (inputContentInfo.b as T.g_2).b() as Parcelable
            // The incoming bundle is copied rather than written into, so the caller's opts does
            // not gain the content-info entry.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }

        val impl = inputContentInfo.b as T.g_2
        val clip = ClipData(impl.description, ClipData.Item(impl.d()))
        val builder: R.c_2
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
        // Returns true only when R.M.l gives back null for the edit text and the built content. A
        // failed permission request above returns false before this point.
        return R.M.l(target as AppCompatEditText, contentInfo) == null
    }

    override fun f(timeUs: Long): Long {
        val metadata = target as K0.v_2
        // With timeUs 2,000,000 and e 48,000, the product divided by 1,000,000 is 96,000, which is
        // passed to o0.s_2.h together with 0 and j - 1.
        return o0.s_2.h(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun h(
        rendererIndex: Int,
        trackGroup: l0.S_2,
        formatSupports: IntArray
    ) = D5.H_2.n().apply {
        // formatSupports must hold at least trackGroup.a entries. One F0.h_2 is added per index,
        // in order.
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

    override fun i(result: Any?): W4.o_2 = I4.a_2.B(
        target as e6.f
    )

}
