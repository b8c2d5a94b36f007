/*
 * Maps a kind number to one of thirty fixed two-argument functions and captures nothing besides
 * that number, so one instance per kind is enough. Kinds 0 to 3 pass an EventTemplate and a String
 * to NIP17Factory. Kinds 4 to 16 pass keys, values and link records to the persistent map and set
 * classes, and 17 passes an Integer and a coroutine context element to SafeCollector. Kind 18
 * onward pass a SaverScope and a value to the Compose saver functions.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

import com.bririria.quartz.nip01Core.signers.EventTemplate;
import com.bririria.quartz.nip17Dm.NIP17Factory;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SwitchedFunction2 implements Function2 {
    /**
     * The only field; it fixes the branch for every call, and every value above 28 reaches the
     * TextAlign saver.
     */
    public final int kind;

    public SwitchedFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return NIP17Factory.j((EventTemplate) obj, (String) obj2);
            case 1:
                return NIP17Factory.d((EventTemplate) obj, (String) obj2);
            case 2:
                return NIP17Factory.f((EventTemplate) obj, (String) obj2);
            case 3:
                return NIP17Factory.g((EventTemplate) obj, (String) obj2);
            case 4:
                // Kinds 4 and 9 cast only the second argument to LinkedValue, while 5 to 8 pass
                // both arguments uncast.
                return PersistentHashMap.b(obj, (LinkedValue) obj2);
            case 5:
                return PersistentHashMap.c(obj, obj2);
            case 6:
                return PersistentHashMap.d(obj, obj2);
            case 7:
                return PersistentHashMapBuilder.b(obj, obj2);
            case 8:
                return PersistentHashMapBuilder.a(obj, obj2);
            case 9:
                return PersistentHashMapBuilder.c(obj, (LinkedValue) obj2);
            case 10:
                // Kind 10 passes both arguments as LinkedValue in call order, while kinds 11 and
                // 12 swap them, handing over obj2 first and the LinkedValue obj second.
                return PersistentOrderedMap.b((LinkedValue) obj, (LinkedValue) obj2);
            case 11:
                return PersistentOrderedMap.c(obj2, (LinkedValue) obj);
            case 12:
                return PersistentOrderedMap.d(obj2, (LinkedValue) obj);
            case 13:
                // Kinds 13 to 16 expect both arguments to be Links records; the set and its
                // builder each have two targets here, c and b on the set, a and b on the builder.
                return PersistentOrderedSet.c((Links) obj, (Links) obj2);
            case 14:
                return PersistentOrderedSet.b((Links) obj, (Links) obj2);
            case 15:
                return PersistentOrderedSetBuilder.a((Links) obj, (Links) obj2);
            case 16:
                return PersistentOrderedSetBuilder.b((Links) obj, (Links) obj2);
            case 17:
                // The first argument must be a boxed Integer and the second a
                // CoroutineContext.Element; an argument of any other type throws
                // ClassCastException here.
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 18:
                // From here on every case casts the first argument to SaverScope. Kind 18 leaves
                // the value uncast, and the rest cast it to the type that saver handles, such as
                // AnnotatedString for 19 or List for 26.
                return SaverKt.a((SaverScope) obj, obj2);
            case 19:
                return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
            case 20:
                return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
            case 21:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
            case 22:
                return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
            case 23:
                return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
            case 24:
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
            case 25:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
            case 26:
                return SaversKt.g0((SaverScope) obj, (List) obj2);
            case 27:
                return SaversKt.X((SaverScope) obj, (TextRange) obj2);
            case 28:
                return SaversKt.v((SaverScope) obj, (Shadow) obj2);
            default:
                return SaversKt.C((SaverScope) obj, (TextAlign) obj2);
        }
    }
}
