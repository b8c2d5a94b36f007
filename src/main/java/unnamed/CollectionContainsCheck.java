/*
 * Adapts a captured collection into a one-argument Kotlin function that returns a boxed Boolean.
 * The integer id set at construction picks which library helper receives the collection and the
 * call's argument.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

public final class CollectionContainsCheck implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each pick their own helper, and any other value,
     * such as 3 or -1, falls to the default branch.
     */
    public final int id;
    public final Collection collection;

    public CollectionContainsCheck(Collection collection, int id) {
        this.id = id;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return Boolean.valueOf(AbstractPersistentList.b(collection, obj));
            case 1:
                return Boolean.valueOf(PersistentVectorBuilder.a(collection, obj));
            case 2:
                return Boolean.valueOf(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.a(collection, obj));
            default:
                // The default branch casts the argument to List, so an argument that is not a list
                // fails here with ClassCastException.
                return Boolean.valueOf(SnapshotStateList.b(collection, (List) obj));
        }
    }
}
