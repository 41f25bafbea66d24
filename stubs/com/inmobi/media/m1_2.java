// Stand-in for InMobi SDK's internal ad task: only the members the app's merged lambda groups call.
package com.inmobi.media;

public class m1_2 {
    public static void e(m1_2 task) {}
    public static void d(m1_2 task) {}
    public static void f(m1_2 task) {}
}
