/*
 * Holds one String and, when invoked with no arguments, passes it unchanged to one of four static
 * single-String functions picked by classId. invoke returns that call's result.
 */
package unnamed;

import com.bririria.quartz.nip64Chess.jester.JesterEvent;
import com.bririria.quartz.nip66RelayMonitor.reachability.RelayProber$probeWave$subListener$1;
import com.bririria.quartz.nipACWebRtcCalls.events.CallIceCandidateEvent;

import kotlin.jvm.functions.Function0;

public final class ParseStringTask implements Function0 {
    public final int classId;
    public final String text;

    public ParseStringTask(String text, int classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // 0 routes to CallIceCandidateEvent and 1 to JesterEvent. 2 and every other id go to two
        // different members of the relay prober listener class.
        switch (this.classId) {
            case 0:
                return CallIceCandidateEvent.a(this.text);
            case 1:
                return JesterEvent.a(this.text);
            case 2:
                return RelayProber$probeWave$subListener$1.c(this.text);
            default:
                return RelayProber$probeWave$subListener$1.a(this.text);
        }
    }
}
