// Stand-in for AppLovin SDK's internal k8_2 (its bundled player's extractor): only the members the app's merged lambda groups call.
package com.applovin.impl;

public class k8_2 {
}
