/*
 * Writes TrailModel objects into trail_model_table through Room's insertion adapter. bind copies
 * the ten fields into the ten placeholders of an INSERT OR REPLACE statement, in column order.
 * Nested objects and lists are stored as Gson JSON text, and the Boolean and boolean fields are
 * stored as integers. The column order must match the positional reads in
 * TrailDaoImpl.getAllTrails.
 */
package obfuscated;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.watch.model.Campaigns;
import app.lanravo.revamp.watch.model.CommentsModel;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public final class TrailModelInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // An entity that is not a TrailModel throws ClassCastException.
        TrailModel trailModel = (TrailModel) entity;
        // A null id binds SQL NULL.
        if (trailModel.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, trailModel.getId());
        }
        UserModel userDetails = trailModel.getUserDetails();
        // Gson writes a null object as the text "null" rather than SQL NULL, so the null branch
        // runs only if toJson returns null. The reader turns "null" back into a null field.
        String userDetailsJson = new Gson().toJson(userDetails);
        if (userDetailsJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userDetailsJson);
        }
        TrailDetailsModel trailDetails = trailModel.getTrailDetails();
        String trailDetailsJson = new Gson().toJson(trailDetails);
        if (trailDetailsJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, trailDetailsJson);
        }
        List<CommentsModel> comments = trailModel.getComments();
        String commentsJson = new Gson().toJson(comments);
        if (commentsJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, commentsJson);
        }
        Boolean shouldShow = trailModel.getShouldShow();
        Integer num;
        if (shouldShow == null) {
            num = null;
        } else {
            // A Boolean is stored as 1 or 0, and null stays SQL NULL so that the reader can
            // restore null.
            num = shouldShow.booleanValue() ? 1 : 0;
        }
        if (num == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, num.intValue());
        }
        ArrayList<Campaigns> campaigns = trailModel.getCampaigns();
        String campaignsJson = new Gson().toJson(campaigns);
        if (campaignsJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, campaignsJson);
        }
        // isDownloaded is a primitive boolean and is always bound as 1 or 0.
        statement.bindLong(7, trailModel.isDownloaded() ? 1 : 0);
        if (trailModel.getSeriesId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, trailModel.getSeriesId());
        }
        if (trailModel.getEpisodeId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, trailModel.getEpisodeId());
        }
        if (trailModel.getEpisodeNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, trailModel.getEpisodeNumber());
        }
    }

    public TrailModelInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 10 follow this column list, which is the order bind fills them in.
        return "INSERT OR REPLACE INTO `trail_model_table` (`id`,`userDetails`,`trailDetails`,`comments`,`shouldShow`,`campaigns`,`isDownloaded`,`seriesId`,`episodeId`,`episodeNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
