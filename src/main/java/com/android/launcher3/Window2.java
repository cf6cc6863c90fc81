/*
 * Mutable holder of a minimum x and y and a step in each direction. The no-argument constructor
 * gives -1, -1 with steps of 1, and toString prints it as (minX, minY: stepX, stepY).
 */
package com.android.launcher3;

public class Window2 {

    public int minX;

    public int minY;

    public int stepX;

    public int stepY;

    public Window2() {
        this.minX = -1;
        this.minY = -1;
        this.stepX = 1;
        this.stepY = 1;
    }

    public Window2(int minX, int minY, int stepX, int stepY) {
        this.minX = minX;
        this.minY = minY;
        this.stepX = stepX;
        this.stepY = stepY;
    }

    @Override
    public String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("(").append(this.minX).append(", ").append(this.minY)
                .append(": ").append(this.stepX).append(", "), this.stepY, ")");
    }
}
