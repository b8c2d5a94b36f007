/*
 * Maps one input to a GrapeRank statistic through one of five selectors, chosen by the variant.
 * Variant 0 reads a DrainedBatch through BatchWallStats. Variants 1 to 3 and every other number
 * apply the four CrawlRun entry selectors to a Map.Entry.
 */
package com.bririria.quartz.experimental.graperank;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class GrapeRankStatsMapper implements Function1 {
    public final int variant;

    public GrapeRankStatsMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return GrapeRankCrawler.BatchWallStats.selectFromBatch((GrapeRankCrawler.DrainedBatch) obj);
            case 1:
                // From variant 1 on, the argument must be a Map.Entry, not a DrainedBatch.
                return GrapeRankCrawler.CrawlRun.firstEntrySelector((Map.Entry) obj);
            case 2:
                return GrapeRankCrawler.CrawlRun.secondEntrySelector((Map.Entry) obj);
            case 3:
                return GrapeRankCrawler.CrawlRun.thirdEntrySelector((Map.Entry) obj);
            default:
                return GrapeRankCrawler.CrawlRun.fourthEntrySelector((Map.Entry) obj);
        }
    }
}
