// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
