/*
 * Binds the follower crawl's state (a pubkey, three HashSets and a Channel) to a callback that
 * receives a verified Event and the relay it came from. Each invoke passes both, with that state,
 * to handleVerifiedEvent. The sets and channel are kept by reference, so every call works on the
 * same objects as the code that built the handler.
 */
package com.bririria.quartz.experimental.graperank;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class FollowerCrawlHandler implements Function2 {
    /**
     * The collections are stored exactly as given, never copied, so changes made through this
     * handler show up wherever else they are held.
     */
    public final HashSet results;
    public final HashSet pending;
    public final HashSet visited;
    public final Channel queue;
    public final String pubkey;

    public FollowerCrawlHandler(
            String pubkey, HashSet visited, HashSet pending,
            HashSet results, Channel queue) {
        this.pubkey = pubkey;
        this.visited = visited;
        this.pending = pending;
        this.results = results;
        this.queue = queue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an Event and the second a NormalizedRelayUrl, and any other
        // type fails at these casts.
        Event verifiedEvent = (Event) p1;
        NormalizedRelayUrl relay = (NormalizedRelayUrl) p2;
        return FollowerCrawler$crawl$2$1.handleVerifiedEvent(
                this.pubkey, this.visited, this.pending, this.results,
                this.queue, verifiedEvent, relay);
    }
}
