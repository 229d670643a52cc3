/*
 * Holds the app-wide dependency graph and sets up storage and push notifications at startup. The
 * injection component is built lazily from an application module and a service config whose API
 * base URL is read from the "qinspect.api.url" system property, with a built-in fallback. onCreate
 * first initializes Paper storage, then runs two OneSignal init chains; only the second sets
 * in-focus display to None and attaches the opened and received notification handlers.
 */
package com.valbelix.qinspect

import android.app.Application
import com.onesignal.OneSignal
import app.injection.AppComponent
import app.injection.AppComponentImpl
import io.paperdb.Paper
import app.auth.ApplicationModule
import app.auth.ServiceConfig
import push.PrefUtilResultHandler
import push.PushNotificationHandler

class App : Application() {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must come from one thread;
     * concurrent first access could build the component twice.
     */
    val appComponent: AppComponent by lazy(LazyThreadSafetyMode.NONE) {
        AppComponentImpl
                .builder()
                .applicationModule(ApplicationModule(this))
                .serviceConfig(ServiceConfig(System.getProperty("qinspect.api.url", "https://inspection.example/api/"), this))
                .build()
    }

    override fun onCreate() {
        super.onCreate()

        // Initialize Paper library
        Paper.init(this)

        // OneSignal Initialization
        OneSignal.startInit(this)
                .autoPromptLocation(false)
                .disableGmsMissingPrompt(true)
                .filterOtherGCMReceivers(false)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Second initialization sets the in-focus display option and the notification handlers
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .autoPromptLocation(false)
                .disableGmsMissingPrompt(true)
                .filterOtherGCMReceivers(false)
                .setNotificationOpenedHandler(PrefUtilResultHandler(this))
                .setNotificationReceivedHandler(PushNotificationHandler(this))
                .init();

        // Sends verbose output to logcat while keeping on-screen visual logging off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
    }
}
