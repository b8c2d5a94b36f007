/*
 * Puts two unrelated one-argument operations behind one Function1, chosen by the variant. Each
 * applies the stored receiver together with the call argument.
 */
package com.bririria.quartz.experimental.graperank;

import com.bririria.quartz.nip01Core.core.TagArrayBuilder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CardSigningHandler implements Function1 {
    public final int variant;
    public final Object receiver;

    public CardSigningHandler(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a CrawlRun receiver and a Map.Entry argument.
                return GrapeRankCrawler.CrawlRun.selectRunEntry((GrapeRankCrawler.CrawlRun) this.receiver, (Map.Entry) obj);
            // Every other variant casts the receiver to ScoredCard and the argument to
            // TagArrayBuilder. A receiver that does not match throws ClassCastException.
            default:
                return GrapeRankPublisher$signAndInsertCards$signedBatch$1$1$1.buildCardTags((GrapeRankPublisher.ScoredCard) this.receiver, (TagArrayBuilder) obj);
        }
    }
}
