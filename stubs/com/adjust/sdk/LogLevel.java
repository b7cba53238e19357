package com.adjust.sdk;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * its log levels.
 */
public enum LogLevel {
    VERBOSE
}
