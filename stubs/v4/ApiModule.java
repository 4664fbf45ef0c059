// Stand-in for an internal type of the ad SDK: the API module, with its providers and its parts.
package v4;

import ads.component.InputFactory;

public class ApiModule {
    public Provider timeProvider;
    public Provider versionProvider;
    public Provider requestParamsProvider;
    public Provider webViewFactoryProvider;
    public Provider contextProvider;
    public Provider executorServiceProvider;
    public Provider scheduledExecutorProvider;
    public Provider cacheDirProvider;
    public Provider packageInfoProvider;
    public Provider sharedPrefsProvider;
    public Provider dispatcherProvider;
    public Provider measurementProvider;
    public Provider inspectorProvider;
    public Provider browserSettingsProvider;
    public Provider adIdProvider;
    public Provider userAgentProvider;
    public Provider locationProvider;
    public Provider networkStateProvider;
    public Provider lifecycleProvider;
    public Provider deviceInfoProvider;
    public Provider connectivityProvider;
    public Provider appSettingsProvider;
    public Provider batteryProvider;
    public Provider preferencesProvider;
    public Provider audioProvider;
    public Provider telephonyProvider;
    public Provider windowProvider;
    public Provider screenProvider;
    public Provider sensorProvider;
    public Provider localeProvider;
    public Provider storageProvider;
    public Provider permissionProvider;
    public Provider accountProvider;
    public Provider memoryProvider;
    public Provider scionProvider;
    public Provider trafficProvider;
    public Provider eventProvider;
    public Provider displayProvider;
    public Provider rendererConfigProvider;
    public Provider adSizeProvider;
    public Provider mediationProvider;

    public static Provider eventConfigProvider(ApiModule module) {
        return new Part(module, "eventConfigProvider");
    }

    public static Provider eventContextProvider(ApiModule module) {
        return new Part(module, "eventContextProvider");
    }

    public static Provider eventFilterProvider(ApiModule module) {
        return new Part(module, "eventFilterProvider");
    }

    public static Provider eventQueueProvider(ApiModule module) {
        return new Part(module, "eventQueueProvider");
    }

    public static Provider eventReporterProvider(ApiModule module) {
        return new Part(module, "eventReporterProvider");
    }

    public static Provider eventSourceProvider(ApiModule module) {
        return new Part(module, "eventSourceProvider");
    }

    public static Provider interstitialConfigProvider(ApiModule module) {
        return new Part(module, "interstitialConfigProvider");
    }

    public static Provider interstitialStateProvider(ApiModule module) {
        return new Part(module, "interstitialStateProvider");
    }

    public static Provider orientationProvider(ApiModule module) {
        return new Part(module, "orientationProvider");
    }

    public static Provider stateStoreProvider(ApiModule module) {
        return new Part(module, "stateStoreProvider");
    }

    public static Provider timerProvider(ApiModule module) {
        return new Part(module, "timerProvider");
    }

    public static Provider visibilityProvider(ApiModule module) {
        return new Part(module, "visibilityProvider");
    }

    /** A part of the module, provided as a value built from the module and the part's name. */
    public static final class Part extends InputFactory implements Provider {
        public Part(Object... inputs) {
            super(inputs);
        }
    }
}
