// Stand-in for the ads SDK's banner size: only the constant that the fragments use.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
