/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public final static class permission {
        public static final String TT_PANGOLIN = "com.zenvezo.kxtxy.openadsdk.permission.TT_PANGOLIN";
    }
}
