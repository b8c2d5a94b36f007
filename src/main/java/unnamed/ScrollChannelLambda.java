/*
 * Wraps a coroutine Channel in a no-argument function that hands it to MouseWheelScrollingLogic.b
 * when variant is 0 and to TrackpadScrollingLogic.a for any other value, passing the same channel
 * on every call.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ScrollChannelLambda implements Function0 {
    public final int variant;
    public final Channel channel;

    public ScrollChannelLambda(Channel channel, int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MouseWheelScrollingLogic.b(this.channel);
            default:
                return TrackpadScrollingLogic.a(this.channel);
        }
    }
}
