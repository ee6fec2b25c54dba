/*
 * Adapts an AnalyticsDao to LocalAnalyticsRepository by wrapping each DAO call in a deferred
 * RxJava source. Nothing reaches the database when a method is called, only when the returned
 * Completable or Single is subscribed, and each new subscription runs the DAO call again. All four
 * methods share the one injected mDao, and create is the only one that hands back a result: the
 * stored item together with its generated id.
 */
package app.lanravo.revamp.db.data;

import app.lanravo.revamp.domain.LocalAnalyticsRepository;
import app.lanravo.revamp.model.analyticsmodel.Analytics;
import app.lanravo.revamp.model.analyticsmodel.AnalyticsUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

public class LocalAnalyticsDataStore implements LocalAnalyticsRepository {

    /**
     * Single DAO shared by every method here; it is set once in the constructor and never
     * reassigned.
     */
    public final AnalyticsDao mDao;

    public LocalAnalyticsDataStore(final AnalyticsDao musicDao) {
        mDao = musicDao;
    }

    @Override
    public Completable add(final Analytics analytics) {
        // Throws early if analytics is null.
        analytics.getId();
        // fromAction defers the insert to subscription time, so it runs on whatever scheduler the
        // caller subscribes on. Any exception from mDao.insert reaches the subscriber as onError
        // instead of being thrown from add.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mDao.insert(analytics);
            }
        });
    }

    @Override
    public Completable update(final Analytics applovinAnalyticsItem) {
        // Throws early if the item is null.
        applovinAnalyticsItem.getId();
        // Same deferral as add: the row changes only when the Completable is subscribed, and DAO
        // failures arrive as onError.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mDao.update(applovinAnalyticsItem);
            }
        });
    }

    @Override
    public Completable delete(final Analytics analytics) {
        // Unlike add and update, there is no early null check here, so a null argument reaches
        // mDao.delete only once the Completable is subscribed.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mDao.delete(analytics);
            }
        });
    }

    @Override
    public Single<Analytics> create(String applovinAppId, String applovinAndroidAdDisplayEventTitle, String applovinAndroidAdHiddenEventTitle, String applovinAndroidAdClickedEventTitle,
                                    String applovinAndroidAutoRefreshTitle, String analyticsTrailVideoEventTitle, String analyticsTrailPauseEventTitle,
                                    String analyticsTrailResumeEventTitle, String analyticsTrailLikeEventTitle, String analyticsTrailDislikeEventTitle,
                                    String analyticsNavigationEventTitle, String analyticsShareEventTitle, String analyticsBookmarkEventTitle,
                                    String languageInstallEventTitle, String languageRetryEventTitle, String languageSwitchEventTitle,
                                    String languageUninstallEventTitle, String schedulerLaunchedEventTitle, String schedulerScheduledEventTitle,
                                    String stringStringCategoryTitle) {

        // The Analytics object is built at call time, before any subscription, and its twenty
        // strings are passed in the same order as the parameters. Every subscription to the
        // returned Single inserts this same object again.
        Analytics finalItem = new Analytics(applovinAppId, applovinAndroidAdDisplayEventTitle, applovinAndroidAdHiddenEventTitle, applovinAndroidAdClickedEventTitle,
                applovinAndroidAutoRefreshTitle, analyticsTrailVideoEventTitle, analyticsTrailPauseEventTitle,
                analyticsTrailResumeEventTitle, analyticsTrailLikeEventTitle, analyticsTrailDislikeEventTitle,
                analyticsNavigationEventTitle, analyticsShareEventTitle, analyticsBookmarkEventTitle,
                languageInstallEventTitle, languageRetryEventTitle, languageSwitchEventTitle,
                languageUninstallEventTitle, schedulerLaunchedEventTitle, schedulerScheduledEventTitle,
                stringStringCategoryTitle);

        return Single.fromCallable(new Callable<Analytics>() {
            @Override
            public Analytics call() throws Exception {
                // The DAO insert returns the new row id. clone then builds the emitted Analytics
                // from finalItem plus that id, so callers receive an item that carries its
                // database key.
                long id = mDao.insert(finalItem);
                return AnalyticsUtils.clone(finalItem, id);
            }
        });
    }

}
