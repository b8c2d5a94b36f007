/*
 * Returns a value from one of five factory calls, chosen by the variant fixed at construction.
 * Variants 0 and 1 call the two CommunityListDoc creators, and 2, 3 or any other number call the
 * JoinMaterialWire creators.
 */
package com.bririria.quartz.concord.cord02Community;

import kotlin.jvm.functions.Function0;

public final class CommunityDocSupplier implements Function0 {
    public final int variant;

    public CommunityDocSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConcordCommunityList.CommunityListDoc.createFirstValue();
            case 1:
                return ConcordCommunityList.CommunityListDoc.createSecondValue();
            case 2:
                return ConcordCommunityList.JoinMaterialWire.createFirstValue();
            case 3:
                return ConcordCommunityList.JoinMaterialWire.createSecondValue();
            // Any variant outside 0 to 3 reaches this branch, negative numbers included.
            default:
                return ConcordCommunityList.JoinMaterialWire.createThirdValue();
        }
    }
}
