package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what a listener is told about.
 */
public interface Ad {
}
