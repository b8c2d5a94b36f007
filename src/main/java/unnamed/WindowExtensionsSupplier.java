/*
 * Defers a call on a captured SafeWindowExtensionsProvider until invoked. It then returns the
 * result of the provider's b helper when id is 0 or its a helper for any other id, so the same
 * class serves two lookups.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsSupplier implements Function0 {
    public final int id;
    public final SafeWindowExtensionsProvider provider;

    public WindowExtensionsSupplier(SafeWindowExtensionsProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                return SafeWindowExtensionsProvider.b(provider);
            default:
                return SafeWindowExtensionsProvider.a(provider);
        }
    }
}
