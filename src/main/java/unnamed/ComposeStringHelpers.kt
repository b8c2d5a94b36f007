/*
 * Gathers stateless static helpers, each running a short fixed call sequence. The sequences cover
 * string and StringBuilder joining, non-null checks that throw NullPointerException, Compose node
 * updates through Updater, and JSON and reflection shortcuts. The methods share no state, and
 * @JvmStatic exposes them as plain static methods on the object. Several helpers return a value
 * only after side effects, so callers depend on the order of steps inside each one.
 */
package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.sqlite.throwSQLiteException
import com.bririria.quartz.nip01Core.core.Address
import kotlin.collections.CollectionsKt
import kotlin.collections.MapsKt
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object ComposeStringHelpers {

    // Fails with NullPointerException when any argument is null.
    @JvmStatic
    fun requireNonNullBytes(first: ByteArray?, second: ByteArray?, third: ByteArray?) {
        first!!
        second!!
        third!!
    }

    /**
     * content runs first, so what it emits lands before endNode closes the current node. The
     * result says only whether a trace is running afterwards and carries nothing from content.
     */
    @JvmStatic
    fun invokeEndNodeAndCheckTrace(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int): Boolean {
        content.invoke(composer, changed)
        composer.endNode()
        return isTraceInProgress()
    }

    @JvmStatic
    fun concatString(base: String, suffix: String): String = base + suffix

    @JvmStatic
    fun buildString3Base(base: String, a: String, b: String): String =
        StringBuilder(base).append(a).append(b).toString()

    /**
     * For example, with color.hashCode() 5, hash 3 and multiplier 31, the result is (5 + 3) * 31 =
     * 248; Int overflow wraps silently.
     */
    @JvmStatic
    fun combineTupleHash(color: Color, hash: Int, multiplier: Int): Int =
        (color.hashCode() + hash) * multiplier

    /**
     * resetCachedX runs on the selection state before the length is read; the length is counted in
     * UTF-16 code units.
     */
    @JvmStatic
    fun resetAndGetTextLength(selection: BaseTextPreparedSelection<*>): Int {
        selection.state.resetCachedX()
        return selection.text.length
    }

    @JvmStatic
    fun headAggregateChildKindSet(node: LayoutNode): Int =
        node.nodes.head.aggregateChildKindSet

    /**
     * The result of MapsKt.mapCapacity is raised to minCapacity when smaller; for example, 4 with
     * minCapacity 16 gives 16.
     */
    @JvmStatic
    fun mapCapacity(list: List<*>, minCapacity: Int): Int =
        MapsKt.mapCapacity(CollectionsKt.i(list)).coerceAtLeast(minCapacity)

    /**
     * checked must be non-null, or NullPointerException is thrown before the Address is built from
     * kind, pubKey and dTag.
     */
    @JvmStatic
    fun newAddress(checked: String?, kind: Int, pubKey: String, dTag: String): Address {
        checked!!
        return Address(kind, pubKey, dTag)
    }

    /**
     * Advances the iterator once, throwing NoSuchElementException when it is exhausted and
     * NullPointerException when the element is null. Otherwise it returns, without throwing, a new
     * ClassCastException.
     */
    @JvmStatic
    fun nextCastFailure(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!
        return ClassCastException()
    }

    /**
     * The prefix comes first: i = 7 with prefix "n" gives "n7".
     */
    @JvmStatic
    fun buildStringPrefixedNumber(i: Int, prefix: String): String =
        StringBuilder(prefix).append(i).toString()

    @JvmStatic
    fun buildString2Base(base: String, suffix: String): String =
        StringBuilder(base).append(suffix).toString()

    @JvmStatic
    fun plusThreeStrings(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun buildQuintString(a: String, b: String, c: String, d: String): String =
        StringBuilder(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun buildPentString(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * The caller's builder is changed and keeps the appended text; for example, "w=" with 1.5f and
     * ';' gives "w=1.5;".
     */
    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * As with the other append helpers, the passed builder is mutated as well as read.
     */
    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * Throws for an index out of range or a non-primitive element, while a JSON null yields the
     * text "null".
     */
    @JvmStatic
    fun getJsonPrimitiveContent(a: JsonArray, index: Int): String =
        a[index].jsonPrimitive.content

    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun builderOfThree(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    /**
     * Only the list's nullness is checked, and the returned ArrayList starts empty.
     */
    @JvmStatic
    fun newArrayListFor(list: List<*>?): ArrayList<Any?> {
        list!!
        return ArrayList()
    }

    // Always throws; the return type only serves callers that rethrow it.
    @JvmStatic
    fun parseSQLiteError(code: Int, message: String?): KotlinNothingValueException {
        throwSQLiteException(code, message)
    }

    // Always throws; the return type only serves callers that rethrow it.
    @JvmStatic
    fun checkNotNullFail(message: String): KotlinNothingValueException {
        throwIllegalStateExceptionForNullCheck(message)
    }

    /**
     * Updater.set applies a value only when it differs from the remembered one or the node is
     * being inserted. The policy and locals are set in this order, and the returned setter lets
     * the caller apply the key hash next.
     */
    @JvmStatic
    fun setPolicyAndLocalsThenKeyHash(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    /**
     * Sets the key hash, then reconciles with ApplyOnDeactivatedNodeAssertion, and returns
     * SetModifier so the modifier is applied last.
     */
    @JvmStatic
    fun setKeyHashAndReconcileThenModifier(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        keyHash: Int,
        reconcileComposer: Composer,
    ): ComposeUiNode.(Modifier) -> Unit {
        Updater<ComposeUiNode>(composer).set(keyHash, companion.SetCompositeKeyHash)
        Updater<ComposeUiNode>(reconcileComposer).reconcile(companion.ApplyOnDeactivatedNodeAssertion)
        return companion.SetModifier
    }

    /**
     * owner, name, signature and flags pass unchanged into MutablePropertyReference1Impl before
     * Reflection.mutableProperty1 wraps it.
     */
    @JvmStatic
    fun toKMutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

    /**
     * The remembered slot is updated before block is scheduled on the applier with applyValue.
     */
    @JvmStatic
    fun rememberAndApply(value: Int, composer: Composer, applyValue: Int, block: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply(applyValue, block)
    }

    /**
     * restore must pair with an earlier save on the same canvas; size is set afterwards so later
     * drawing sees the caller's size.
     */
    @JvmStatic
    fun restoreCanvasAndResetSize(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }

    /**
     * Performs the same two updates as setPolicyAndLocalsThenKeyHash, without returning the next
     * setter.
     */
    @JvmStatic
    fun setPolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ) {
        Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
    }

    @JvmStatic
    fun putLong(value: Long?, builder: JsonObjectBuilder, key: String) {
        // A null value throws NullPointerException before anything is put, and a repeated key
        // overwrites the earlier entry.
        builder.put(key, value!!)
    }
}
