/*
 * Hilt module in the singleton component that supplies app-wide objects: the application context,
 * an analytics DAO, the local and remote analytics repositories, a Retrofit client, a scheduler
 * job service and a Chuck interceptor. None of the providers is scoped, so each injection calls
 * its method again. For the DAO, the underlying database is still shared through
 * AnalyticsDatabase.instance, while repositories and services are new objects each time.
 */
package app.lanravo.revamp.di;

import android.content.Context;

import androidx.room.Room;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.data.AnalyticsDao;
import app.lanravo.revamp.db.data.AnalyticsDatabase;
import app.lanravo.revamp.db.data.LocalAnalyticsDataStore;
import app.lanravo.revamp.db.data.RemoteAnalyticsDataStore;
import app.lanravo.revamp.domain.LocalAnalyticsRepository;
import app.lanravo.revamp.domain.RemoteAnalyticsRepository;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.services.jobs.SchedulerJobService;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    @Provides
    public Context provideContext(Selravo selravo) {
        // The Selravo application object is what gets injected wherever a plain Context is
        // requested.
        return selravo;
    }

    @Provides
    public AnalyticsDao provideAnalyticsDao(@ApplicationContext Context context) {
        AnalyticsDatabase database;
        // Lazily builds the shared analytics database.
        synchronized (AnalyticsDatabase.class) {
            if (AnalyticsDatabase.instance == null) {
                // The database file is named analyticsdb. The builder is given the application
                // context so the database does not keep a shorter-lived context alive.
                AnalyticsDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), AnalyticsDatabase.class, "analyticsdb").build();
            }
            database = AnalyticsDatabase.instance;
        }
        // Each injection asks the shared database for its DAO rather than caching one here.
        return database.getAnalyticsDao();
    }

    @Provides
    public LocalAnalyticsRepository provideLocalAnalyticsRepository(AnalyticsDao analyticsDao) {
        return new LocalAnalyticsDataStore(analyticsDao);
    }

    @Provides
    public RemoteAnalyticsRepository provideRemoteAnalyticsRepository() {
        return new RemoteAnalyticsDataStore();
    }

    @Provides
    public Retrofit provideRetrofit() {
        // Retrofit comes from ApiClient.getClient, not from a builder in this module.
        return ApiClient.getClient();
    }

    @Provides
    public SchedulerJobService provideSchedulerJobService() {
        return new SchedulerJobService();
    }

    @Provides
    public ChuckInterceptor provideChuckInterceptor(@ApplicationContext Context context) {
        // The interceptor is built with the application context.
        return new ChuckInterceptor(context);
    }

}
