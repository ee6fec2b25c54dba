/*
 * Polynomial over a GaloisField with coefficients stored highest degree first, supporting
 * addition, multiplication by a monomial and printing. The constructor strips leading zeros, which
 * keeps coefficients[0] nonzero for every polynomial except the zero polynomial [0]; isZero relies
 * on that. Addition XORs aligned coefficients and multiplication uses the field's multiply.
 */
package obfuscated;

import java.util.Objects;

public final class GfPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GfPolynomial(GaloisField field, int[] coeffs) {
        if (coeffs.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coeffs.length;
        // Kept as given when there is one coefficient or the first is nonzero; the array is
        // stored, not copied.
        if (coefficientsLength <= 1 || coeffs[0] != 0) {
            this.coefficients = coeffs;
            return;
        }
        // Strip leading zero coefficients
        int firstNonZero = 1;
        // For [0, 0, 5, 3] the scan stops at index 2 and the result is [5, 3]; all zeros such as
        // [0, 0] collapse to [0].
        while (firstNonZero < coefficientsLength && coeffs[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] iArr = new int[coefficientsLength - firstNonZero];
        this.coefficients = iArr;
        System.arraycopy(coeffs, firstNonZero, iArr, 0, iArr.length);
    }

    /**
     * Maps degree to the reversed index: with coefficients [5, 3], degree 0 gives 3 and degree 1
     * gives 5; a degree at or above the length throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        int[] iArr = this.coefficients;
        return iArr[(iArr.length - 1) - degree];
    }

    /**
     * Requires both polynomials in the same field, else IllegalArgumentException; a zero operand
     * returns the other one unchanged.
     */
    public final GfPolynomial add(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] sumDiff = this.coefficients;
        int[] smallerCoefficients = other.coefficients;
        if (sumDiff.length <= smallerCoefficients.length) {
            int[] temp = sumDiff;
            sumDiff = smallerCoefficients;
            smallerCoefficients = temp;
        }
        int[] sumDiff2 = new int[sumDiff.length];
        // Aligns the shorter array to the low-degree end: [1, 0, 1] plus [1, 1] copies the leading
        // 1, then XORs to give [1, 1, 0]; equal leading terms such as [1, 1] plus [1, 0] give [0,
        // 1], which the constructor trims to [1].
        int lengthDiff = sumDiff.length - smallerCoefficients.length;
        System.arraycopy(sumDiff, 0, sumDiff2, 0, lengthDiff);
        for (int i = lengthDiff; i < sumDiff.length; i++) {
            sumDiff2[i] = smallerCoefficients[i - lengthDiff] ^ sumDiff[i];
        }
        return new GfPolynomial(this.field, sumDiff2);
    }

    public final GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the field's zero polynomial without allocating.
        if (coefficient == 0) {
            return this.field.zero;
        }
        int size = this.coefficients.length;
        // Leaves degree trailing zeros, which shifts every power up: [3, 1] times c·x gives [3·c,
        // 1·c, 0] using field multiplication.
        int[] product = new int[degree + size];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GfPolynomial(this.field, product);
    }

    /**
     * Prints from highest degree down, skipping zero terms and writing coefficients other than 1
     * as powers of a via the field's log table; for example [1, 1, 0] prints "x^2 + x".
     */
    public final String toString() {
        StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    Objects.requireNonNull(galoisField);
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }
}
