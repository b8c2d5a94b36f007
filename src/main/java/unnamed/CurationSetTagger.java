/*
 * Wraps one of five curation or bookmark list companions as a single-argument Kotlin function. The
 * constructor fixes a selector and two strings, and each invoke call passes those strings plus the
 * received TagArrayBuilder to the chosen companion method, returning whatever that method returns.
 */
package unnamed;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip51Lists.appCurationSet.AppCurationSetEvent;
import com.bririria.quartz.nip51Lists.articleCurationSet.ArticleCurationSetEvent;
import com.bririria.quartz.nip51Lists.labeledBookmarkList.LabeledBookmarkListEvent;
import com.bririria.quartz.nip51Lists.pictureCurationSet.PictureCurationSetEvent;
import com.bririria.quartz.nip51Lists.videoCurationSet.VideoCurationSetEvent;

import kotlin.jvm.functions.Function1;

public final class CurationSetTagger implements Function1 {
    /**
     * Selector for invoke: 0 is app, 1 article, 2 labeled bookmark list and 3 picture; any other
     * value, negatives included, falls to the video curation set.
     */
    public final int kind;
    public final String first;
    public final String second;

    public CurationSetTagger(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch casts the argument to TagArrayBuilder, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AppCurationSetEvent.Companion.b(this.first, this.second, (TagArrayBuilder) obj);
            case 1:
                return ArticleCurationSetEvent.Companion.b(this.first, this.second, (TagArrayBuilder) obj);
            case 2:
                return LabeledBookmarkListEvent.Companion.a(this.first, this.second, (TagArrayBuilder) obj);
            case 3:
                return PictureCurationSetEvent.Companion.b(this.first, this.second, (TagArrayBuilder) obj);
            default:
                return VideoCurationSetEvent.Companion.a(this.first, this.second, (TagArrayBuilder) obj);
        }
    }
}
