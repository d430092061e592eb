// Stand-in for the Facebook Audience Network SDK, not the real one: see stubs/standin.
package com.facebook.ads;

public interface Ad {}
