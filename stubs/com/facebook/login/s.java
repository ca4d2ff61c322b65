package com.facebook.login;

/**
 * Stand-in for a Facebook login request.
 */
public final class s {
}
