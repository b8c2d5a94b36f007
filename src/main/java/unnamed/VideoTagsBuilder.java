/*
 * Adapts a captured VideoMeta and Function1 into a function over a TagArrayBuilder. It sends all
 * three to the companion of one of four video event kinds selected by id: horizontal for 0, normal
 * for 1, short for 2 and vertical for any other value.
 */
package unnamed;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip71Video.VideoHorizontalEvent;
import com.bririria.quartz.nip71Video.VideoMeta;
import com.bririria.quartz.nip71Video.VideoNormalEvent;
import com.bririria.quartz.nip71Video.VideoShortEvent;
import com.bririria.quartz.nip71Video.VideoVerticalEvent;

import kotlin.jvm.functions.Function1;

public final class VideoTagsBuilder implements Function1 {
    public final int id;
    public final VideoMeta videoMeta;
    public final Function1 function;

    public VideoTagsBuilder(VideoMeta videoMeta, Function1 function, int id) {
        this.id = id;
        this.videoMeta = videoMeta;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cast once before branching, so every branch receives the same builder object the caller
        // passed in.
        TagArrayBuilder tagArrayBuilder = (TagArrayBuilder) obj;
        switch (id) {
            case 0:
                return ((VideoHorizontalEvent.Companion) null).a(videoMeta, function, tagArrayBuilder);
            case 1:
                return ((VideoNormalEvent.Companion) null).c(videoMeta, function, tagArrayBuilder);
            case 2:
                return ((VideoShortEvent.Companion) null).c(videoMeta, function, tagArrayBuilder);
            default:
                return ((VideoVerticalEvent.Companion) null).a(videoMeta, function, tagArrayBuilder);
        }
    }
}
