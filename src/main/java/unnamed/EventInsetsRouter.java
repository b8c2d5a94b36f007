/*
 * Bundles thirty single-argument callbacks behind one Function1, so each call site only has to
 * supply a case number. invoke switches on that number and casts the one argument to the type its
 * case expects. That is a TlsReader for case 11, a JsonBuilder for case 14, a WindowInsetsHolder
 * for cases 16 to 27, a WindowMetricsCalculator for case 28, a SQLiteConnection for the default,
 * and a TagArrayBuilder for every other case. The instance holds nothing but its final case
 * number.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.impl.model.WorkProgressDao_Impl;

import com.bririria.quartz.buzz.cwChannelWindow.WindowBoundsContent;
import com.bririria.quartz.buzz.cwChannelWindow.WindowBoundsEvent;
import com.bririria.quartz.experimental.notifications.wake.WakeUpEvent;
import com.bririria.quartz.marmot.mip02Welcome.WelcomeEvent;
import com.bririria.quartz.marmot.mls.codec.TlsReader;
import com.bririria.quartz.marmot.mls.messages.Welcome;
import com.bririria.quartz.nip01Core.core.TagArrayBuilder;
import com.bririria.quartz.nip54Wiki.WikiNoteEvent;
import com.bririria.quartz.nip71Video.VideoNormalEvent;
import com.bririria.quartz.nip71Video.VideoShortEvent;
import com.bririria.quartz.nip71Video.VideoVerticalEvent;
import com.bririria.quartz.nipA0VoiceMessages.VoiceEvent;
import com.bririria.quartz.nipA0VoiceMessages.VoiceReplyEvent;
import com.bririria.quartz.nipB0WebBookmarks.WebBookmarkEvent;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class EventInsetsRouter implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select named cases, and every other value, including a
     * negative one, reaches the WorkProgressDao_Impl branch.
     */
    public final int caseId;

    public EventInsetsRouter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            // Cases 0 to 15, except 11 and 14, hand a TagArrayBuilder to the companion of an event
            // type, so one router serves several event kinds. Cases 0 to 2 are three separate
            // calls on the same VideoNormalEvent companion.
            case 0: return ((VideoNormalEvent.Companion) null).e((TagArrayBuilder) arg);
            case 1: return ((VideoNormalEvent.Companion) null).b((TagArrayBuilder) arg);
            case 2: return ((VideoNormalEvent.Companion) null).d((TagArrayBuilder) arg);
            case 3: return ((VideoShortEvent.Companion) null).b((TagArrayBuilder) arg);
            case 4: return ((VideoShortEvent.Companion) null).a((TagArrayBuilder) arg);
            case 5: return ((VideoVerticalEvent.Companion) null).b((TagArrayBuilder) arg);
            case 6: return ((VideoVerticalEvent.Companion) null).c((TagArrayBuilder) arg);
            case 7: return ((VoiceEvent.Companion) null).a((TagArrayBuilder) arg);
            case 8: return ((VoiceReplyEvent.Companion) null).b((TagArrayBuilder) arg);
            case 9: return ((WakeUpEvent.Companion) null).a((TagArrayBuilder) arg);
            case 10: return ((WebBookmarkEvent.Companion) null).a((TagArrayBuilder) arg);
            // Case 11 is the only one taking a TlsReader. Passing it a TagArrayBuilder throws
            // ClassCastException.
            case 11: return ((Welcome.Companion) null).a((TlsReader) arg);
            case 12: return ((WelcomeEvent.Companion) null).a((TagArrayBuilder) arg);
            case 13: return ((WikiNoteEvent.Companion) null).a((TagArrayBuilder) arg);
            // Case 14 calls a static method on WindowBoundsContent directly, with a JsonBuilder
            // argument instead of a tag builder.
            case 14: return WindowBoundsContent.a((JsonBuilder) arg);
            case 15: return ((WindowBoundsEvent.Companion) null).a((TagArrayBuilder) arg);
            // Cases 16 to 27 each call a different static method on WindowInsetsPadding_androidKt
            // with the same WindowInsetsHolder, so the case number alone decides which of the
            // twelve runs.
            case 16: return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) arg);
            case 17: return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) arg);
            case 18: return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) arg);
            case 19: return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) arg);
            case 20: return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) arg);
            case 21: return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) arg);
            case 22: return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) arg);
            case 23: return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) arg);
            case 24: return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) arg);
            case 25: return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) arg);
            case 26: return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) arg);
            case 27: return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) arg);
            // Case 28 takes the WindowMetricsCalculator itself as its argument and reaches the
            // method through the Companion field.
            case 28: return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) arg);
            // The default accepts a SQLiteConnection and returns whatever the DAO method returns.
            default: return WorkProgressDao_Impl.b((SQLiteConnection) arg);
        }
    }
}
