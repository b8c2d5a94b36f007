/*
 * Function1 that takes a TagArrayBuilder and passes it, with a stored KeyTag and Function1, to one
 * of two methods on EncryptionKeyListEvent's companion; selector 0 chooses b and any other value
 * chooses a.
 */
package unnamed;

import com.bririria.quartz.experimental.decoupling.setup.EncryptionKeyListEvent;
import com.bririria.quartz.experimental.decoupling.setup.tags.KeyTag;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;

import kotlin.jvm.functions.Function1;

public final class EncryptionKeyTagBuilder implements Function1 {
    public final int selector;
    public final KeyTag tag;
    public final Function1 function;

    @Override
    public final Object invoke(Object p1) {
        TagArrayBuilder t = (TagArrayBuilder)p1;
        switch (selector) {
            case 0: {
                return ((EncryptionKeyListEvent.Companion) null).b(tag, function, t);
            }
            default: {
                return ((EncryptionKeyListEvent.Companion) null).a(tag, function, t);
            }
        }
    }

    /**
     * Arguments come in the order tag, function, selector, which differs from the field
     * declaration order.
     */
    public EncryptionKeyTagBuilder(KeyTag tag, Function1 function, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.function = function;
    }
}
