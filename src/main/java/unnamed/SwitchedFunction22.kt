/*
 * Bundles three two-argument targets behind one function object, each fed the captured flag and
 * one captured value along with both invoke arguments. Selectors 0 and 1 pick named targets and
 * any other value picks the last one.
 */
package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt
import org.solvevik.app.voiceTranscriptIconButton

/**
 * Two-argument function capturing a flag and one value, dispatching on [selector].
 */
class SwitchedFunction22(
    val selector: Int,
    val flag: Boolean,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Always sets selector 0, so an instance built this way only ever takes the first branch. That
     * branch needs second to be a boxed Int.
     */
    constructor(flag: Boolean, onClick: () -> Any?) : this(0, flag, onClick)

    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        0 -> {
            voiceTranscriptIconButton(flag, captured as () -> Unit, first as Composer, second as Int)
        }

        1 -> CoroutineContextKt.c(
            captured as Ref.ObjectRef<*>,
            flag,
            first as CoroutineContext,
            second as CoroutineContext.Element
        )

        else -> SliderDefaults.b(
            captured as SliderColors,
            flag,
            first as DrawScope,
            second as Offset
        )
    }
}
