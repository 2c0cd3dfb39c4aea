/*
 * Runs at the end of IrisPipelines' static initializer and maps the ENERGY_SWIRL render pipeline
 * to the custom charged-creeper ShaderKey.
 */
package merlin1809.irisextension.mixin.client;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import it.unimi.dsi.fastutil.Function;

import java.util.Map;

import merlin1809.irisextension.ShaderKeyExtension;

import net.irisshaders.iris.pipeline.IrisPipelines;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.irisshaders.iris.pipeline.programs.ShaderKey;
import net.minecraft.client.renderer.RenderPipelines;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(IrisPipelines.class)
public class PipelineMixin {
    /**
     * Shadowed so the injected code can reach the private static map.
     */
    @Shadow @Mutable
    private static Map<RenderPipeline, Function<IrisRenderingPipeline, ShaderKey>> coreShaderMap;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void replaceChargedCreeper(CallbackInfo ci) {
        // put replaces any earlier ENERGY_SWIRL entry. The function ignores its pipeline argument
        // and returns the same key every time, and it first touches ShaderKeyExtension when it is
        // called.
        coreShaderMap.put(
            RenderPipelines.ENERGY_SWIRL,
            pipeline -> ShaderKeyExtension.CHARGED_CREEPER
        );
    }
}
