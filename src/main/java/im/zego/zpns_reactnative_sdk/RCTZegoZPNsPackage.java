/*
 * Gives React Native one native module, RCTZegoZPNsModule, built on the given context, and no view
 * managers; the tests and the example get the module by calling createNativeModules themselves.
 */
package im.zego.zpns_reactnative_sdk;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * How React Native loads the ZPNs module.
 */
public class RCTZegoZPNsPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module for the context passed in.
        return Collections.singletonList(new RCTZegoZPNsModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
