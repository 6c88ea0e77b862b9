package ads

import app.handler.DispatchLambda
import app.ads.AdViewHolder
import android.app.Activity
import android.view.KeyEvent
import android.widget.FrameLayout
import com.lanvatro.ralravio.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.NativeAdHelper

// Serves as the native ad load listener.
class NativeAdLoader : NativeAd.OnNativeAdLoadedListener {
    /**
     * The fields hold the constructor's arguments; onNativeAdLoaded casts them back.
     */
    private val source: KeyEvent.Callback
    private val handler: Any
    private val target: Any
    private val payload: Any

    constructor(
        activity: Activity,
        adCallback: (AdViewHolder) -> Unit,
        helper: NativeAdHelper,
        containerAdsLayout: FrameLayout,
        onAdClosed: (Unit) -> Unit,
    ) {
        source = activity
        handler = adCallback
        target = containerAdsLayout
        payload = onAdClosed
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val activity = source as Activity
        val adCallback = handler as (AdViewHolder) -> Unit
        val containerAdsLayout = target as FrameLayout
        val onAdClosed = payload as (Unit) -> Unit
        try {
            // A null fallback loader throws here. The catch below prints the error and nothing is
            // shown.
            val fallbackAdLoader = NativeAdHelper.fallbackAdLoader!!
            // The new ad is only bound and shown while the fallback loader has nothing loaded and the
            // activity is alive.
            if (!fallbackAdLoader.isLoaded() && !activity.isDestroyed) {
                val adView =
                    activity.layoutInflater.inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView
                adCallback(
                    NativeAdHelper.bindMediaAdView(
                        activity,
                        ad,
                        adView,
                        DispatchLambda(containerAdsLayout, 6, onAdClosed)
                    )
                )
                // Clearing the container first keeps at most one ad view in it.
                containerAdsLayout.removeAllViews()
                containerAdsLayout.addView(adView)
            }
            // An ad that arrives for a destroyed activity is not bound, only passed to ad.destroy().
            if (activity.isDestroyed) {
                ad.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
