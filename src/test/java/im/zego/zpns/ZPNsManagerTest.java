/*
 * Robolectric tests of ZPNsManager's push flow against the vendor stubs: each test sets a config,
 * registers, runs the main looper so posted callbacks fire, then checks the push ID that reached
 * ZIMImpl and the errors the event handler collected. setUp clears the push ID and debug flag,
 * which are static and would otherwise carry over between tests. The tests cover the push ID's
 * byte layout, which client each maker and config leads to, failure reports, unregistering and
 * reading notification intents.
 */
package im.zego.zpns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushClient;

import im.zego.zim.internal.ZIMImpl;
import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.util.PushIDGenerateTools;
import im.zego.zpns.util.ZPNsConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ZPNsManagerTest {

    private Application app;
    /**
     * Each error as "SOURCE CODE", e.g. "HUAWEI REGISTER_FAILS"; an empty list prints as "[]".
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ZIMImpl.setPushID(null);
        ZPNsManager.enableDebug(false);
        ZPNsManager.getInstance().setEventHandler(new ZPNsPushEventHandler() {
            @Override
            public void onError(PushSource pushSource, ZPNsErrorCode errorCode) {
                errors.add(pushSource + " " + errorCode);
            }
        });
    }

    /** Registers with the config, runs the main thread's pending work and returns the push ID's bytes. */
    private byte[] register(ZPNsConfig config) {
        ZPNsManager.setPushConfig(config);
        ZPNsManager.getInstance().registerPush(app);
        // Runs work posted to the main thread, such as a task listener, before the push ID is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // null when no push ID was set; otherwise the Base64 string decoded to bytes.
        return ZIMImpl.getPushID() == null ? null : Base64.getDecoder().decode(ZIMImpl.getPushID());
    }

    @Test
    public void registerPushHandsTheTokenToTheImSdkAsAPushID() {
        // Debug mode is on for this layout check only; setUp turns it off again for the next test.
        ZPNsManager.enableDebug(true);
        byte[] id = register(new ZPNsConfig().enableMiPush("mi-id", "mi-key"));

        String token = MiPushClient.getRegId(app);
        byte[] pkg = app.getPackageName().getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(new byte[]{(byte) 0xAF, 0x00, 0x01, 0x01, 0x02}, Arrays.copyOf(id, 5));
        // Byte 5 is the length of a field placed before the package, which this test skips without
        // reading.
        int country = id[5];
        assertEquals(pkg.length, id[6]);
        // The token length is two bytes, high byte first: 300 would be 0x01, 0x2C.
        assertEquals(token.length(), (id[7] << 8) | id[8]);
        // Fields start at 9: with byte 5 = 0 and an 11-byte package, the package fills 9 to 19 and
        // the token starts at 20.
        int at = 9 + country;
        assertArrayEquals(pkg, Arrays.copyOfRange(id, at, at + pkg.length));
        at += pkg.length;
        assertEquals(token, new String(id, at, token.length(), StandardCharsets.UTF_8));
        // Two more bytes follow the token, so in that example a 20-character token gives 42 bytes
        // in all.
        assertEquals(at + token.length() + 2, id.length);
        assertEquals("[]", errors.toString());
    }

    @Test
    public void theClientIsChosenByConfigAndDevice() {
        // The maker is faked through Robolectric; the test tells the chosen clients apart by byte
        // 4 of the push ID.
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals(0x06, register(new ZPNsConfig().enableHWPush("hw").enableFCMPush())[4]);
        assertEquals(0x01, register(new ZPNsConfig().enableHWPush("hw").enableMiPush("mi", "key"))[4]);

        ShadowBuild.setManufacturer("vivo");
        ZPNsConfig all = new ZPNsConfig().enableHWPush("hw").enableVivoPush("vivo", "key")
                .enableOppoPush("oppo", "key", "secret").enableMiPush("mi", "key");
        assertEquals(0x03, register(all)[4]);

        // realme matches none of RomTypeUtil's maker names, only the Heytap stub's isSupportPush
        // list.
        ShadowBuild.setManufacturer("realme");
        assertEquals(0x04, register(all)[4]);

        // Google matches no maker, yet a push ID is made, with the same byte 4 as the Mi-only case
        // in the first test.
        ShadowBuild.setManufacturer("Google");
        assertEquals(0x02, register(all)[4]);
        assertEquals("[]", errors.toString());
    }

    @Test
    public void noUsableClientReportsARegisterFailure() {
        ShadowBuild.setManufacturer("Google");
        // Both enabled channels belong to other makers, so no push ID is made and the failure is
        // reported under ZEGO.
        assertNull(register(new ZPNsConfig().enableHWPush("hw").enableVivoPush("vivo", "key")));
        assertEquals("[ZEGO REGISTER_FAILS]", errors.toString());
    }

    @Test
    public void anEmptyAppIdReportsARegisterFailureForItsSource() {
        ShadowBuild.setManufacturer("HUAWEI");
        // The HUAWEI client is taken, but the empty app ID makes its registration fail, reported
        // under its own source.
        assertNull(register(new ZPNsConfig().enableHWPush("")));
        assertEquals("[HUAWEI REGISTER_FAILS]", errors.toString());
    }

    @Test
    public void unregisterPushDropsTheToken() {
        register(new ZPNsConfig().enableMiPush("mi-id", "mi-key"));
        ZPNsManager.getInstance().unregisterPush();
        // The Mi stub's register ID is null again after unregistering.
        assertNull(MiPushClient.getRegId(app));
    }

    @Test
    public void getZPNsMessageReadsTheNotificationIntent() {
        register(new ZPNsConfig().enableMiPush("mi-id", "mi-key"));
        // Extras carry title and payload but no content, which reads back as "".
        Intent tapped = new Intent().putExtra("title", "Hi").putExtra("payload", "{\"id\":1}");

        ZPNsMessage message = ZPNsManager.getInstance().getZPNsMessage(app, tapped);

        // Tagged XIAOMI because the client that reads the intent is the registered Mi one.
        assertEquals(PushSource.XIAOMI, message.pushSource);
        assertEquals("Hi", message.title);
        assertEquals("", message.content);
        assertEquals("{\"id\":1}", message.payload);
        // An intent without extras gives null.
        assertNull(ZPNsManager.getInstance().getZPNsMessage(app, new Intent()));
    }

    @Test
    public void anEmptyTokenGivesNoPushID() {
        // Called directly with an empty token, it returns "" and leaves ZIMImpl's push ID unset,
        // as setUp cleared it.
        assertEquals("", PushIDGenerateTools.getPushID("", false, PushSource.FCM, app.getPackageName()));
        assertNull(ZIMImpl.getPushID());
    }
}
