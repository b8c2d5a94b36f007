/*
 * Carries four captured values and a kind selector into a one-argument function that forwards to
 * one of seven targets. The primary constructor takes kind directly. The two secondary
 * constructors fix kind at 3 and 2 and store their parameters into field slots. Each branch casts
 * the fields back to its target's parameter types, so a mismatched construction fails with
 * ClassCastException at call time.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import com.bririria.quartz.concord.cord04Roles.AuthorityResolver
import com.bririria.quartz.concord.cord04Roles.ControlEdition
import com.bririria.quartz.nip01Core.core.TagArrayBuilder
import com.bririria.quartz.nip34Git.git.GitUploadPackV2
import com.bririria.quartz.nip34Git.status.GitStatusAppliedEvent
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import org.solvevik.app.applyPairSelection

/**
 * Lambda wrappers
 */

class MixedDispatchFunction(
    val field0: Any?,
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The arguments land in their matching slots, and branch 3 passes them on as field0, field2,
     * field3, field1. The target therefore receives them in this constructor's parameter order,
     * with field3 allowed to be null.
     */
    constructor(field0: String, field2: List<*>, field3: Int?, field1: String) :
        this(field0, field1, field2, field3, 3)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 5 each pick one branch, and any other value reaches
        // MouseWheelScrollingLogic.a.
        return when (kind) {
            0 -> AuthorityResolver.Companion.a(
                field0 as String,
                field1 as String,
                field2 as Ref.ObjectRef<*>,
                field3 as Ref.ObjectRef<*>,
                p1 as ControlEdition
            )
            1 -> CoreTextFieldKt.j(
                field0 as LegacyTextFieldState,
                field1 as TextInputService,
                field2 as TextFieldValue,
                field3 as ImeOptions,
                p1 as DisposableEffectScope
            )
            // field1 is passed before field0 here, so the target receives the list first and the
            // String second, not in the order of the kind 2 constructor.
            2 -> GitStatusAppliedEvent.Companion.b(
                field1 as List<*>,
                field0 as String,
                field2 as List<*>,
                field3 as Function1<Any?, Unit>,
                p1 as TagArrayBuilder<GitStatusAppliedEvent>
            )
            3 -> GitUploadPackV2.b(
                field0 as String,
                field2 as List<*>,
                field3 as Int?,
                field1 as String,
                p1 as ByteArrayOutputStream
            )
            // The prefetch state, item factory, subcompose state and scheduler are fixed at
            // construction, and the DisposableEffectScope comes per call.
            4 -> LazyLayoutKt.d(
                field0 as LazyLayoutPrefetchState,
                field1 as LazyLayoutItemContentFactory,
                field2 as SubcomposeLayoutState,
                field3 as PrefetchScheduler,
                p1 as DisposableEffectScope
            )
            // The four MutableState objects are shared with their creator, so any value the target
            // writes is seen outside; only the raw MutableState and Pair classes are checked by
            // the casts.
            5 -> applyPairSelection(
                field0 as MutableState<String?>,
                field1 as MutableState<String?>,
                field2 as MutableState<Boolean>,
                field3 as MutableState<Boolean>,
                p1 as Pair<String, String>
            )
            else -> MouseWheelScrollingLogic.a(
                field0 as Ref.FloatRef,
                field1 as MouseWheelScrollingLogic,
                field2 as NestedScrollScope,
                field3 as Function1<Any?, Unit>,
                p1 as AnimationScope<Float, AnimationVector1D>
            )
        }
    }

    /**
     * field0 must be a String and field1 a List for branch 2's casts to succeed, while field3 is
     * checked only as a Function1.
     */
    constructor(field0: String, field1: List<*>, field2: List<*>, field3: Function1<*, *>) :
        this(field0, field1, field2, field3, 2)
}
