package com.bririria.quartz;

/**
 * This module has no resources, so the class stays empty.
 */
public final class R {
    private R() {
    }
}
