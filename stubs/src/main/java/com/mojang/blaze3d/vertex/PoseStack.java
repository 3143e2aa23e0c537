// Stand-in for Mojang's PoseStack: a stack of transforms, pushed, rotated and popped.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void m_85836_() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void m_85849_() {
        // Minecraft's pop has no such check and can empty the stack.
        if (poses.size() == 1) {
            throw new IllegalStateException("Pose stack popped below its base");
        }
        poses.pop();
    }

    public void m_252781_(Quaternionf rotation) {
        poses.peek().rotate(rotation);
    }

    /** How many poses stand above the base one. */
    public int depth() {
        return poses.size() - 1;
    }
}
