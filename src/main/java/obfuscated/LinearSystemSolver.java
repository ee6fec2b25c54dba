/*
 * Keeps a goal row for a constraint solver: a list of variables, each carrying nine coefficients
 * in tempCoefficients, plus the inherited constant. updateFromRow substitutes a defining row into
 * the goal by scaling the pivot's coefficients into each of the row's variables and adding the
 * row's constant. findPivotCandidate then picks the variable whose coefficients compare smallest,
 * with the highest slot most significant. addVariable and removeVariable keep the list and each
 * variable's inUse flag in step. A single RowCache serves as a cursor for these methods and
 * toString, and each call overwrites its variable.
 */
package obfuscated;

import java.util.Arrays;

public final class LinearSystemSolver
extends SolverRow {
    /**
     * Scratch copy used by addVariable's sorting pass.
     */
    public SolverVariable[] tempVariables = new SolverVariable[128];
    /**
     * Shared cursor; each method sets its variable before reading it, so its value after any call
     * is left over from that call.
     */
    public RowCache rowCache;
    /**
     * Variables in the goal; only the first variableCount entries are live.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public int variableCount = 0;

    public LinearSystemSolver(SolverCache cache) {
        super(cache);
        this.rowCache = new RowCache();
    }

    @Override
    public final SolverVariable findPivotCandidate(boolean[] avoid) {
        // Index of the best variable so far, or -1 until one qualifies.
        int candidate = -1;
        outer:
        for (int index = 0; index < this.variableCount; index++) {
            SolverVariable[] variables = this.variables;
            SolverVariable variable = variables[index];
            // Variables whose rank is flagged in avoid are skipped; avoid must have an entry for
            // every rank seen.
            if (!avoid[variable.rank]) {
                RowCache rowCache = this.rowCache;
                rowCache.variable = variable;
                int slot = 8;
                boolean accepted = true;
                // All-zero coefficients also reject the variable. Example: slot 8 at 0 and slot 7
                // at -2 accepts it; slot 8 at 0 and slot 7 at 3 rejects it.
                if (candidate == -1) {
                    // Accept when the highest non-zero coefficient is negative.
                    while (true) {
                        if (slot >= 0) {
                            float value = rowCache.variable.tempCoefficients[slot];
                            if (!(value > 0.0F)) {
                                if (!(value < 0.0F)) {
                                    slot--;
                                    continue;
                                }
                            } else {
                                accepted = false;
                            }
                        } else {
                            accepted = false;
                        }
                        if (accepted) {
                            break;
                        }
                        continue outer;
                    }
                } else {
                    // Accept when it is smaller than the current candidate at the highest differing slot.
                    SolverVariable current = variables[candidate];
                    // Equal vectors are rejected, so on a tie the earlier variable stays. Example:
                    // with the current candidate at (slot 8, slot 7) = (0, -2), a variable at (0,
                    // -3) wins at slot 7 and one at (-1, 5) wins at slot 8. Any winner therefore
                    // still has a negative highest non-zero slot.
                    while (true) {
                        if (slot >= 0) {
                            float currentValue = current.tempCoefficients[slot];
                            float value = rowCache.variable.tempCoefficients[slot];
                            if (value == currentValue) {
                                slot--;
                                continue;
                            }
                            if (!(value < currentValue)) {
                                accepted = false;
                            }
                        } else {
                            accepted = false;
                        }
                        if (accepted) {
                            break;
                        }
                        continue outer;
                    }
                }
                candidate = index;
            }
        }
        // null means no variable outside avoid has a negative leading coefficient.
        if (candidate == -1) {
            return null;
        }
        return this.variables[candidate];
    }

    @Override
    public final void updateFromRow(SolverSystem system, SolverRow row, boolean removeFromDefinition) {
        // A row with no pivot variable leaves the goal unchanged.
        SolverVariable pivot = row.variable;
        if (pivot == null) {
            return;
        }
        SolverRow.RowVariables rowVariables = row.rowVariables;
        int count = rowVariables.getCount();
        for (int index = 0; index < count; index++) {
            SolverVariable variable = rowVariables.getVariable(index);
            float value = rowVariables.getValue(index);
            RowCache rowCache = this.rowCache;
            rowCache.variable = variable;
            boolean addToGoal = true;
            // inUse is set by addVariable and cleared by removeVariable; a variable already in the
            // goal has the scaled pivot added to its coefficients instead of replacing them.
            if (variable.inUse) {
                boolean allZero = true;
                for (int slot = 0; slot < 9; slot++) {
                    float[] coefficients = rowCache.variable.tempCoefficients;
                    float currentValue = coefficients[slot];
                    // Example: a current value of 1.0, a pivot value of 0.5 and a value of -2 give
                    // 0.0, which is stored as zero and may drop the variable.
                    coefficients[slot] = pivot.tempCoefficients[slot] * value + currentValue;
                    // Magnitudes under 0.0001 become exactly 0, so rounding residue does not keep
                    // a variable alive; if all nine slots end at 0 the variable is removed.
                    if (Math.abs(coefficients[slot]) < 0.0001F) {
                        rowCache.variable.tempCoefficients[slot] = 0.0F;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    removeVariable(rowCache.variable);
                }
                addToGoal = false;
            } else {
                // A variable new to the goal starts from the pivot's coefficients times value,
                // with tiny results snapped to 0, and is then appended by addVariable.
                for (int slot = 0; slot < 9; slot++) {
                    float pivotValue = pivot.tempCoefficients[slot];
                    if (pivotValue != 0.0F) {
                        float scaled = pivotValue * value;
                        if (Math.abs(scaled) < 0.0001F) {
                            scaled = 0.0F;
                        }
                        rowCache.variable.tempCoefficients[slot] = scaled;
                    } else {
                        rowCache.variable.tempCoefficients[slot] = 0.0F;
                    }
                }
            }
            if (addToGoal) {
                this.addVariable(variable);
            }
            float previousConstant = this.constant;
            // The row's constant is added once per variable, scaled by that variable's value: a
            // constant of 2 and a value of 3 add 6.
            this.constant = row.constant * value + previousConstant;
        }
        // The pivot leaves the goal once its row has been substituted; nothing happens if it was
        // never there.
        this.removeVariable(pivot);
    }

    public final void addVariable(SolverVariable variable) {
        // When the array is full it doubles, from 128 to 256, and tempVariables is resized to
        // twice the new length.
        int required = this.variableCount + 1;
        SolverVariable[] variables = this.variables;
        if (required > variables.length) {
            SolverVariable[] grown = Arrays.copyOf(variables, variables.length * 2);
            this.variables = grown;
            this.tempVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] current = this.variables;
        int count = this.variableCount;
        current[count] = variable;
        int newCount = count + 1;
        this.variableCount = newCount;
        if (newCount > 1 && current[newCount - 1].rank > variable.rank) {
            for (int index = 0; index < this.variableCount; index++) {
                this.tempVariables[index] = this.variables[index];
            }
            Arrays.sort(this.tempVariables, 0, this.variableCount, new VariableIdComparator());
            for (int index = 0; index < this.variableCount; index++) {
                this.variables[index] = this.tempVariables[index];
            }
        }
        // Marks the variable as in the goal and registers this row as one of its clients.
        variable.inUse = true;
        variable.addClient(this);
    }

    @Override
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // Finds the entry by identity, shifts the later entries left one place and clears inUse; a
        // variable that isn't present leaves the list and its flag untouched.
        for (int index = 0; index < this.variableCount; index++) {
            if (this.variables[index] == solverVariable) {
                while (index < this.variableCount - 1) {
                    int next = index + 1;
                    this.variables[index] = this.variables[next];
                    index = next;
                }
                --this.variableCount;
                solverVariable.inUse = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Builds the goal -> (constant) header, then each variable's bracketed coefficients and
        // the variable itself, reusing the cursor.
        String text = TextBuilders.of("", " goal -> (").append(this.constant).append(") : ").toString();
        for (int index = 0; index < this.variableCount; index++) {
            SolverVariable solverVariable = this.variables[index];
            this.rowCache.variable = solverVariable;
            text = StringBuilderFactory.create(text).append(this.rowCache).append(" ").toString();
        }
        return text;
    }

    public final class RowCache {
        public SolverVariable variable;

        public RowCache() {
        }

        @Override
        public final String toString() {
            SolverVariable current = this.variable;
            String text = "[ ";
            if (current != null) {
                for (int slot = 0; slot < 9; slot++) {
                    text = StringBuilderFactory.create(text).append(this.variable.tempCoefficients[slot]).append(" ").toString();
                }
            }
            return TextBuilders.of(text, "] ").append(this.variable).toString();
        }
    }
}
