/*
 * Captures a tag list and a transform function, and when given a TagArrayBuilder passes all three
 * to one of three companion methods. Mode 0 goes to PictureEvent, 1 to VideoHorizontalEvent, and
 * any other value to VideoNormalEvent.
 */
package unnamed;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip68Picture.PictureEvent;
import com.bririria.quartz.nip71Video.VideoHorizontalEvent;
import com.bririria.quartz.nip71Video.VideoNormalEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TagListBuilderDispatch implements Function1 {
    public final int mode;
    /**
     * Stored by reference and passed on every call, so changes made to the list later are seen by
     * later invocations.
     */
    public final List tags;
    /**
     * Handed to the target together with the list; this class never calls it itself.
     */
    public final Function1 transform;

    public TagListBuilderDispatch(List tags, Function1 transform, int mode) {
        this.mode = mode;
        this.tags = tags;
        this.transform = transform;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        // Only the builder varies between calls; the list and transform are the ones captured at
        // construction.
        switch (this.mode) {
            case 0:
                return ((PictureEvent.Companion) null).e(this.tags, this.transform, (TagArrayBuilder) builder);
            case 1:
                return ((VideoHorizontalEvent.Companion) null).b(this.tags, this.transform, (TagArrayBuilder) builder);
            default:
                return ((VideoNormalEvent.Companion) null).a(this.tags, this.transform, (TagArrayBuilder) builder);
        }
    }
}
