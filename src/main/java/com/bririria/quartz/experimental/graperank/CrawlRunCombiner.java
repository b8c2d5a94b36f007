/*
 * Wraps four CrawlRun functions that each merge two Integers, and the variant picks one. Variants
 * 0 to 2 pick combineFirst to combineThird, and every other number picks combineFourth.
 */
package com.bririria.quartz.experimental.graperank;

import kotlin.jvm.functions.Function2;

public final class CrawlRunCombiner implements Function2 {
    public final int variant;

    public CrawlRunCombiner(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast to Integer, so any other type throws ClassCastException
                // before the combiner runs.
                return GrapeRankCrawler.CrawlRun.combineFirst((Integer) obj, (Integer) obj2);
            case 1:
                return GrapeRankCrawler.CrawlRun.combineSecond((Integer) obj, (Integer) obj2);
            case 2:
                return GrapeRankCrawler.CrawlRun.combineThird((Integer) obj, (Integer) obj2);
            default:
                return GrapeRankCrawler.CrawlRun.combineFourth((Integer) obj, (Integer) obj2);
        }
    }
}
