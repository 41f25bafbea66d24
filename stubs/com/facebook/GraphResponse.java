// Stand-in for the Facebook SDK's GraphResponse (sign-in/social, not served): the answer of a Graph request; no request is sent here.
package com.facebook;

public class GraphResponse {
}
