// Stand-in for Vungle SDK's session data: one session event and its JSON payload.
package com.vungle.warren.model;

import com.google.gson.JsonObject;

import qo.b_2;

public final class s_2 {
    public b_2 a;
    public JsonObject c;
}
