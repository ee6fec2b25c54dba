/*
 * Hilt module in the activity component that wires the analytics use cases on top of the
 * repositories from the singleton component. Get, Update and Delete each wrap the local
 * repository. Sync wraps the remote repository, and Add needs both the local repository and a Sync
 * use case. The view-model factory combines Get and Add, while the lifecycle observer combines
 * Update and Delete. No provider is scoped, so two injection points asking for the same use case
 * receive separate instances.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.domain.AddAnalyticsUseCase;
import app.lanravo.revamp.domain.DeleteAnalyticsUseCase;
import app.lanravo.revamp.domain.GetAnalyticsUseCase;
import app.lanravo.revamp.domain.LocalAnalyticsRepository;
import app.lanravo.revamp.domain.RemoteAnalyticsRepository;
import app.lanravo.revamp.domain.SyncAnalyticsLifecycleObserver;
import app.lanravo.revamp.domain.SyncAnalyticsUseCase;
import app.lanravo.revamp.domain.UpdateAnalyticsUseCase;
import app.lanravo.revamp.domain.presentation.AnalyticsViewModelFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class CommentsActivityModule {

    @Provides
    public AddAnalyticsUseCase provideAddAnalyticsUseCase(LocalAnalyticsRepository localAnalyticsRepository, SyncAnalyticsUseCase syncAnalyticsUseCase) {
        return new AddAnalyticsUseCase(localAnalyticsRepository, syncAnalyticsUseCase);
    }

    @Provides
    public AnalyticsViewModelFactory provideAnalyticsViewModelFactory(GetAnalyticsUseCase getAnalyticsUseCase, AddAnalyticsUseCase addAnalyticsUseCase) {
        // The factory receives only the Get and Add use cases. Update, Delete and Sync do not
        // reach view models through it.
        return new AnalyticsViewModelFactory(getAnalyticsUseCase, addAnalyticsUseCase);
    }

    @Provides
    public DeleteAnalyticsUseCase provideDeleteAnalyticsUseCase(LocalAnalyticsRepository repository) {
        return new DeleteAnalyticsUseCase(repository);
    }

    @Provides
    public GetAnalyticsUseCase provideGetAnalyticsUseCase(LocalAnalyticsRepository repository) {
        return new GetAnalyticsUseCase(repository);
    }

    @Provides
    public SyncAnalyticsLifecycleObserver provideSyncAnalyticsLifecycleObserver(UpdateAnalyticsUseCase updateAnalyticsUseCase, DeleteAnalyticsUseCase deleteAnalyticsUseCase) {
        // Resolving the observer builds its own Update and Delete use cases, each over a local
        // repository obtained from AppModule.
        return new SyncAnalyticsLifecycleObserver(updateAnalyticsUseCase, deleteAnalyticsUseCase);
    }

    @Provides
    public SyncAnalyticsUseCase provideSyncAnalyticsUseCase(RemoteAnalyticsRepository remoteAnalyticsRepository) {
        // The remote repository behind this use case is the job-queuing RemoteAnalyticsDataStore.
        return new SyncAnalyticsUseCase(remoteAnalyticsRepository);
    }

    @Provides
    public UpdateAnalyticsUseCase provideUpdateAnalyticsUseCase(LocalAnalyticsRepository repository) {
        return new UpdateAnalyticsUseCase(repository);
    }

}
