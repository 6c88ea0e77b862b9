/*
 * Decides at launch which screen comes next, and starts the ads once consent allows it. setupViews
 * reads two flags from a PreferenceStore and gets the single shared ConsentManager. It then starts
 * consent gathering with a callback and calls initializeAds right away if ads can already be
 * requested. An AtomicBoolean guards initializeAds, so ad setup and the app-open ad load run at
 * most once for each activity instance. navigateNext picks the next screen from the two flags and
 * finishes the splash.
 */
package com.lanvatro.ralravio.ui.activity

import base.BaseBindingActivity
import app.dispatch.DispatchListener
import app.handler.DispatchLambda
import app.recovery.export.PreferenceStore
import app.recovery.ui.ViewModelSupplier
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding as ActivityViewBinding
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import menu.ToolbarMenuListener
import com.airbnb.lottie.LottieAnimationView
import com.lanvatro.ralravio.ads.MyApplication
import kotlin.LazyThreadSafetyMode as LazyMode
import java.util.concurrent.atomic.AtomicBoolean
import app.ads.AppOpenAdManager
import app.ads.ConsentManager

class SplashScreenActivity : BaseBindingActivity() {

    /**
     * The initializer runs once, on the first read in setupViews; both reads there share that
     * value, cast to PreferenceStore.
     */
    private val preferences = lazy(LazyMode.SYNCHRONIZED, ViewModelSupplier(4, this))

    /**
     * getAndSet(true) returns the old value, so only the first caller sees false and goes on;
     * every later call, from any thread, does nothing.
     */
    private val adStarted = AtomicBoolean(false)

    lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * navigateNext sees these defaults if it runs before setupViews: first open with privacy not
     * allowed, which leads to RulesActivity.
     */
    private var isFirstOpen = true
    private var isPrivacyAllowed = false

    fun initializeAds() {
        if (!adStarted.getAndSet(true)) {
            try {
                (application as MyApplication).initAds()
                val appOpenAdManager = AppOpenAdManager()
                appOpenAdManager.loadAd(
                    this,
                    DispatchLambda(appOpenAdManager, 4, this)
                )
            } catch (e: Throwable) {
                // Any Throwable from setup or loading is only logged; adStarted stays true, so
                // this instance does not try again.
                Log.w("SplashScreenActivity", e)
            }
        }
    }

    // Inflates the layout and checks that every required child view is present.
    override fun createBinding(): ActivityViewBinding {
        val view = layoutInflater.inflate(2131558441, null, false)
        // As in the other binding check, missingId follows each lookup so the exception names the
        // view that was missing.
        var missingId = 2131361936
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361936) != null) {
            missingId = 2131362164
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362164) != null) {
                missingId = 2131362174
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362174) != null) {
                    missingId = 2131362193
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362193) != null) {
                        missingId = 2131362345
                        if (ViewBindings.findChildViewById<ProgressBar>(view, 2131362345) != null) {
                            missingId = 2131362512
                            if (ViewBindings.findChildViewById<TextView>(view, 2131362512) != null) {
                                missingId = 2131362547
                                if (ViewBindings.findChildViewById<TextView>(view, 2131362547) != null) {
                                    // Only the root view is passed on; the child lookups only
                                    // check that each view exists.
                                    return ToolbarMenuListener(4, view as FrameLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // The defaults are true and false, so a store without these keys counts as a first open
        // without privacy allowed.
        isFirstOpen = (preferences.value as PreferenceStore).prefs.getBoolean(
            "is first open app",
            true
        )
        isPrivacyAllowed = (preferences.value as PreferenceStore).prefs.getBoolean(
            "is allow privacy",
            false
        )
        val context = applicationContext
        // Shared consent manager, created once under the companion's lock.
        val consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
            // The second check inside the lock stops a second instance being made when another
            // thread set instance between the outer check and taking the lock.
            ConsentManager.instance ?: ConsentManager(context).also { ConsentManager.instance = it }
        }
        googleMobileAdsConsentManager = consentManager
        // The consent result is handed to onConsentResult of a DispatchListener built with this
        // activity.
        consentManager.gatherConsent(
            this,
            DispatchListener(4, this)::onConsentResult
        )
        // If consent already allows ad requests, ads start now without waiting for the callback;
        // if initializeAds is called again later, the guard turns that call into a no-op.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            initializeAds()
        }
    }

    companion object {
        @JvmStatic
        fun navigateNext(activity: SplashScreenActivity) {
            // For example, first open with privacy not allowed goes to RulesActivity, first open
            // with privacy allowed goes to SelectLanguageActivity, and any later open goes to
            // MainActivity. Each branch finishes the splash after starting the next screen.
            if (activity.isFirstOpen && !activity.isPrivacyAllowed) {
                activity.startActivity(Intent(activity, RulesActivity::class.java))
                activity.finish()
            } else if (activity.isFirstOpen) {
                activity.startActivity(
                    Intent(
                        activity,
                        SelectLanguageActivity::class.java
                    )
                )
                activity.finish()
            } else {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
