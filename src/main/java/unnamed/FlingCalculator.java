/*
 * Computes fling distance and duration from a velocity with a logarithmic deceleration model,
 * scaled by screen density and a friction factor.
 */
package unnamed;

public final class FlingCalculator {
    public final float friction;
    public final float physicalCoefficient;

    public FlingCalculator(float friction, Resolver transformResolver) {
        this.friction = friction;
        float density = transformResolver.getDensity();
        float decelerationRate = FlingPhysics.decelerationRate;
        // Product of the density and fixed constants, computed once; friction multiplies it on
        // every call.
        this.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
    }

    public final double computeDeceleration(float velocity) {
        float[] splinePositions = FlingSpline.positions;
        float scaledFriction = this.friction * this.physicalCoefficient;
        float factor = 0.35F;
        // Only the speed matters here, and a zero velocity with positive friction gives negative
        // infinity. Example: when 0.35 times the speed equals scaledFriction, the result is 0.
        return Math.log((double) (Math.abs(velocity) * factor) / scaledFriction);
    }

    public final FlingInfo computeFlingInfo(float velocity) {
        double decel = computeDeceleration(velocity);
        float rate = FlingPhysics.decelerationRate;
        double rateMinusOne = rate - (1.0D);
        float scaledFriction = this.friction * this.physicalCoefficient;
        // With decel 0 the distance equals scaledFriction and the duration below is 1000 ms; the
        // velocity keeps its sign in FlingInfo.
        float distance = (float)(scaledFriction * (Math.exp(rate / rateMinusOne * decel)));
        long duration = (long)(1000.0D * (Math.exp(decel / rateMinusOne)));
        return new FlingInfo(velocity, distance, duration);
    }
}
