/*
 * Declares the root component, built once in Hilt_Selravo with instances of AppModule,
 * ApplicationContextModule and ExoPlayerModule. Its supertypes add injection methods for the
 * application, two broadcast receivers, a download service and FcmServiceEntryPoint. They also
 * expose the builder that creates ActivityRetainedC.
 */
package app.lanravo.revamp.application;

import app.lanravo.revamp.di.AppModule;
import app.lanravo.revamp.exoplayer.ExoPlayerModule;
import app.lanravo.revamp.activity.share.DownloadIntentService_GeneratedInjector;
import app.lanravo.revamp.receiver.DailyNotificationReceiver_GeneratedInjector;
import app.lanravo.revamp.receiver.DropOffAlarmReceiver_GeneratedInjector;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import obfuscated.FcmServiceEntryPoint;

/**
 * Singleton gives a scoped binding one instance for this component. ActivityRetainedCBuilderModule
 * and ServiceCBuilderModule make those two subcomponents its direct children.
 */
@Singleton
@Component(
  modules = {
    AppModule.class,
    ApplicationContextModule.class,
    ExoPlayerModule.class,
    Selravo_HiltComponents$ActivityRetainedCBuilderModule.class,
    Selravo_HiltComponents$ServiceCBuilderModule.class
  }
)
public abstract class Selravo_HiltComponents$SingletonC implements Selravo_GeneratedInjector,
    DailyNotificationReceiver_GeneratedInjector,
    FcmServiceEntryPoint,
    DropOffAlarmReceiver_GeneratedInjector,
    DownloadIntentService_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    GeneratedComponent {
}
