// Stand-in for Wortise: why a load or show failed.
package com.wortise.ads;

public enum AdError {
    NO_FILL, NETWORK_ERROR, SERVER_ERROR, TIMEOUT, UNSPECIFIED
}
