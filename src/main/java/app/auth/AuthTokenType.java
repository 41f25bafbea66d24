/*
 * Lists three token kinds as constants: UNKNOWN, MPE and UPGRADE_TOKEN.
 */
package app.auth;

public enum  AuthTokenType {
    UNKNOWN,
    MPE,
    UPGRADE_TOKEN
}
