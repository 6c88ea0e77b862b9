/*
 * Turns each frame of a zoom animation into a relative zoom. It reads the animated absolute scale,
 * fills the view's shared value array from its matrix, divides by the current X scale and calls
 * zoomBy around the fixed pivot.
 */
package app.zoom

import android.animation.ValueAnimator
import android.graphics.Matrix

import com.lanvatro.ralravio.custom.ZoomImageView

class ZoomAnimationListener(
    val zoomView: ZoomImageView,
    val pivotX: Float,
    val pivotY: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentScale = animation.animatedValue as Float

        val matrix = zoomView.zoomMatrix
        val currentMatrixValues = zoomView.matrixValues
        matrix.getValues(currentMatrixValues)

        val currentMatrixScale = currentMatrixValues[Matrix.MSCALE_X]
        // The ratio is relative: an animated value of 2.0 against a current X scale of 1.6 gives
        // 1.25, which is passed to zoomBy.
        val requiredScaleFactor = currentScale / currentMatrixScale

        zoomView.zoomBy(requiredScaleFactor, pivotX, pivotY)
    }
}
