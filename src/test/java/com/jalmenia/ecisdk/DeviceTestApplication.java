/*
 * Makes Retrofit choose its Android platform, in a static initialiser that runs when the test
 * Application class loads.
 */
package com.jalmenia.ecisdk;

import android.app.Application;

/**
 * The Application of the Robolectric tests (see robolectric.properties). On a device Retrofit
 * answers on the main thread, and the screens touch their views in those answers. Retrofit tells
 * a device by the "Dalvik" java.vm.name, which the tests' JVM does not have, so its platform is set
 * up here as on a device before anything uses it. OkHttp, which reads the same property later,
 * keeps its JVM platform.
 */
public class DeviceTestApplication extends Application {

    static {
        // Saved so it can be put back afterwards; only Retrofit's one-time detection sees the
        // changed name.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading with initialize=true runs Platform's static detection now, while the
            // property still says Dalvik.
            Class.forName("retrofit2.Platform", true, DeviceTestApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even when loading fails, so everything after this reads the real VM name.
            System.setProperty("java.vm.name", vmName);
        }
    }
}
