// Stand-in for Minecraft's PoseStack: a stack of translations.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>(List.of(new double[3]));

    public void m_85836_() {
        stack.push(stack.peek().clone());
    }

    public void m_85837_(double x, double y, double z) {
        double[] top = stack.peek();
        top[0] += x;
        top[1] += y;
        top[2] += z;
    }

    public void m_85849_() {
        stack.pop();
    }

    /**
     * Not in Minecraft's PoseStack; returns the live top, uncopied.
     */
    public double[] translation() {
        return stack.peek();
    }
}
