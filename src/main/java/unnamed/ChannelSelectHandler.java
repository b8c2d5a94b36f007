package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/** Function3 that passes the captured value, channel and select instance along with its arguments to {@code BufferedChannel}. */
public final class ChannelSelectHandler implements Function3 {
    public final Object captured0;
    public final BufferedChannel channel;
    public final SelectInstance select;

    public ChannelSelectHandler(BufferedChannel channel, SelectInstance select, Object captured0) {
        this.captured0 = captured0;
        this.channel = channel;
        this.select = select;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is cast to Throwable and p3 to CoroutineContext; p2 is forwarded uncast.
        return BufferedChannel.c(captured0, channel, select, (Throwable) p1, p2, (kotlin.coroutines.CoroutineContext) p3);
    }
}
