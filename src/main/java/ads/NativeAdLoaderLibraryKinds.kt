package ads

import android.util.Log
import android.view.View
import q4.Cancellable

/**
 * Library-only kind split out of the merged class NativeAdLoader: the cancel listener of a fragment
 * view animation (androidx.fragment); no job reaches it. Left out of the compile (pom, permanent
 * block), kept as it was.
 */
// Serves either as the native ad load listener or as the cancel listener of a view animation,
// depending on which constructor created it.
class NativeAdLoaderLibraryKinds : Cancellable {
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
