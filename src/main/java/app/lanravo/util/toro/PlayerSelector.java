package app.lanravo.util.toro;

import androidx.annotation.NonNull;

import app.lanravo.util.toro.widget.Container;

import java.util.Collection;
import java.util.List;

/**
 * Picks, from the players of a container that want to play (in player order), those that play.
 */
public interface PlayerSelector {

    @NonNull
    Collection<ToroPlayer> select(@NonNull Container container, @NonNull List<ToroPlayer> items);
}
