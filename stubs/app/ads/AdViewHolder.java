package app.ads;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the app's holder of a shown native ad (none is shown here); scope runs its timers. */
public final class AdViewHolder {
    public CoroutineScope scope;
}
