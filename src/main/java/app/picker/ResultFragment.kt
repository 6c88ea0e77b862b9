/*
 * Shows how many files were recovered, worded by the recovered kind, with the count as a link that
 * closes the activity, a button that triggers a back press and a native ad in its container.
 * onCreate reads the count and kind from the arguments before setupContent uses them.
 */
package app.picker

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseFragment
import com.lanvatro.ralravio.R
import app.text.LinkSpan
import app.ads.NativeAdHelper
import ui.bindings.ResultBinding

class   ResultFragment : BaseFragment<ResultBinding>() {

    private var fileCount = 0
    private var recoveredType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys leave both values at 0, which selects the image message.
        arguments?.let { bundle ->
            this.fileCount = bundle.getInt("extra length file recovery")
            this.recoveredType = bundle.getInt("extra type recovered")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ResultBinding {
        return ResultBinding.inflate(inflater, container, false)
    }

    override fun setupContent() {
        // Message text depends on the kind of files that were recovered
        val typeForRecover = when (this.recoveredType) {
            1 -> R.string.lbl_recovered_video
            2 -> R.string.lbl_recovered_audio
            3 -> R.string.lbl_recovered_document
            else -> R.string.lbl_recovered_image
        }
        val message = SpannableString.valueOf(getString(typeForRecover).format(fileCount.toString()))
        val fileCountString = fileCount.toString()
        // The span starts where the count's digits first occur in the formatted text; with 12
        // files it covers start to start + 2.
        val start = message.indexOf(fileCountString)
        // The file count inside the message is clickable
        val linkSpan = LinkSpan { requireActivity().finish() }
        message.setSpan(linkSpan, start, fileCountString.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageText.run {
            text = message
            // Without this movement method the span would not receive taps, and the transparent
            // highlight hides the tap colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        binding.actionButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        NativeAdHelper().loadAd(
            requireActivity(),
            binding.adContainer,
            { }
        )
    }
}
