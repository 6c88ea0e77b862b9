/*
 * Lazily yields the given view first and then, only when it is a ViewGroup, all of its
 * descendants.
 */
package R

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun ChildViewsWalker(view: View) : Sequence<View> = sequence{
    yield(view)

    if(view is ViewGroup){
        yieldAll(view.descendants)
    }
}
