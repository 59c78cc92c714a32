// Stand-in for the ad mediation SDK: how video ads play; the stand-in plays none.
package com.bytedance.msdk.api;

public class TTVideoOption {
}
