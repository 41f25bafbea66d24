// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): the parsed markup of a served ad.
package com.renlarix.sdk.internal.repository;

public class ParsedAdMarkupResponse {
}
