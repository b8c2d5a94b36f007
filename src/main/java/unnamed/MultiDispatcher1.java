/*
 * One Function1 class stands in for three callbacks, each given three captured objects, a captured
 * boolean and the call's argument. They are a ContentDrawScope step for selection handles, a lazy
 * list placement step, and a WorkerWrapper step that receives a Throwable. The four-argument
 * constructor fixes kind at 1 with typed values, and the five-argument one takes kind and untyped
 * values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function1 that forwards three captured values, the flag and its argument to a target chosen by {@link #kind}. */
public final class MultiDispatcher1 implements Function1 {
    /** Selects the target the call forwards to. */
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final boolean flag;

    /**
     * Typed to match the kind 1 branch, which casts to MutableState, List and List, so values
     * built here always pass those casts.
     */
    public MultiDispatcher1(MutableState captured0, List captured1, List captured2, boolean flag) {
        this.kind = 1;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.flag = flag;
    }

    /**
     * Flag is second here, between captured0 and captured1, and kind comes last, which differs
     * from the field order.
     */
    public MultiDispatcher1(Object captured0, boolean flag, Object captured1, Object captured2, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.flag = flag;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        // Each branch casts the fields to its own target's types.
        switch (kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.e((Function0) captured0, flag, (ImageBitmap) captured1, (ColorFilter) captured2, (ContentDrawScope) p1);
            case 1:
                return LazyListMeasureKt.d((MutableState) captured0, (List) captured1, (List) captured2, flag, (Placeable.PlacementScope) p1);
            default:
                // Kind 2 and any value other than 0 or 1 land here, and the argument is cast to
                // Throwable, so a null argument passes the cast.
                return WorkerWrapper.b((ListenableWorker) captured0, flag, (String) captured1, (WorkerWrapper) captured2, (Throwable) p1);
        }
    }

}
