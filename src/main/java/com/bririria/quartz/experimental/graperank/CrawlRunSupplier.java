/*
 * Returns a value on each invoke from one of five factories, chosen by the variant. Variants 0 to
 * 3 call the four CrawlRun creators in order. Any other number uses the consumer factory from
 * runRounds.
 */
package com.bririria.quartz.experimental.graperank;

import kotlin.jvm.functions.Function0;

public final class CrawlRunSupplier implements Function0 {
    public final int variant;

    public CrawlRunSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GrapeRankCrawler.CrawlRun.createFirstValue();
            case 1:
                return GrapeRankCrawler.CrawlRun.createSecondValue();
            case 2:
                return GrapeRankCrawler.CrawlRun.createThirdValue();
            case 3:
                return GrapeRankCrawler.CrawlRun.createFourthValue();
            // Variants 4 and above reach this branch, and so do negative ones.
            default:
                return GrapeRankCrawler$CrawlRun$runRounds$2$consumer$1.createValue();
        }
    }
}
