package obfuscated;

import android.database.sqlite.SQLiteDatabase;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.vm.WatchVM;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks the behavior: 0 maps a watch result for a WatchVM, and any other value runs
 * cleanup on a ContentRepository. The target must match the mode.
 */
public final class WatchMapper implements Mapper2, ContentRepository.CursorMapper {
    public final Object target;
    public final int mode;

    public WatchMapper(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // obfuscated.Mapper2
    public final Object apply(Object obj) {
        int mode = this.mode;
        ArrayList arrayList = null;
        switch (mode) {
            case 0: {
                WatchVM this$0 = (WatchVM) this.target;
                WatchLoadResult watchLoadResult = (WatchLoadResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (watchLoadResult instanceof WatchLoadResult.Success) {
                    WatchLoadResult.Success success = (WatchLoadResult.Success) watchLoadResult;
                    Iterable trails = ((WatchResponse) success.data).getTrails();
                    if (trails != null) {
                        arrayList = new ArrayList<>();
                        for (Object trail : trails) {
                            TrailDetailsModel trailDetails = ((TrailModel) trail).getTrailDetails();
                            // Drops trails whose id equals trailId. A trail without details is
                            // compared with a null id.
                            if (!StringUtils2.isSame(trailDetails != null ? trailDetails.getId() : null, this$0.trailId, false)) {
                                arrayList.add(trail);
                            }
                        }
                    }
                    // Loading ends on success or failure; any other result type leaves the flag
                    // unchanged.
                    this$0.isLoading = false;
                    // A null trail list adds nothing, and the response's trails are replaced by
                    // the filtered list or null.
                    this$0.allTrails.addAll(arrayList != null ? arrayList : EmptyList.INSTANCE);
                    ((WatchResponse) success.data).setTrails(arrayList);
                } else if (watchLoadResult instanceof WatchLoadResult.Failure) {
                    this$0.isLoading = false;
                }
                // The same result object is returned, mutated in place.
                return watchLoadResult;
            }
            default: {
                ContentRepository this$02 = (ContentRepository) this.target;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                EventEncoding encoding = ContentRepository.ENCODING;
                Objects.requireNonNull(this$02);
                // Deletes the dropped-event rows, then stamps the last upload time with the
                // current clock. The two statements run separately, and the method returns null.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$02.clock.getTime())
                        .execute();
                return null;
            }
        }
    }
}
