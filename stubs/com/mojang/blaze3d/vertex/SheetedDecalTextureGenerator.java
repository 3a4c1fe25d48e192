// Stand-in for Minecraft's SheetedDecalTextureGenerator: draws into the consumer it wraps.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SheetedDecalTextureGenerator extends VertexConsumer {
    /**
     * Keeps only the delegate's render type and ignores pose, normal and scale, which Minecraft
     * uses to work out the crumbling texture coordinates.
     */
    public SheetedDecalTextureGenerator(VertexConsumer delegate, Matrix4f pose, Matrix3f normal, float scale) { super(delegate.type); }
}
