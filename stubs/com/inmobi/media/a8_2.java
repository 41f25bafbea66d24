// Stand-in for InMobi SDK's internal native ad asset (shrunk): only the members the app's merged lambda groups call.
package com.inmobi.media;

public class a8_2 {
}
