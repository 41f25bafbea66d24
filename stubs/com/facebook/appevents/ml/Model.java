// Stand-in for the Facebook SDK's internal on-device model (app events): only the members the app's merged lambda groups call.
package com.facebook.appevents.ml;

public class Model {
}
