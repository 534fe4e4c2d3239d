package im.zego.zpns.internal.util;

import android.util.Log;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.ZPNsManagerInternal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * 生成pushID
 * Generate pushID
 */
public class PushIDGenerateTools {

    private static final String TAG = "PushIDGenerateTools";

    /** Generate pushID
     *
     * @param deviceToken token used to initiate pushing in each pushing channel
     * @param enableDebug use sandbox, false: not use sandbox, true: use sandbox
     * @param source Push source (channel)
     * @param pkgName app package name
     * @return Generated PushID string
     */
    public static String getPushID(String deviceToken, boolean enableDebug, ZPNsConstants.PushSource source, String pkgName) {

        Log.d(TAG,"device token:"+deviceToken);
        // A null or empty token yields "" and skips building the ID, so ZIM is never given a push
        // ID in that case.
        if (deviceToken == null || deviceToken.length() <= 0) {

            return "";
        }

        // Generate payload from the push part of the UIKit layer
        byte[] payload = new byte[0];
        // Without a push config the payload stays empty and its length field below is written as
        // 0.
        if (ZPNsManagerInternal.getInstance().getPushConfig() != null) {

            int appType = ZPNsManagerInternal.getInstance().getPushConfig().getAppType();
            // The payload size comes from the bridge for the configured app type; only a positive
            // size allocates a buffer and fills it.
            int payloadSize = ZPNsBridge.getPayloadSize(appType);
            if (payloadSize > 0) {

                payload = new byte[payloadSize];
                ZPNsBridge.getPayload(appType, payload);
            }

            Log.d(TAG,"payload:"+payload.length);
        }

        // The debug byte is never 0: 1 when debug is enabled, otherwise 2.
        byte debug = enableDebug ? (byte)0x01 : (byte)0x02;     // 是否使用沙盒, 1: 使用沙盒, 2: 不使用沙盒   Whether to use sandbox(1: use, 2: not use)
        // Any source not listed below, including null, leaves the source byte at 0x00.
        byte pushSource = 0x00;
        if (source == ZPNsConstants.PushSource.HUAWEI ) {
            pushSource = 0x01;
        } else if (source == ZPNsConstants.PushSource.XIAOMI) {
            pushSource = 0x02;
        } else if (source == ZPNsConstants.PushSource.VIVO) {
            pushSource = 0x03;
        } else if (source == ZPNsConstants.PushSource.OPPO) {
            pushSource = 0x04;
        } else if (source == ZPNsConstants.PushSource.FCM) {
            pushSource = 0x06;
        }
        // pkgName must not be null, because length() is called on it directly.
        int packageNameLength = pkgName.length();
        // The country comes from the default locale and may be empty, giving a length of 0 and no
        // content bytes.
        String countryCode = Locale.getDefault().getCountry();
        int countryCodeLength = countryCode.length();

        List<Byte> pushIDData = new ArrayList<Byte>();

        // magic number, This value is 0xAF fixed   magic number, All of them are 0xAF
        pushIDData.add((byte)0xAF);
        // version, Use high 4 bits to represent major version number,  Low 4 bits indicate minor version number, Such as version 1.1,  The value is 0x11  version,  high 4 bits major, low 4 bit minor version. For example, use 0x11 for version 1.1
        pushIDData.add((byte)0x00);
        // android,  All uses 1  platform id(1 = android, 2 = iOS)
        pushIDData.add((byte)0x01);
        // Debug represents whether the push channel uses debug mode (for APNs), debug mode 1, release mode 2  debug byte, 1 means debug mode, 2 means production mode(for apns)
        pushIDData.add(debug);
        // Push Source, push channel id   push source id
        pushIDData.add(pushSource);
        // The length (1 byte) of the country code length(1 byte)
        byte[] countryCodeLengthBytes = toLowByte((short)(countryCodeLength));
        // The layout is a 5-byte header, 1-byte country length, 1-byte package length, 2-byte
        // token length, then the three contents in that order, a 2-byte payload length and the
        // payload. For example, "US", a 15-char package, a 20-char token and no payload give
        // 5+4+2+15+20+2 = 48 bytes, which Base64-encodes to 64 characters.
        for (byte b : countryCodeLengthBytes) {
            pushIDData.add(b);
        }
        // The length (1 byte) of the package name length(1 byte)
        byte[] packageNameLengthBytes = toLowByte((short)(packageNameLength));
        for (byte b : packageNameLengthBytes) {
            pushIDData.add(b);
        }
        // The Token length (2 bytes) of the Push channel length(2 byte) of push channel token
        byte[] tokenLengthBytes = toBigEndianBytes((short)(deviceToken.length()));

        for (byte b : tokenLengthBytes) {
            pushIDData.add(b);
        }

        // The content of the country code content of country code
        byte[] countryCodeContentBytes = countryCode.getBytes(StandardCharsets.UTF_8);
        for (byte b : countryCodeContentBytes) {
            pushIDData.add(b);
        }
        // The content of the package name content of package name
        byte[] packageNameContentBytes = pkgName.getBytes(StandardCharsets.UTF_8);
        for (byte b : packageNameContentBytes) {
            pushIDData.add(b);
        }
        // The content of the Push token content of push token
        byte[] tokenContentBytes = deviceToken.getBytes(StandardCharsets.UTF_8);
        for (byte b : tokenContentBytes) {
            pushIDData.add(b);
        }

        // 长度
        byte[] payloadLengthBytes = toBigEndianBytes((short)payload.length);
        for (byte b : payloadLengthBytes) {
            pushIDData.add(b);
        }

        // Payload (来自 UIKit 的push部分生成的 payload)  payload(payload generated from the push section of uikit)
        for (int i = 0, len = payload.length; i < len; i++) {
            pushIDData.add(payload[i]);
        }

        // This copies the boxed list into the plain array that the encoder needs.
        byte[] pushIDByte = new byte[pushIDData.size()];
        for (int i = 0; i < pushIDData.size(); i++) {
            pushIDByte[i] = pushIDData.get(i);
        }

        // ZIM is reached by reflection, so any failure, including a missing class, is only printed
        // and the ID is still returned.
        try {
            Class<?> zimClass = Class.forName("im.zego.zim.internal.ZIMImpl");
            zimClass.getMethod("setPushID", String.class).invoke(zimClass, Base64.getEncoder().encodeToString(pushIDByte));
        } catch (Exception e) {

            e.printStackTrace();
        }

        // This is the same encoding that is passed to setPushID above.
        return Base64.getEncoder().encodeToString(pushIDByte);
    }

    /**
     * 取数字的低8位
     * Take the low 8 bits of the number
     * @param value 数字
     * @return 返回一个包含byte的数组
     */
    public static byte[] toLowByte(short value) {

        // Only the low 8 bits are kept, so a length of 300 is written as 44.
        byte[] bytes = new byte[1];
        bytes[0] = (byte)(value & 0xff);
        return bytes;
    }

    /**
     * byte HLHL, high byte first
     * @param value the number
     * @return byte[]
     */
    public static byte[] toBigEndianBytes(short value) {

        // The value is written big-endian: 0x012C (300) becomes {0x01, 0x2C}.
        byte[] bytes = new byte[2];
        bytes[1] = (byte)(value & 0xff);
        bytes[0] = (byte)(value >> 8 & 0xff);

        return bytes;
    }

}
