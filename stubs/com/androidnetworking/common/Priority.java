// Stand-in for Fast Android Networking (com.androidnetworking): request priorities. OkHttp runs
// requests in arrival order, so the stand-in records the priority without reordering.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
