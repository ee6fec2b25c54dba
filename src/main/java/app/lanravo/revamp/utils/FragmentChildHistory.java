/*
 * Keeps four independent stacks of fragment tags, named main, second, third and fourth, in static
 * fields shared by every instance. Each add method appends a tag to its list and stores that same
 * list in a map under the caller's id. Pop and peek read the list back through one fixed map key
 * per stack: 0, 1, 3 and 4. Tags must therefore be added under those ids, or the lookup returns
 * null and the call throws. Pop returns the tag that becomes the new top and "" when nothing is
 * left.
 */
package app.lanravo.revamp.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FragmentChildHistory {
  /**
   * Each map value is the very list held in the matching history field, not a copy, so removing
   * through the map also shrinks that list.
   */
  public static HashMap<Integer, ArrayList<String>> mainHistoryMap = new HashMap<>();

  public static HashMap<Integer, ArrayList<String>> secondHistoryMap = new HashMap<>();
  public static HashMap<Integer, ArrayList<String>> thirdHistoryMap = new HashMap<>();
  public static HashMap<Integer, ArrayList<String>> fourthHistoryMap = new HashMap<>();

  public static ArrayList<String> mainHistory = new ArrayList<>();
  public static ArrayList<String> secondHistory = new ArrayList<>();

  public static ArrayList<String> thirdHistory = new ArrayList<>();
  public static ArrayList<String> fourthHistory = new ArrayList<>();

  /**
   * A tag already present is ignored, so re-adding it does not move it to the top. Pop and peek
   * only read key 0.
   */
  public void addMainEntry(int id, String tag) {
    if (!mainHistory.contains(tag)) {

      mainHistory.add(tag);
    }
    mainHistoryMap.put(id, mainHistory);
  }

  /**
   * Unlike the main and second stacks, this appends a tag even if it is already present. Pop and
   * peek read key 3.
   */
  public void addThirdEntry(int id, String tag) {

    thirdHistory.add(tag);
    thirdHistoryMap.put(id, thirdHistory);
  }

  /**
   * Duplicate tags are skipped as in addMainEntry. Pop and peek read key 1.
   */
  public void addSecondEntry(int id, String tag) {

    if (!secondHistory.contains(tag)) {
      secondHistory.add(tag);
    }
    secondHistoryMap.put(id, secondHistory);
  }

  /**
   * Duplicates are kept as in addThirdEntry. Pop and peek read key 4.
   */
  public void addFourthEntry(int id, String tag) {

    fourthHistory.add(tag);
    fourthHistoryMap.put(id, fourthHistory);
  }

  /**
   * Counts the distinct ids used as map keys, not the tags: three tags added under id 0 give a
   * count of 1.
   */
  public int getMainHistoryCount() {
    return mainHistoryMap.size();
  }

  public int getThirdHistoryCount() {
    return thirdHistoryMap.size();
  }

  public int getSecondHistoryCount() {
    return secondHistoryMap.size();
  }

  public int getFourthHistoryCount() {
    return fourthHistoryMap.size();
  }

  public boolean isMainHistoryEmpty() {
    return mainHistoryMap.size() == 0;
  }

  public boolean isThirdHistoryEmpty() {
    return thirdHistoryMap.size() == 0;
  }

  public boolean isSecondHistoryEmpty() {
    return secondHistoryMap.size() == 0;
  }

  public boolean isFourthHistoryEmpty() {
    return fourthHistoryMap.size() == 0;
  }

  /**
   * Drops the top tag and returns the one beneath it. For example, tags [A, B, C] under key 0
   * return "B" and leave [A, B]. With a single tag, the stack is cleared and "" is returned.
   */
  public String popMainEntry() {
    String entryName = "";

    if (!isMainHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : mainHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      if (mainHistory.size() > 0) {
        if (mainHistory.size() == 1) {
          // Removing by value takes the first equal string, which is the top because this stack
          // never holds duplicates.
          mainHistoryMap.get(0).remove(mainHistory.get(mainHistory.size() - 1));
          clearMainHistory();
        } else if (mainHistory.size() > 1) {
          entryName = mainHistoryMap.get(0).get(mainHistory.size() - 2);
          mainHistoryMap.get(0).remove(mainHistory.get(mainHistory.size() - 1));
        }
      }
      LogUtil.logError("fragment back ", "entry name  " + entryName + " " + mainHistory.size());
    }
    return entryName;
  }

  public String popThirdEntry() {
    String entryName = "";

    if (!isThirdHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : fourthHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      if (thirdHistory.size() > 0) {
        if (thirdHistory.size() == 1) {
          thirdHistoryMap.get(3).remove(thirdHistory.get(thirdHistory.size() - 1));
          clearThirdHistory();
        } else if (thirdHistory.size() > 1) {
          entryName = thirdHistoryMap.get(3).get(thirdHistory.size() - 2);
          // The int argument removes by position, so the top goes even if the same tag also sits
          // lower in the stack.
          thirdHistoryMap.get(3).remove(thirdHistory.size() - 1);
        }
      }
      LogUtil.logError("fragment back ", "entry name  " + entryName + " " + thirdHistory.size());
    }
    return entryName;
  }

  public String popSecondEntry() {
    String entryName = "";

    if (!isSecondHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : secondHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      if (secondHistory.size() > 0) {
        if (secondHistory.size() == 1) {
          secondHistoryMap.get(1).remove(secondHistory.get(secondHistory.size() - 1));
          clearSecondHistory();
        } else if (secondHistory.size() > 1) {
          entryName = secondHistoryMap.get(1).get(secondHistory.size() - 2);
          secondHistoryMap.get(1).remove(secondHistory.get(secondHistory.size() - 1));
        }
      }
      LogUtil.logError("fragment back ", "entry name  " + entryName + " " + secondHistory.size());
    }
    return entryName;
  }

  public String popFourthEntry() {
    String entryName = "";
    if (!isFourthHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : fourthHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      if (fourthHistory.size() > 0) {
        if (fourthHistory.size() == 1) {
          fourthHistoryMap.get(4).remove(fourthHistory.get(fourthHistory.size() - 1));
          clearFourthHistory();
        } else if (fourthHistory.size() > 1) {
          entryName = fourthHistoryMap.get(4).get(fourthHistory.size() - 2);
          fourthHistoryMap.get(4).remove(fourthHistory.size() - 1);
        }
      }
      LogUtil.logError("fragment back ", "entry name  " + entryName + " " + fourthHistory.size());
    }
    return entryName;
  }

  /**
   * Returns the top tag without removing it, or "" when the map is empty. It throws if the tags
   * were added under a key other than 0.
   */
  public String peekMainEntry() {
    String entryName = "";
    if (!isMainHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : mainHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      entryName = mainHistoryMap.get(0).get(mainHistory.size() - 1);
      LogUtil.logError("fragment  ", "entry name  " + entryName);
    }
    return entryName;
  }

  public String peekThirdEntry() {
    String entryName = "";
    if (!isThirdHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : thirdHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      entryName = thirdHistoryMap.get(3).get(thirdHistory.size() - 1);
      LogUtil.logError("fragment  ", "entry name  " + entryName);
    }
    return entryName;
  }

  public String peekSecondEntry() {
    String entryName = "";
    if (!isSecondHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : secondHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      entryName = secondHistoryMap.get(1).get(secondHistory.size() - 1);
      LogUtil.logError("fragment  ", "entry name  " + entryName);
    }
    return entryName;
  }

  public String peekFourthEntry() {
    String entryName = "";
    if (!isFourthHistoryEmpty()) {
      for (Map.Entry<Integer, ArrayList<String>> entry : fourthHistoryMap.entrySet()) {
        ArrayList<String> value = entry.getValue();
      }
      entryName = fourthHistoryMap.get(4).get(fourthHistory.size() - 1);
      LogUtil.logError("fragment  ", "entry name  " + entryName);
    }
    return entryName;
  }

  /**
   * Clears the map and the shared list together, so the count, emptiness checks and the next add
   * all start from nothing.
   */
  public void clearThirdHistory() {
    thirdHistoryMap.clear();
    if (thirdHistory != null) {
      thirdHistory.clear();
    }
  }

  public void clearFourthHistory() {
    fourthHistoryMap.clear();
    if (fourthHistory != null) {
      fourthHistory.clear();
    }
  }

  public void clearMainHistory() {
    mainHistoryMap.clear();
    if (mainHistory != null) {
      mainHistory.clear();
    }
  }

  public void clearSecondHistory() {
    secondHistoryMap.clear();
    if (secondHistory != null) {
      secondHistory.clear();
    }
  }
}
