/*
 * Orders SolverVariables by ascending rank using subtraction, so ranks 3 and 7 compare as -4.
 */
package obfuscated;

import java.util.Comparator;

public final class VariableIdComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        SolverVariable first = (SolverVariable) object;
        SolverVariable second = (SolverVariable) object2;
        return first.rank - second.rank;
    }
}
