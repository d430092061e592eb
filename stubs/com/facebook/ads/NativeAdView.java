// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import standin.Placeholder;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new Placeholder(context, Color.GREEN, 320, type.height);
    }
}
