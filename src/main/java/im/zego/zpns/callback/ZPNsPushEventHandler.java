package im.zego.zpns.callback;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;

/**
 * Push connection callback, set through ZPNsManager.setEventHandler().
 */
public abstract class ZPNsPushEventHandler {

    /**
     * A push channel failed; does nothing unless overridden.
     *
     * @param pushSource the channel that failed
     * @param errorCode  what failed
     */
    public void onError(ZPNsConstants.PushSource pushSource, ZPNsErrorCode errorCode) {
    }
}
