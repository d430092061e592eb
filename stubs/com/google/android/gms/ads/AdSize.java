// Stand-in for the Google Mobile Ads SDK (AdMob), not the real one: see stubs/standin.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
