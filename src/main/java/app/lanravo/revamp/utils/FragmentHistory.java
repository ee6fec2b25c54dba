/*
 * Keeps a stack of fragment ids in which pushing an id that is already present moves it to the top
 * instead of adding a second copy.
 */
package app.lanravo.revamp.utils;

import java.util.ArrayList;

public class FragmentHistory {
  public ArrayList<Integer> history = new ArrayList<>();

  public void pushFragment(int id) {
    if (history.contains(id)) {
      for (int i = 0; i < history.size(); i++) {
        if (history.get(i).intValue() == id) {
          history.remove(history.get(i));
          break;
        }
      }
      history.add(id);
    } else {
      history.add(id);
    }
  }

  public int getHistorySize() {
    return history.size();
  }

  public boolean isHistoryEmpty() {
    return history.size() == 0;
  }

  /**
   * Drops the top and returns the id beneath it, so [2, 5, 7] gives 5. A one-id stack is cleared
   * and gives 0; an empty one gives -1.
   */
  public int popFragment() {
    int entry = -1;
    if (!isHistoryEmpty()) {
      if (history.size() == 1) {
        clearHistory();
        entry = 0;
      } else {
        entry = history.get(history.size() - 2);
        history.remove(history.size() - 1);
        String sizeMessage = "size after  " + history.size();
      }
    }

    return entry;
  }

  public void clearHistory() {
    history.clear();
  }
}
