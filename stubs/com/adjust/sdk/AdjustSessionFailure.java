package com.adjust.sdk;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * what one of the listeners set on AdjustConfig gets.
 */
public class AdjustSessionFailure {
}
