/*
 * Binds one Event to a two-way callback: invoke passes that event together with its argument
 * either to the foreground signer handler, which takes an IntentResult, or to SignQuery, which
 * takes a Cursor.
 */
package unnamed;

import android.database.Cursor;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip55AndroidSigner.api.background.queries.SignQuery;
import com.bririria.quartz.nip55AndroidSigner.api.foreground.intents.results.IntentResult;
import com.bririria.quartz.nip55AndroidSigner.client.handlers.ForegroundRequestHandler;

import kotlin.jvm.functions.Function1;

public final class EventResultMapper implements Function1 {
    /**
     * 0 picks the IntentResult path; any other value picks the Cursor path.
     */
    public final int kind;
    public final Event event;

    public EventResultMapper(Event event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ForegroundRequestHandler.f(this.event, (IntentResult) obj);
            default:
                return SignQuery.a(this.event, (Cursor) obj);
        }
    }
}
