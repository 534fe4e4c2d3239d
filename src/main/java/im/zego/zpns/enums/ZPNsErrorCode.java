/*
 * Results of register(); the tests also see REGISTER_FAILS passed to ZPNsPushEventHandler.onError.
 */
package im.zego.zpns.enums;

public enum ZPNsErrorCode {
    SUCCESS,
    REGISTER_FAILS
}
