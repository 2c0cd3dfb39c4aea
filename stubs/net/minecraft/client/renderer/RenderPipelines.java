// Stand-in of Minecraft's RenderPipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
    public static final RenderPipeline ENERGY_SWIRL = new RenderPipeline("ENERGY_SWIRL");
    public static final RenderPipeline ENTITY_CUTOUT = new RenderPipeline("ENTITY_CUTOUT");
}
