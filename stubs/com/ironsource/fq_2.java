// Stand-in for IronSource SDK's internal task type (shrunk fq_2): named by the app's merged lambda groups, no members called.
package com.ironsource;

public class fq_2 {
}
