/*
 * Holds a full custom permission name as a constant for use in code.
 */
package com.ralvovik.btk.info;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ralvovik.btk.info.permission.C2D_MESSAGE";
    }

}
