/*
 * Builds the application graph: Builder checks for the Selravo instance, and initialize wires
 * providers from that application to a Context, the DAO and the two analytics repositories. The
 * DAO and both repositories sit behind DoubleCheck, so each is made on first use and then shared
 * by this component. injectSelravo gives the application a dispatcher that maps the two activity
 * classes to subcomponent factories, whose injectors write an assembled factory into each
 * activity.
 */
package app.lanravo.revamp.di;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.data.AnalyticsDao;
import app.lanravo.revamp.domain.LocalAnalyticsRepository;
import app.lanravo.revamp.domain.RemoteAnalyticsRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  public Provider<Selravo> selravoProvider;

  /**
   * Not memoized, so every get() calls provideContext again; here only the DAO factory reads it,
   * and that result is cached.
   */
  public Provider<Context> contextProvider;

  public Provider<AnalyticsDao> analyticsDaoProvider;

  public Provider<LocalAnalyticsRepository> localAnalyticsRepositoryProvider;

  public Provider<RemoteAnalyticsRepository> remoteAnalyticsRepositoryProvider;

  public Provider<BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent.Factory> genericActivitySubcomponentFactoryProvider;

  public Provider<BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent.Factory> homeGenericActivitySubcomponentFactoryProvider;

  /**
   * Builder.build passes a fresh AppModule, so two builds give two independent sets of singletons.
   */
  public DaggerAppComponent(AppModule appModuleParam, Selravo selravoParam) {
    initialize(appModuleParam, selravoParam);
  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Order matters: each provider is built from ones assigned above it, so moving a line up would
   * hand a factory a provider that is still null.
   */
  private void initialize(final AppModule appModuleParam, final Selravo selravoParam) {
    this.selravoProvider = InstanceFactory.create(selravoParam);
    this.contextProvider = new AppModule_ProvideContextFactory(appModuleParam, selravoProvider);
    // The first get() runs the factory and stores the DAO; later calls return that instance, so
    // provideContext is reached once on this path.
    this.analyticsDaoProvider = DoubleCheck.provider(new AppModule_ProvideCommentDaoFactory(appModuleParam, contextProvider));
    this.localAnalyticsRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideLocalCommentRepositoryFactory(appModuleParam, analyticsDaoProvider));
    this.remoteAnalyticsRepositoryProvider = DoubleCheck.provider(new AppModule_ProvideRemoteCommentRepositoryFactory(appModuleParam));
    // They take this component so that the factories they create can reach its repository
    // providers.
    this.genericActivitySubcomponentFactoryProvider = new DaggerAppComponent$1(this);
    this.homeGenericActivitySubcomponentFactoryProvider = new DaggerAppComponent$2(this);
  }

  /**
   * Each call builds a new dispatcher from the same two providers and overwrites
   * app.dispatchingAndroidInjector.
   */
  public void injectSelravo(Selravo app) {
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
    map.put(GenericActivity.class, genericActivitySubcomponentFactoryProvider);
    map.put(HomeGenericActivity.class, homeGenericActivitySubcomponentFactoryProvider);
    // After two puts the size is 2, so the unmodifiable view is used.
    Map injectorFactories = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    // No injector is registered by class-name string, so lookups go through the class-keyed map
    // alone.
    Map stringKeyedInjectorFactories = Collections.emptyMap();
    app.dispatchingAndroidInjector = new DispatchingAndroidInjector<>(injectorFactories, stringKeyedInjectorFactories);
  }

  public static final class Builder implements AppComponent.Builder {
    public Selravo application;

    @Override
    public DaggerAppComponent.Builder setApplication(Selravo application) {
      if (application == null) {
        throw new NullPointerException();
      }
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setApplication was never called.
      Preconditions.checkBuilderRequirement(application, Selravo.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  public final class GenericActivitySubcomponentFactory implements BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<GenericActivity> create(GenericActivity seedInstance) {
      if (seedInstance == null) {
        throw new NullPointerException();
      }
      // Each create gives a new subcomponent with its own CommentsActivityModule.
      return new GenericActivitySubcomponentImpl(new CommentsActivityModule(), seedInstance);
    }
  }

  public final class HomeGenericActivitySubcomponentFactory implements BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<HomeGenericActivity> create(HomeGenericActivity seedInstance) {
      if (seedInstance == null) {
        throw new NullPointerException();
      }
      return new HomeGenericActivitySubcomponentImpl(new CommentsActivityModule(), seedInstance);
    }
  }

  /**
   * The activity given to the constructor is not stored; inject works on whichever activity it
   * receives.
   */
  public final class GenericActivitySubcomponentImpl implements BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent {
    public final CommentsActivityModule activityModule;

    public GenericActivitySubcomponentImpl(CommentsActivityModule activityModuleParam, GenericActivity activity) {
      this.activityModule = activityModuleParam;

    }

    @Override
    public void inject(GenericActivity activity) {
      injectGenericActivity(activity);
    }

    private GenericActivity injectGenericActivity(GenericActivity instance) {
      // The local repository is fetched twice, but its provider is memoized, so both arguments are
      // one instance; the result is written to analyticsViewModelFactory.
      instance.analyticsViewModelFactory = MediaSessionCompat.a(activityModule, MediaSessionCompat.a(activityModule, localAnalyticsRepositoryProvider.get()), MediaSessionCompat.a(activityModule, localAnalyticsRepositoryProvider.get(), MediaSessionCompat.a(activityModule, remoteAnalyticsRepositoryProvider.get())));
      return instance;
    }
  }

  public final class HomeGenericActivitySubcomponentImpl implements BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent {
    public final CommentsActivityModule activityModule;

    public HomeGenericActivitySubcomponentImpl(CommentsActivityModule activityModuleParam, HomeGenericActivity activity) {
      this.activityModule = activityModuleParam;

    }

    @Override
    public void inject(HomeGenericActivity activity) {
      injectHomeGenericActivity(activity);
    }

    private HomeGenericActivity injectHomeGenericActivity(HomeGenericActivity instance) {
      // Same assembly as for GenericActivity, stored in analyticsFactory, so both activity kinds
      // share this component's single local and remote repositories.
      instance.analyticsFactory = MediaSessionCompat.a(activityModule, MediaSessionCompat.a(activityModule, localAnalyticsRepositoryProvider.get()), MediaSessionCompat.a(activityModule, localAnalyticsRepositoryProvider.get(), MediaSessionCompat.a(activityModule, remoteAnalyticsRepositoryProvider.get())));
      return instance;
    }
  }
}
