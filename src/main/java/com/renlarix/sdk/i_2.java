package com.renlarix.sdk;

/**
 * What runs once a coins bonus request has finished (given, refused or failed), e.g. to refresh
 * the shown coins. The bonus code accepts none (null) as well.
 */
public interface i_2 extends Runnable {
}
