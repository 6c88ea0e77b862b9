package ads

import C6.DispatchListener
import I6.ResultCallback
import N.AdCallback
import android.app.Activity
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.lanvatro.ralravio.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ub
import q4.Cancellable
import app.ads.NativeAdHelper

// Serves either as the native ad load listener or as the cancel listener of a view animation,
// depending on which constructor created it.
class NativeAdLoader : AdCallback, Cancellable {
    /**
     * What the fields hold depends on the constructor. Each override casts them back, so calling
     * an override that does not match the constructor throws ClassCastException.
     */
    private val source: KeyEvent.Callback
    private val handler: Any
    private val target: Any
    private val payload: Any

    constructor(
        activity: Activity,
        adCallback: ResultCallback,
        helper: NativeAdHelper,
        containerAdsLayout: FrameLayout,
        onAdClosed: ResultCallback,
    ) {
        source = activity
        handler = adCallback
        target = containerAdsLayout
        payload = onAdClosed
    }

    constructor(
        view: View,
        animationInfo: AnimationEffect,
        controller: TransitionController,
        operation: EffectOperation,
    ) {
        source = view
        handler = controller
        target = animationInfo
        payload = operation
    }

    override fun onNativeAdLoaded(ad: ub) {
        val activity = source as Activity
        val adCallback = handler as ResultCallback
        val containerAdsLayout = target as FrameLayout
        val onAdClosed = payload as ResultCallback
        try {
            // A null fallback loader throws here. The catch below prints the error and nothing is
            // shown.
            val fallbackAdLoader = NativeAdHelper.fallbackAdLoader!!
            // The new ad is only bound and shown while the fallback loader has nothing loaded.
            if (!fallbackAdLoader.isLoaded()) {
                val adView =
                    activity.layoutInflater.inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView
                adCallback.onResult(
                    NativeAdHelper.bindMediaAdView(
                        activity,
                        ad,
                        adView,
                        DispatchListener(containerAdsLayout, 6, onAdClosed)
                    )
                )
                // Clearing the container first keeps at most one ad view in it.
                containerAdsLayout.removeAllViews()
                containerAdsLayout.addView(adView)
            }
            // This check runs after any binding, so an ad that arrives for a destroyed activity is
            // still passed to ad.e().
            if (activity.isDestroyed) {
                ad.e()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun cancel() {
        val controller = handler as TransitionController
        val animationInfo = target as AnimationEffect
        val operation = payload as EffectOperation
        val view = source as View
        // The animation is cleared and the view transition ended before the effect is marked
        // complete.
        view.clearAnimation()
        controller.container.endViewTransition(view)
        animationInfo.complete()
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }
}
