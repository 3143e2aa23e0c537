// Stand-in for Minecraft 1.20.1's ModelPart: a baked model part (nothing is drawn here).
package net.minecraft.client.model.geom;

public class ModelPart {
}
