package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Stand-in for the app's consent helper over the User Messaging Platform: no consent form is
 * required here, so gathering ends at once without an error.
 */
class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun gatherConsent(activity: Activity, onConsentGathered: (FormError?) -> Unit) {
        onConsentGathered(null)
    }

    companion object {
        @Volatile
        var instance: ConsentManager? = null
    }
}
