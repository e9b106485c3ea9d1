/*
 * Carries a Throwable, which is set and read back through its accessors.
 */
package com.velrovo.event.data;

public class ProductListFailure {
    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
