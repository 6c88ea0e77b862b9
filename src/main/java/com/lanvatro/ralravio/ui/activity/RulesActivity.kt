/*
 * Turns the message text into text with two tappable links and gives the button a click listener.
 * createBinding inflates the layout and checks seven child views one after another. It wraps the
 * root, the action button and the message text in a ButtonMessageBinding. setupViews casts binding
 * back to that type, so it works only when binding holds what createBinding returned.
 */
package com.lanvatro.ralravio.ui.activity

import base.BaseBindingActivity
import ui.bindings.ButtonMessageBinding
import app.recovery.ui.ActionClickListener
import app.recovery.ui.RulesLinkAction
import K4.setLinkSpan
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding as ActivityViewBinding
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvatro.ralravio.R
import kotlin.LazyThreadSafetyMode as LazyMode

class RulesActivity : BaseBindingActivity() {

    @JvmField
    val preferences = lazy(LazyMode.SYNCHRONIZED, RulesLinkAction(this, 2))


    // Inflates the layout and checks that every required child view is present.
    override fun createBinding(): ActivityViewBinding {
        val view = layoutInflater.inflate(2131558438, null, false)
        // missingId always holds the ID of the view being looked up, so when a lookup returns null
        // the exception at the end names exactly that view.
        var missingId = 2131361909
        val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131361909)
        if (actionButton != null) {
            missingId = 2131361938
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361938) != null) {
                missingId = 2131362164
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362164) != null) {
                    missingId = 2131362174
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362174) != null) {
                        missingId = 2131362499
                        val messageText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362499)
                        if (messageText != null) {
                            missingId = 2131362512
                            if (ViewBindings.findChildViewById<TextView>(view, 2131362512) != null) {
                                missingId = 2131362547
                                if (ViewBindings.findChildViewById<TextView>(view, 2131362547) != null) {
                                    // Only the root, the button and the message text are kept; the
                                    // other four lookups only check that the view exists.
                                    return ButtonMessageBinding(view as FrameLayout, actionButton, messageText)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns the numeric ID into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // valueOf gives a Spannable version of the current text, so link spans can be attached
        // before it is assigned back.
        val spannableString = SpannableString.valueOf((binding as ButtonMessageBinding).messageText.text)
        val termsText = getString(R.string.terms_conditions)
        spannableString.setLinkSpan(
            termsText,
            RulesLinkAction(this, 0)
        )
        val privacyText = getString(R.string.privacy_Policy)
        spannableString.setLinkSpan(
            privacyText,
            RulesLinkAction(this, 1)
        )
        (binding as ButtonMessageBinding).messageText.apply {
            text = spannableString
            // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
            // them.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight removes the coloured background that TextView draws over a
            // link while it is pressed.
            highlightColor = Color.TRANSPARENT
        }
        (binding as ButtonMessageBinding).actionButton.setOnClickListener(
            ActionClickListener(1, this)
        )
    }
}
