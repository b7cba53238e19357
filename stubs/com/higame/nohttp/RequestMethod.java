package com.higame.nohttp;

/**
 * Part of a small replacement for the NoHttp library: the HTTP methods its requests use.
 */
public enum RequestMethod {
    GET, POST
}
