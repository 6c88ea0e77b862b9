/*
 * Builds a ResourceProvider from a context, a string and a ResourceResolver.
 */
package resource.api;

import I0.ResourceProvider;

import android.content.Context;

public interface ResourceProviderFactory {
    ResourceProvider createProvider(Context context, String str, ResourceResolver resourceResolver);
}
