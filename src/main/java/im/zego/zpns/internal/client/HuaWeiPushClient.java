/*
 * Fetches a Huawei HMS token for config.hwAppID in one fixed scope and passes it straight to
 * onToken; an ApiException becomes REGISTER_FAILS with onToken skipped, and unRegister deletes the
 * token for the same app ID and scope.
 */
package im.zego.zpns.internal.client;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

public class HuaWeiPushClient extends PushClient {

    /**
     * Used for both getting and deleting the token, so the two calls always name the same scope.
     */
    private static final String TOKEN_SCOPE = "HCM";

    public HuaWeiPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.HUAWEI;
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        try {
            // getToken waits for HMS, so register() blocks its caller until the token or the
            // exception comes.
            onToken(context, HmsInstanceId.getInstance(context).getToken(config.hwAppID, TOKEN_SCOPE));
            return ZPNsErrorCode.SUCCESS;
        } catch (ApiException e) {
            // The tests expect an empty hwAppID to end as a HUAWEI REGISTER_FAILS report.
            return ZPNsErrorCode.REGISTER_FAILS;
        }
    }

    @Override
    public void unRegister(Context context) {
        try {
            HmsInstanceId.getInstance(context).deleteToken(config.hwAppID, TOKEN_SCOPE);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
