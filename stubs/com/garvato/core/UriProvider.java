// Stand-in for the core SDK's web-page addresses: the anchor-task pages the plug-in opens.
package com.garvato.core;

/**
 * Format strings of the anchor-task web pages; the host named by the system property
 * "union.web.host" serves them.
 */
public final class UriProvider {

    private static final String HOST = System.getProperty("union.web.host", "https://web.tasks.example");

    /** %d rank, %d rank type. */
    public static final String MP_ANCHOR_TASK_TOP = HOST + "/anchortask/top?top=%d&rankType=%d";
    public static final String MP_ANCHOR_TASK_RULE = HOST + "/anchortask/rule";
    /** The live rules a stopped or forbidden live points to. */
    public static final String PROCY_URL = HOST + "/live/rule";
    /** %s day, yyyyMMdd. */
    public static final String MP_ANCHOR_TASK_DAY_RANK = HOST + "/anchortask/dayrank?date=%s";
    public static final String MP_ANCHOR_TASK_WEEK = HOST + "/anchortask/week";
    /** %d star level of the box. */
    public static final String MP_ANCHOR_TASK_BOX_GIFT_LIST = HOST + "/anchortask/boxgifts?star=%d";

    private UriProvider() {
    }
}
