/*
 * Exposes one constant, DEFAULT_FLAG, set to 1 when the class loads.
 */
package com.syneren.library_x5;

public class DefaultFlags {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 1;
    }
}
