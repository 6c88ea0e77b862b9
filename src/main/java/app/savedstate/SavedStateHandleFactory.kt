/*
 * Resolves objects by class for a Y6.a_2 base and treats J_2 specially, so that at most one J_2 is
 * built and cached per key. The constructor passes the base 2 and a mutable copy of list a from
 * the optional parameters lambda. It passes an empty ArrayList instead when the lambda or its
 * result is null. For J_2, c reads four entries from extras.b and requires every entry except the
 * Bundle. On a cache miss it builds the J_2 from restored state, from the Bundle, or with no
 * arguments, then stores it. Every other class is handled by super.c.
 */
package app.savedstate

import H1.f
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.S_2
import h0.b_2
import i0.c_2
import kotlin.reflect.KClass

class SavedStateHandleFactory(parameters: (() -> Y6.a_2)?, val extras: b_2) :
    Y6.a_2(2, parameters?.invoke()?.a?.toMutableList() ?: ArrayList()) {

        override fun c(clazz: KClass<*>): Any? {
            return if (clazz == J_2::class) {
                val extraValues = extras.b
                // A missing required entry throws IllegalArgumentException, and a value of the
                // wrong type fails its cast with ClassCastException.
                val bundleRegistry = extraValues[K_2.a] as f?
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                val bundleStoreOwner = extraValues[K_2.b] as S_2?
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                val bundle = extraValues[K_2.c] as Bundle?
                val key = extraValues[c_2.a] as String?
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")

                // as? turns a result of any other type into null, so that case also throws
                // IllegalStateException.
                val handles = bundleRegistry.a().b() as? L_2
                    ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                val viewModels = K_2.c(bundleStoreOwner).b
                // A J_2 already stored under key is returned unchanged, so repeated calls with the
                // same key share one instance and ignore the Bundle.
                var viewModel = viewModels[key]

                if (viewModel == null) {
                    handles.b()
                    // Take the restored state for this key out of the provider
                    val restoredState = handles.c?.getBundle(key)
                    handles.c?.remove(key)
                    // When the last key is taken out, c becomes null instead of an empty Bundle.
                    if (handles.c?.isEmpty == true) {
                        handles.c = null
                    }
                    // Restored state wins over the Bundle from extras.
                    viewModel = if (restoredState == null) {
                        if (bundle == null) {
                            J_2()
                        } else {
                            val state = HashMap<String, Any?>()
                            // The Bundle's entries are copied into a HashMap, which does not keep
                            // their order.
                            for (stateKey in bundle.keySet()) {
                                state[stateKey] = bundle.get(stateKey)
                            }
                            J_2(state)
                        }
                    } else {
                        // The class loader is set before the lists are read so that their
                        // Parcelable entries unparcel with J_2's loader.
                        restoredState.classLoader = J_2::class.java.classLoader!!
                        val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
                        val values = restoredState.getParcelableArrayList<Parcelable>("values")
                        // Keys and values pair up by index. A missing list or unequal sizes, such
                        // as 3 keys with 2 values, is rejected.
                        if (keys == null || values == null || keys.size != values.size) {
                            throw IllegalStateException("Invalid bundle passed as restored state")
                        }
                        val state = LinkedHashMap<String, Any?>()
                        for (index in 0 until keys.size) {
                            // Each key must be a String at runtime, or this cast throws.
                            // LinkedHashMap keeps the saved order.
                            state[keys[index] as String] = values[index]
                        }
                        J_2(state)
                    }
                    // The cache entry is written only after J_2 is fully built, so a throw above
                    // leaves the key uncached.
                    viewModels[key] = viewModel
                }
                viewModel
            } else {
                super.c(clazz)
            }
        }
    }
