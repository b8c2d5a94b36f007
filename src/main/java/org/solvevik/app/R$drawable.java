/*
 * Static int constants, one per icon name. The fields are public, static and not final, so code
 * can reassign them. The class adds no lookup logic.
 */
package org.solvevik.app;

public abstract class R$drawable {
    public static int ic_book = 2131034113;
    public static int ic_launcher = 2131034120;
    public static int ic_mic = 2131034122;
    public static int ic_more = 2131034123;
    public static int ic_pause = 2131034124;
    public static int ic_play = 2131034125;
    public static int ic_podcast = 2131034126;
    public static int ic_refresh = 2131034127;
    public static int ic_reply = 2131034128;
    public static int ic_search = 2131034129;
    public static int ic_topics = 2131034131;
}
