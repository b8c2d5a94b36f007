/*
 * Wraps SidecarAdapter.d as a stateless Function1, and an argument that is not a
 * SidecarDisplayFeature makes the cast throw.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureFunction1 implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        return SidecarAdapter.d((SidecarDisplayFeature) arg);
    }
}
