/*
 * Declares the TT_PANGOLIN permission name as a compile-time string constant.
 */
package com.valmetor.princess.cake.clean;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.valmetor.princess.cake.clean.openadsdk.permission.TT_PANGOLIN";
    }
}
