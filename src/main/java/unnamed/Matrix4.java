/*
 * Wraps a 16-float matrix and offers static helpers that work on raw float arrays: make or reset
 * an identity, multiply in place, add a 2D translation, and map a packed point or a rectangle with
 * a perspective divide. The helpers read entry 4*column+row, so indices 12 and 13 hold the x and y
 * offsets and 3, 7 and 15 form the w term. Every helper does nothing, or returns its input, when
 * an array has fewer than 16 entries. An instance only carries an array for equality, hashing and
 * printing.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Matrix4 {

    /**
     * The constructor keeps the caller's reference, so edits made on that array through the static
     * helpers show up here; final fixes only the reference, not the values.
     */
    public final float[] elements;

    public Matrix4(float[] elements) {
        this.elements = elements;
    }

    public static float[] identity() {
        // A new array on every call, so a caller may change it without affecting anyone else.
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    }

    // The point is packed as two raw float bits: x in the high word, y in the low word.
    public static final long projectPoint(long point, float[] matrix) {
        // Output x is m0*x + m4*y + m12 and output y is m1*x + m5*y + m13, both scaled by 1/(m3*x
        // + m7*y + m15). Example: with the identity, (2, 3) gets w = 1 and stays (2, 3); with m3 =
        // 1 and x = -1, w is 0, its inverse is infinite and the result is (0, 0).
        if (matrix.length < 16) {
            return point;
        } else {
            float m0 = matrix[0];
            float m1 = matrix[1];
            float m3 = matrix[3];
            float m4 = matrix[4];
            float m5 = matrix[5];
            float m7 = matrix[7];
            float m12 = matrix[12];
            float m13 = matrix[13];
            float m15 = matrix[15];
            
            float x = java.lang.Float.intBitsToFloat((int) (point >> 32));
            float y = java.lang.Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
            // The test below clears the sign bit and compares with the all-ones exponent pattern,
            // so it catches both infinities and NaN.
            float invW = 1.0f / (m7 * y + m3 * x + m15);
            // A non-finite inverse w collapses the result to zero
            if ((java.lang.Float.floatToRawIntBits(invW) & 2147483647) >= 2139095040) {
                invW = 0.0f;
            }
            float outY = (m5 * y + m1 * x + m13) * invW;
            // The y bits are masked after widening to long; without the mask a negative y would
            // sign-extend and overwrite the x bits in the high word.
            return (long)java.lang.Float.floatToRawIntBits((m4 * y + m0 * x + m12) * invW) << 32 | java.lang.Float.floatToRawIntBits(outY) & 4294967295L;
        }
    }

    // Maps the four corners of the rectangle and stores their bounding box back into it.
    public static final void transformRect(float[] matrix, RectBounds point) {
        // The corners are (left, top), (left, bottom), (right, top) and (right, bottom), each with
        // its own divide; products such as m3*left or m0*right are computed once and shared by the
        // two corners that use them.
        if (matrix.length < 16) {
            return;
        } else {
            float m0 = matrix[0];
            float m1 = matrix[1];
            float m3 = matrix[3];
            float m4 = matrix[4];
            float m5 = matrix[5];
            float m7 = matrix[7];
            float m12 = matrix[12];
            float m13 = matrix[13];
            float m15 = matrix[15];
            float x = point.left;
            float y = point.top;
            float z = point.right;
            float w = point.bottom;
            float t9 = m3 * x;
            float t10 = m7 * y;
            float t11 = 1.0f / (t9 + t10 + m15);
            int bits = java.lang.Float.floatToRawIntBits(t11);
            // t12 starts at zero and takes the fourth corner's inverse w only when it is finite,
            // the same rule as the other corners with the test inverted.
            float t12 = 0.0f;
            if ((bits & 2147483647) >= 2139095040) {
                t11 = 0.0f;
            }
            float t13 = m0 * x;
            float t14 = m4 * y;
            float t15 = (t13 + t14 + m12) * t11;
            float t16 = x * m1;
            float t17 = y * m5;
            float t18 = (t16 + t17 + m13) * t11;
            float t19 = m7 * w;
            float t20 = 1.0f / (t9 + t19 + m15);
            if ((java.lang.Float.floatToRawIntBits(t20) & 2147483647) >= 2139095040) {
                t20 = 0.0f;
            }
            float t21 = m4 * w;
            float t22 = (t13 + t21 + m12) * t20;
            float t23 = m5 * w;
            float t24 = (t16 + t23 + m13) * t20;
            float t25 = m3 * z;
            float t26 = 1.0f / (t10 + t25 + m15);
            if ((java.lang.Float.floatToRawIntBits(t26) & 2147483647) >= 2139095040) {
                t26 = 0.0f;
            }
            float t27 = m0 * z;
            float t28 = (t27 + t14 + m12) * t26;
            float t29 = z * m1;
            float t30 = (t17 + t29 + m13) * t26;
            float t31 = 1.0f / (t25 + t19 + m15);
            if ((java.lang.Float.floatToRawIntBits(t31) & 2147483647) < 2139095040) {
                t12 = t31;
            }
            float t32 = (t27 + t21 + m12) * t12;
            float t33 = (t29 + t23 + m13) * t12;
            // Min and max over all four corners keep left <= right and top <= bottom even when the
            // matrix flips the rectangle. A corner whose inverse w was not finite lands on (0, 0)
            // and still counts. Example: with m0 = -1, left 1 and right 5 map to x = -1 and -5, so
            // left becomes -5 and right -1.
            point.left = java.lang.Math.min(t15, java.lang.Math.min(t22, java.lang.Math.min(t28, t32)));
            point.top = java.lang.Math.min(t18, java.lang.Math.min(t24, java.lang.Math.min(t30, t33)));
            point.right = java.lang.Math.max(t15, java.lang.Math.max(t22, java.lang.Math.max(t28, t32)));
            point.bottom = java.lang.Math.max(t18, java.lang.Math.max(t24, java.lang.Math.max(t30, t33)));
        }
    }

    public static final void setIdentity(float[] matrix) {
        // Writes in place into the caller's array; entries after index 15 are left alone.
        if (matrix.length < 16) {
            return;
        } else {
            matrix[0] = 1.0f;
            matrix[1] = 0.0f;
            matrix[2] = 0.0f;
            matrix[3] = 0.0f;
            matrix[4] = 0.0f;
            matrix[5] = 1.0f;
            matrix[6] = 0.0f;
            matrix[7] = 0.0f;
            matrix[8] = 0.0f;
            matrix[9] = 0.0f;
            matrix[10] = 1.0f;
            matrix[11] = 0.0f;
            matrix[12] = 0.0f;
            matrix[13] = 0.0f;
            matrix[14] = 0.0f;
            matrix[15] = 1.0f;
        }
    }

    // Multiplies left by right in place, storing the product in left.
    public static final void timesAssign(float[] left, float[] right) {
        // Result entry 4*i+j is the sum over k of left[4*i+k] * right[4*k+j]. All sixteen results
        // are held in locals before any store, so passing one array as both arguments still reads
        // only original values. If right is the identity, every entry of left stays the same.
        if (left.length < 16 || right.length < 16) {
            return;
        } else {
            float l0 = left[0];
            float r0 = right[0];
            float l1 = left[1];
            float r4 = right[4];
            float l2 = left[2];
            float r8 = right[8];
            float l3 = left[3];
            float r12 = right[12];
            float res0 = l3 * r12 + (l2 * r8 + (l1 * r4 + l0 * r0));
            float r1 = right[1];
            float r5 = right[5];
            float r9 = right[9];
            float r13 = right[13];
            float res1 = l3 * r13 + (l2 * r9 + (l1 * r5 + l0 * r1));
            float r2 = right[2];
            float r6 = right[6];
            float r10 = right[10];
            float r14 = right[14];
            float res2 = l3 * r14 + (l2 * r10 + (l1 * r6 + l0 * r2));
            float r3 = right[3];
            float r7 = right[7];
            float r11 = right[11];
            float r15 = right[15];
            float res3 = l3 * r15 + (l2 * r11 + (l1 * r7 + l0 * r3));
            float l4 = left[4];
            float l5 = left[5];
            float l6 = left[6];
            float l7 = left[7];
            float res4 = l7 * r12 + (l6 * r8 + (l5 * r4 + l4 * r0));
            float res5 = l7 * r13 + (l6 * r9 + (l5 * r5 + l4 * r1));
            float res6 = l7 * r14 + (l6 * r10 + (l5 * r6 + l4 * r2));
            float res7 = l7 * r15 + (l6 * r11 + (l5 * r7 + l4 * r3));
            float l8 = left[8];
            float l9 = left[9];
            float l10 = left[10];
            float l11 = left[11];
            float res8 = l11 * r12 + (l10 * r8 + (l9 * r4 + l8 * r0));
            float res9 = l11 * r13 + (l10 * r9 + (l9 * r5 + l8 * r1));
            float res10 = l11 * r14 + (l10 * r10 + (l9 * r6 + l8 * r2));
            float res11 = l11 * r15 + (l10 * r11 + (l9 * r7 + l8 * r3));
            float l12 = left[12];
            float l13 = left[13];
            float l14 = left[14];
            float l15 = left[15];
            float res12 = r12 * l15 + (r8 * l14 + (r4 * l13 + r0 * l12));
            float res13 = r13 * l15 + (r9 * l14 + (r5 * l13 + r1 * l12));
            float res14 = r14 * l15 + (r10 * l14 + (r6 * l13 + r2 * l12));
            float res15 = l15 * r15 + (r11 * l14 + (r7 * l13 + r3 * l12));
            left[0] = res0;
            left[1] = res1;
            left[2] = res2;
            left[3] = res3;
            left[4] = res4;
            left[5] = res5;
            left[6] = res6;
            left[7] = res7;
            left[8] = res8;
            left[9] = res9;
            left[10] = res10;
            left[11] = res11;
            left[12] = res12;
            left[13] = res13;
            left[14] = res14;
            left[15] = res15;
        }
    }

    public static final void translate(float[] matrix, float x, float y) {
        // Only indices 12 to 15 change: each becomes column 0 times x plus column 1 times y plus
        // column 3, with z fixed at 0. Example: on the identity, translate(m, 3, 4) gives m12 = 3,
        // m13 = 4, m14 = 0, m15 = 1.
        if (matrix.length < 16) {
            return;
        }
        float a0 = matrix[0] * x;
        float a1 = matrix[4] * y + a0;
        float a2 = matrix[8] * 0.0F + a1 + matrix[12];
        float b0 = matrix[1] * x;
        float b1 = matrix[5] * y + b0;
        float b2 = matrix[9] * 0.0F + b1 + matrix[13];
        float c0 = matrix[2] * x;
        float c1 = matrix[6] * y + c0;
        float c2 = matrix[10] * 0.0F + c1 + matrix[14];
        float d0 = matrix[3] * x;
        float d1 = matrix[7] * y + d0;
        float d2 = matrix[11] * 0.0F + d1 + matrix[15];
        matrix[12] = a2;
        matrix[13] = b2;
        matrix[14] = c2;
        matrix[15] = d2;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and any object that is not a Matrix4 are unequal; the arrays are compared through
        // Intrinsics.areEqual.
        if (!(other instanceof Matrix4)) return false;
        float[] otherElements = ((Matrix4) other).elements;
        return Intrinsics.areEqual(this.elements, otherElements);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the element values, so arrays with the same contents give the
        // same hash, and a null array gives 0.
        int result = Arrays.hashCode(elements);
        return result;
    }

    @Override
    public final String toString() {
        // Reads indices 0 to 15 directly, so an array shorter than 16 throws here even though the
        // static helpers allow one. The elements go out in storage order, four per row between '|'
        // marks.
        float v0 = elements[0];
        float v1 = elements[1];
        float v2 = elements[2];
        float v3 = elements[3];
        float v4 = elements[4];
        float v5 = elements[5];
        float v6 = elements[6];
        float v7 = elements[7];
        float v8 = elements[8];
        float v9 = elements[9];
        float v10 = elements[10];
        float v11 = elements[11];
        float v12 = elements[12];
        float v13 = elements[13];
        float v14 = elements[14];
        float v15 = elements[15];
        return StringExtensions.trimMargin("\n            |" + v0 + " " + v1 + " " + v2 + " " + v3 + "|\n            |" + v4 + " " + v5 + " " + v6 + " " + v7 + "|\n            |" + v8 + " " + v9 + " " + v10 + " " + v11 + "|\n            |" + v12 + " " + v13 + " " + v14 + " " + v15 + "|\n        ");
    }
}
