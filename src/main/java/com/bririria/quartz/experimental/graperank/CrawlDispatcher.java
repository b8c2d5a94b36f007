/*
 * Routes a two-argument follower-crawl call to one of two helpers, picked by the variant. Variant
 * 0 passes the stored FollowerCrawler with a relay URL and an Integer. Any other variant passes
 * the stored ParallelEventVerifier with an Event and its relay URL.
 */
package com.bririria.quartz.experimental.graperank;

import com.bririria.quartz.nip01Core.core.Event;
import com.bririria.quartz.nip01Core.relay.client.accessories.ParallelEventVerifier;
import com.bririria.quartz.nip01Core.relay.normalizer.NormalizedRelayUrl;

import kotlin.jvm.functions.Function2;

public final class CrawlDispatcher implements Function2 {
    public final int variant;
    /**
     * Holds either a FollowerCrawler or a ParallelEventVerifier, and it must match the variant,
     * because invoke casts it without checking.
     */
    public final Object receiver;

    public CrawlDispatcher(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return FollowerCrawler$crawl$2$1.handleRelayCount((FollowerCrawler) this.receiver, (NormalizedRelayUrl) obj, (Integer) obj2);
            default:
                return FollowerCrawler$crawl$2$1.verifyEvent((ParallelEventVerifier) this.receiver, (Event) obj, (NormalizedRelayUrl) obj2);
        }
    }
}
