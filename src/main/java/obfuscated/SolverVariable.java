/*
 * One variable of a linear constraint solver, which also tracks the SolverRow objects that
 * reference it, called clients. addClient appends a row once and doubles the array when it is
 * full; removeClient deletes a row and keeps the order of the rest. updateClients stores a
 * computed value, marks the variable a synonym and calls updateFromSynonymVariable on each client.
 * removeFromClients has each client remove a given row. Both of these then empty the client list,
 * and reset returns every field except the coefficient arrays to its starting state.
 */
package obfuscated;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public SolverRow[] clients;
    public int clientCount;
    public float[] coefficients;
    public float computedValue;
    public int id;
    public int index;
    public boolean inUse;
    public boolean isSynonym;
    public int kind;
    public float[] tempCoefficients;
    public int tempClientCount;
    public int type;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.id);
        return sb.toString();
    }

    public SolverVariable(int i) {
        this.id = -1;
        this.index = -1;
        this.type = 0;
        this.isSynonym = false;
        // Coefficient arrays start at 9 floats and the client array at 16 slots.
        this.coefficients = new float[9];
        this.tempCoefficients = new float[9];
        this.clients = new SolverRow[16];
        this.clientCount = 0;
        this.tempClientCount = 0;
        this.kind = i;
    }

    public final void addClient(SolverRow solverRow) {
        int i = 0;
        while (true) {
            int i2 = this.clientCount;
            if (i < i2) {
                // Duplicates are found by reference, so adding the same row twice stores it once.
                if (this.clients[i] == solverRow) {
                    return;
                }
                i++;
            } else {
                SolverRow[] solverRowArr = this.clients;
                // A full array doubles, so adding a 17th client grows 16 slots to 32.
                if (i2 >= solverRowArr.length) {
                    this.clients = Arrays.copyOf(solverRowArr, solverRowArr.length * 2);
                }
                SolverRow[] solverRowArr2 = this.clients;
                int i3 = this.clientCount;
                solverRowArr2[i3] = solverRow;
                this.clientCount = i3 + 1;
                return;
            }
        }
    }

    public final void removeClient(SolverRow solverRow) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.clients[i2] == solverRow) {
                // Later entries shift left by one; the last old slot keeps its reference but lies
                // beyond clientCount.
                for (int i4 = i2; i4 < i - 1; i4++) {
                    SolverRow[] solverRowArr = this.clients;
                    solverRowArr[i4] = solverRowArr[i4 + 1];
                }
                this.clientCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.kind = 5;
        this.type = 0;
        this.id = -1;
        this.index = -1;
        this.computedValue = 0.0f;
        this.isSynonym = false;
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2] = null;
        }
        this.clientCount = 0;
        this.tempClientCount = 0;
        this.inUse = false;
        Arrays.fill(this.tempCoefficients, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by ascending id; for example, ids 3 and 7 compare as -4.
        return this.id - ((SolverVariable) obj).id;
    }

    public final void updateClients(SolverSystem layoutVariables, float f) {
        this.computedValue = f;
        this.isSynonym = true;
        int i = this.clientCount;
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromSynonymVariable(layoutVariables, this, false);
        }
        // Clients are dropped after the update, so a second call reaches none of them.
        this.clientCount = 0;
    }

    public final void removeFromClients(SolverSystem layoutVariables, SolverRow solverRow) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].removeFromRow(layoutVariables, solverRow, false);
        }
        this.clientCount = 0;
    }
}
