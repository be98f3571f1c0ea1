/*
 * Builds the AES lookup tables once, when the class loads, working in GF(2^8) with reduction
 * polynomial 0x11b. It derives exponent and log tables, the byte substitution table and its
 * inverse, the column-mixing matrix and its inverse, twelve combined substitute-and-mix word
 * tables, and the round constants. mixColumnWord reads expTable and logTable, and the static block
 * sets both to null when it ends, so that helper only works during class initialization.
 */
package app.crypto;

public final class AesCipher implements BlockCipher {

    public static int[] expTable;
    public static int[] logTable;
    public static final byte[] affineTable;
    public static final byte[] invAffineTable;
    /**
     * Each te, td and tf entry packs four field products of one byte into a single int, with the
     * product for the first matrix entry in the top byte.
     */
    public static final int[] te0;
    public static final int[] te1;
    public static final int[] te2;
    public static final int[] te3;
    public static final int[] td0;
    public static final int[] td1;
    public static final int[] td2;
    public static final int[] td3;
    public static final int[] tf0;
    public static final int[] tf1;
    public static final int[] tf2;
    public static final int[] tf3;
    public static final byte[] roundConstants;

    public boolean encrypting;

    public boolean initialized;

    public Object[] workingState;

    public int[] keyWords;

    public int rounds;

    static {
        expTable = new int[256];
        logTable = new int[256];
        affineTable = new byte[256];
        invAffineTable = new byte[256];
        te0 = new int[256];
        te1 = new int[256];
        te2 = new int[256];
        te3 = new int[256];
        td0 = new int[256];
        td1 = new int[256];
        td2 = new int[256];
        td3 = new int[256];
        tf0 = new int[256];
        tf1 = new int[256];
        tf2 = new int[256];
        tf3 = new int[256];
        roundConstants = new byte[30];

        // powers of the generator in GF(2^8)
        expTable[0] = 1;
        for (int index = 1; index < 256; index++) {
            int previous = expTable[index - 1];
            // Multiplies the previous power by 3 as previous XOR (previous times 2); when the
            // shift carries into bit 8, XOR with 0x11b reduces it, so the sequence starts 1, 3, 5,
            // 15, 17.
            int next = previous ^ previous << 1;
            if ((next & 0x100) != 0) {
                next ^= 0x11b;
            }
            expTable[index] = next;
        }

        // The generator has order 255, so stopping at 254 still covers every nonzero byte once;
        // logTable[1] stays 0 and logTable[0] is meaningless, so every caller tests for zero
        // first.
        for (int index = 1; index < 255; index++) {
            logTable[expTable[index]] = index;
        }

        byte[][] affineMatrix = {{1, 1, 1, 1, 1, 0, 0, 0}, {0, 1, 1, 1, 1, 1, 0, 0}, {0, 0, 1, 1, 1, 1, 1, 0}, {0, 0, 0, 1, 1, 1, 1, 1}, {1, 0, 0, 0, 1, 1, 1, 1}, {1, 1, 0, 0, 0, 1, 1, 1}, {1, 1, 1, 0, 0, 0, 1, 1}, {1, 1, 1, 1, 0, 0, 0, 1}};

        byte[] affineConstant = {0, 1, 1, 0, 0, 0, 1, 1};

        // bits of the multiplicative inverse of each byte
        byte[][] inverseBits = new byte[256][8];
        // The inverse of 1 is 1, stored as the low bit in column 7; byte 0 keeps all-zero bits, so
        // 0 is treated as its own inverse.
        inverseBits[1][7] = 1;
        for (int index = 2; index < 256; index++) {
            // a^-1 = g^(255 - log a); bit column 0 holds the most significant bit.
            int inverse = expTable[255 - logTable[index]];
            for (int bit = 0; bit < 8; bit++) {
                inverseBits[index][bit] = (byte) (inverse >>> (7 - bit) & 1);
            }
        }

        byte[][] affineBits = new byte[256][8];
        for (int index = 0; index < 256; index++) {
            for (int row = 0; row < 8; row++) {
                // Each output bit is the constant bit XOR the GF(2) dot product of one matrix row
                // with the inverse's bits.
                affineBits[index][row] = affineConstant[row];

                for (int column = 0; column < 8; column++) {
                    affineBits[index][row] ^= affineMatrix[row][column] * inverseBits[index][column];
                }
            }
        }

        for (int index = 0; index < 256; index++) {
            affineTable[index] = (byte) (affineBits[index][0] << 7);
            for (int bit = 1; bit < 8; bit++) {
                affineTable[index] ^= affineBits[index][bit] << (7 - bit);
            }
            // Masking turns the signed substituted byte into an index; the substitution is a
            // permutation, so every invAffineTable slot gets exactly one value.
            invAffineTable[affineTable[index] & 255] = (byte) index;
        }

        byte[][] mixMatrix = {{2, 1, 1, 3}, {3, 2, 1, 1}, {1, 3, 2, 1}, {1, 1, 3, 2}};

        // augmented matrix [mixMatrix | identity] for Gauss-Jordan inversion
        byte[][] augmented = new byte[4][8];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                augmented[row][column] = mixMatrix[row][column];
            }

            augmented[row][row + 4] = 1;
        }

        byte[][] inverseMix = new byte[4][4];
        for (int row = 0; row < 4; row++) {
            // A zero pivot is replaced by swapping in a lower row that has a nonzero entry in this
            // column.
            byte pivot = augmented[row][row];
            if (pivot == 0) {
                int swap;
                for (swap = row + 1; augmented[swap][row] == 0 && swap < 4; swap++) {
                }

                if (swap == 4) {
                    throw new RuntimeException("G matrix is not invertible");
                }

                for (int column = 0; column < 8; column++) {
                    byte saved = augmented[row][column];
                    augmented[row][column] = augmented[swap][column];
                    augmented[swap][column] = saved;
                }

                pivot = augmented[row][row];
            }

            // Divides the row by the pivot as a/p = g^((log a + 255 - log p) mod 255), leaving 1
            // on the diagonal; zero entries are skipped because they have no log.
            for (int column = 0; column < 8; column++) {
                byte value = augmented[row][column];
                if (value != 0) {
                    augmented[row][column] = (byte) expTable[(logTable[value & 255] + 255 - logTable[pivot & 255]) % 255];
                }
            }

            // Clears this column in the other rows by XORing in factor times the pivot row.
            // Columns left of the pivot are already zero in the pivot row. The loop starts at row
            // + 1 so factor, read from the pivot column, stays unchanged until it is zeroed
            // afterward.
            for (int other = 0; other < 4; other++) {
                if (row != other) {
                    for (int column = row + 1; column < 8; column++) {
                        byte current = augmented[other][column];
                        byte pivotValue = augmented[row][column];
                        byte factor = augmented[other][row];
                        int product;
                        if (pivotValue != 0 && factor != 0) {
                            product = expTable[(logTable[pivotValue & 255] + logTable[factor & 255]) % 255];
                        } else {
                            product = 0;
                        }

                        augmented[other][column] = (byte) (current ^ product);
                    }

                    augmented[other][row] = 0;
                }
            }
        }

        // Elimination leaves the identity on the left, so the right half is the inverse matrix.
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                inverseMix[row][column] = augmented[row][column + 4];
            }
        }

        // te pairs forward substitution with the mixing rows, td pairs inverse substitution with
        // the inverse rows, and tf applies the inverse rows to the raw byte without substitution.
        for (int index = 0; index < 256; index++) {
            byte substituted = affineTable[index];
            te0[index] = mixColumnWord(substituted, mixMatrix[0]);
            te1[index] = mixColumnWord(substituted, mixMatrix[1]);
            te2[index] = mixColumnWord(substituted, mixMatrix[2]);
            te3[index] = mixColumnWord(substituted, mixMatrix[3]);
            byte inverted = invAffineTable[index];
            td0[index] = mixColumnWord(inverted, inverseMix[0]);
            td1[index] = mixColumnWord(inverted, inverseMix[1]);
            td2[index] = mixColumnWord(inverted, inverseMix[2]);
            td3[index] = mixColumnWord(inverted, inverseMix[3]);
            tf0[index] = mixColumnWord(index, inverseMix[0]);
            tf1[index] = mixColumnWord(index, inverseMix[1]);
            tf2[index] = mixColumnWord(index, inverseMix[2]);
            tf3[index] = mixColumnWord(index, inverseMix[3]);
        }

        // Each constant is the previous one times 2 in the field, giving 1, 2, 4, up to 128 at
        // index 7, then 0x1b at index 8 after reduction.
        roundConstants[0] = 1;
        int constant = 1;
        for (int index = 1; index < 30; index++) {
            if (constant != 0) {
                constant = expTable[(logTable[2] + logTable[constant & 255]) % 255];
            } else {
                constant = 0;
            }

            roundConstants[index] = (byte) constant;
        }

        logTable = null;
        expTable = null;
    }

    /**
     * Multiplies value by each of the four coefficients through the log tables and packs the
     * products big-endian. For value 1 and row {2,1,1,3} the result is 0x02010103. A zero value or
     * a zero coefficient gives a zero byte, because zero has no logarithm.
     */
    public static final int mixColumnWord(int value, byte[] column) {
        int t0 = 0;
        int t1 = 0;
        int t2 = 0;
        int t3 = 0;

        if (value == 0) {
            return 0;
        }

        value = logTable[value & 0xFF];

        if (column[0] != 0) {
            t0 = expTable[(logTable[column[0] & 0xFF] + value) % 255] & 0xFF;
        }
        if (column[1] != 0) {
            t1 = expTable[(logTable[column[1] & 0xFF] + value) % 255] & 0xFF;
        }
        if (column[2] != 0) {
            t2 = expTable[(logTable[column[2] & 0xFF] + value) % 255] & 0xFF;
        }
        if (column[3] != 0) {
            t3 = expTable[(value + logTable[column[3] & 0xFF]) % 255] & 0xFF;
        }

        return (t0 << 24) | (t1 << 16) | (t2 << 8) | t3;
    }
}
