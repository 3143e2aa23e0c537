// Stand-in for Enigmatic Legacy's Vector3: an immutable 3D vector.
package com.aizistral.enigmaticlegacy.objects;

import net.minecraft.world.phys.Vec3;

public class Vector3 {
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vec3 vec) {
        this(vec.f_82479_, vec.f_82480_, vec.f_82481_);
    }

    public Vector3 normalize() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length == 0 ? this : multiply(1 / length);
    }

    public Vector3 multiply(double factor) {
        return new Vector3(x * factor, y * factor, z * factor);
    }
}
