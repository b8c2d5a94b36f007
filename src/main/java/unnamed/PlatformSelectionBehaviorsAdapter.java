/*
 * Stateless four-argument function that casts its inputs to a CoroutineContext, a Context, a
 * SelectedTextType and a LocaleList and returns PlatformSelectionBehaviors_androidKt.b applied to
 * them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class PlatformSelectionBehaviorsAdapter implements Function4 {
    /**
     * Arguments must come in exactly that order. There is no selector, so every call takes the
     * same path.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return PlatformSelectionBehaviors_androidKt.b((CoroutineContext) p1, (Context) p2, (SelectedTextType) p3, (LocaleList) p4);
    }
}
