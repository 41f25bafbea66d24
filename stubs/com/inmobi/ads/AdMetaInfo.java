// Stand-in for InMobi SDK's internal ad meta info: only the members the app's merged lambda groups call.
package com.inmobi.ads;

public class AdMetaInfo {
}
