// Stand-in for Banner 1.4 (com.youth.banner.BannerConfig): the indicator styles the app picks.
package com.youth.banner;

public class BannerConfig {
    /** A row of dots, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** "current/total" as text. */
    public static final int NUM_INDICATOR = 2;
}
