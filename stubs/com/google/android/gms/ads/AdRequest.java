// Stand-in for the Google Mobile Ads SDK (AdMob), not the real one: see stubs/standin.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {}

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
