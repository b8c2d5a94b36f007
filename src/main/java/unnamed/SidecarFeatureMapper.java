/*
 * Stateless Function1 that casts each item to SidecarDisplayFeature and returns the result of
 * SidecarAdapter.a for it.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object item) {
        return SidecarAdapter.a((SidecarDisplayFeature) item);
    }
}
