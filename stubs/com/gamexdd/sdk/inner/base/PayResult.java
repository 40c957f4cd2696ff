// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
package com.gamexdd.sdk.inner.base;

public class PayResult {
    private final String order;

    public PayResult(String order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "PayResult{order=" + order + "}";
    }
}
