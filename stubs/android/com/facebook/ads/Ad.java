// Stand-in for the Audience Network ad interface, which is not available here.
// A marker type with no members.
package com.facebook.ads;

public interface Ad {
}
