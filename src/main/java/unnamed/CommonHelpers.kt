/*
 * Small top-level helpers that compute hashes, build strings, fill collections and create
 * reflection objects from their arguments, keeping no state between calls. The hash helpers share
 * one formula. The string helpers often append in an order that differs from the parameter order.
 * The null-check helpers throw on the first null argument.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.bririria.quartz.kinds.KindName
import com.bririria.quartz.nip01Core.core.Event
import com.bririria.quartz.nip01Core.core.TagArrayBuilder
import com.bririria.quartz.nip01Core.relay.client.single.IRelayClient
import com.bririria.quartz.nip01Core.relay.commands.toClient.Message
import com.bririria.quartz.nip92IMeta.IMetaTag
import com.bririria.quartz.nip92IMeta.IMetaTagBuilder
import kotlin.collections.i
import kotlin.collections.mapCapacity
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.ranges.coerceAtLeast
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

fun hashDp(
    v:Float, s:Int, m:Int
) = (Dp(v).hashCode() + s)*m
fun hashFloat(
    v:Float, s:Int, m:Int
) = (v.hashCode() + s)*m
/**
 * Every hash helper computes (hash + s) * m with wrapping Int overflow. An Int hashes to itself,
 * so hashInt(3, 1, 31) = (3 + 1) * 31 = 124.
 */
fun hashInt(
    v:Int, s:Int, m:Int
) = (v.hashCode() + s)*m
fun hashLong(
    v:Long, s:Int, m:Int
) = (v.hashCode() + s)*m
fun hashString(
    v:String, s:Int, m:Int
) = (v.hashCode() + s)*m
fun hashBoolean(
    v:Boolean, s:Int, m:Int
) = (v.hashCode() + s)*m
fun hashTextStyle(
    v:TextStyle, s:Int, m:Int
) = (v.hashCode() + s)*m

/**
 * Appends in the order b, a, d, c, so concatIntStrIntStr(1, 2, "x", "y") returns "x1y2".
 */
fun concatIntStrIntStr(
    a:Int, c:Int, b:String, d:String
) = StringBuilder(b).append(a).append(d).append(c).toString()
fun concatStrLong(
    a:String, b:Long
) = StringBuilder(a).append(b).toString()
/**
 * c is appended before the Char b, so concatStrCharStr("a", '-', "b") returns "ab-".
 */
fun concatStrCharStr(
    a:String, b:Char, c:String
) = StringBuilder(a).append(c).append(b).toString()
fun concatIntStrStr(
    a:Int, b:String, c:String
) = StringBuilder(b).append(a).append(c).toString()
/**
 * c is appended before d despite the parameter order, so concatStrIntIntStrStr("x", 1, 2, "y",
 * "z") returns "x1y2z".
 */
fun concatStrIntIntStrStr(
    a:String, b:Int, d:Int, c:String, e:String
) = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun addAllStrings(
    t:HashSet<String>,a:String, b:String, c:String, d:String
) {
    t.add(a); t.add(b); t.add(c); t.add(d)
}

fun appendAll(
    b:StringBuilder, tag:String, c:Long, d:String
) {
    b.append(tag); b.append(c); b.append(d)
}
fun appendColorString(color: Color, sb:StringBuilder, format:String) {
    sb.append(color.toString())
    sb.append(format)
}

/**
 * Leaves sb holding the appended text and also returns the builder's whole content as a String.
 */
fun appendIntAndString(sb:StringBuilder,a:Int,b:String) = sb.append(a).append(b).toString()

fun newBuilderStrIntIntStrStr(
    a:String, b:Int, d: Int, c:String, e:String
) = StringBuilder(a).append(b).append(c).append(d).append(e)

fun newBuilderIntStr(
    a:Int, b:String, c: String
) = StringBuilder(b).append(a).append(c)

fun newBuilderLongStr(
    a:Long, b:String, c:String
) = StringBuilder(b).append(a).append(c)

// Bit 0 of the mask selects minify's default offset instead of the given one.
fun minifiedJson(element: JsonElement, offset: Int, mask: Int, marker: Any?) =
    (if ((mask and 1) != 0) element.toString().minify() else element.toString().minify(offset)).toString()

fun addMetaProperty(meta:IMetaTagBuilder,link:String,key:String,value:String) = meta.add(key,value)

fun getMetaProperty(meta:IMetaTag,key:String) = meta.properties[key]

/**
 * index counts from the end: 1 removes the last element, and 2 removes the one before it.
 */
@Suppress("UNCHECKED_CAST")
fun popFromEnd(list:MutableVector<Any?>,index:Int) = list.removeAt(list.size - index)

/**
 * Each !! throws a NullPointerException on null, checking a, then b, then c, so the first null
 * argument decides the failure.
 */
fun requireNonNulls(a:String?,b:String?,c:String?) {
    a!!
    b!!
    c!!
}
fun requireNonNullRelayArgs(a:IRelayClient?,b:String?,c: Message?) {
    a!!
    b!!
    c!!
}

/**
 * Returns the builder itself after running builderAction on it.
 */
fun <T : Event> buildTagArray(builderAction: TagArrayBuilder<T>.() -> Unit) =
    TagArrayBuilder<T>().apply(builderAction)

/**
 * The result is never below minimum.
 */
fun serializedMapCapacity(iterable: Iterable<*>, minimum: Int) =
    mapCapacity(i(iterable)).coerceAtLeast(minimum)

/**
 * c may be null, which gives a pair whose first element is null.
 */
fun pairKindName(a:String,b:String,c:Int?) = c to KindName(a,b)

fun reflectProperty1(clazz: Class<*>, a:String,b:String,c:Int): KProperty1<*, *> = Reflection.property1(PropertyReference1Impl(clazz,a,b,c))

fun childFqName(a:String,parent: FqName) = parent.child(Name.identifier(a))
