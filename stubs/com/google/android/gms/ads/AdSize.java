/*
 * Stand-in for the ads SDK, which no registry here serves: only the banner size is named.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
