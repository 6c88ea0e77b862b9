package K4

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View

/** Makes the first occurrence of [text] a link that runs [action] when tapped. */
fun Spannable.setLinkSpan(text: String, action: () -> Any?) {
    val start = indexOf(text)
    if (start < 0) return
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
