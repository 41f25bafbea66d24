// Stand-in for InMobi SDK's internal ad task: only the members the app's merged lambda groups call.
package com.inmobi.media;

public class u7_2 {
    public static void b(u7_2 task) {}
    public static void e(u7_2 task) {}
}
