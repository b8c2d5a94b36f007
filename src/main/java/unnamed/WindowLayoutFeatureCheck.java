/*
 * Wraps a captured SafeWindowLayoutComponentProvider in a no-argument function that runs one of
 * seven provider helpers chosen by id. It returns that helper's boolean result boxed with
 * Boolean.valueOf.
 */
package unnamed;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

public final class WindowLayoutFeatureCheck implements Function0 {
    public final int id;
    public final SafeWindowLayoutComponentProvider provider;

    public WindowLayoutFeatureCheck(SafeWindowLayoutComponentProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id-to-helper mapping is not alphabetical: 0 calls c, 2 calls g, 4 calls a, and any
        // id from 6 up, or any negative id, calls f. Check this table when adding or reordering
        // cases.
        switch (id) {
            case 0:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.c(provider));
            case 1:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.d(provider));
            case 2:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.g(provider));
            case 3:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.e(provider));
            case 4:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.a(provider));
            case 5:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.b(provider));
            default:
                return Boolean.valueOf(SafeWindowLayoutComponentProvider.f(provider));
        }
    }
}
