// Stand-in for AppLovin SDK's internal ad task result: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class tl_2 {
}
