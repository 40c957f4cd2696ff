// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
package com.gamexdd.sdk.inner.base;

/** The signed-in account. */
public class LoginResult {
    private final String userId;
    private final String token;

    public LoginResult(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
