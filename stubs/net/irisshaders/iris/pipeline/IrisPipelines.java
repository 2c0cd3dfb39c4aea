// Stand-in of Iris's IrisPipelines.
package net.irisshaders.iris.pipeline;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import it.unimi.dsi.fastutil.Function;
import java.util.HashMap;
import java.util.Map;
import net.irisshaders.iris.pipeline.programs.ShaderKey;
import net.minecraft.client.renderer.RenderPipelines;

public class IrisPipelines {
    private static final Map<RenderPipeline, Function<IrisRenderingPipeline, ShaderKey>> coreShaderMap = new HashMap<>();

    static {
        coreShaderMap.put(RenderPipelines.ENERGY_SWIRL, pipeline -> ShaderKey.ENTITIES_CUTOUT);
        coreShaderMap.put(RenderPipelines.ENTITY_CUTOUT, pipeline -> ShaderKey.ENTITIES_CUTOUT);
    }

    public static ShaderKey getShaderKey(IrisRenderingPipeline pipeline, RenderPipeline renderPipeline) {
        return coreShaderMap.get(renderPipeline).apply(pipeline);
    }
}
