// Stand-in of Minecraft's Main.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;

import net.irisshaders.iris.pipeline.IrisPipelines;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.minecraft.client.renderer.RenderPipelines;

public class Main {
    public static void main(String[] shaderPackFolders) {
        for (String folder : shaderPackFolders) {
            var pipeline = new IrisRenderingPipeline(Path.of(folder));
            System.out.println(folder + " loaded " + pipeline.loadedPrograms);
            for (var renderPipeline : List.of(RenderPipelines.ENERGY_SWIRL, RenderPipelines.ENTITY_CUTOUT)) {
                var key = IrisPipelines.getShaderKey(pipeline, renderPipeline);
                System.out.println(folder + " " + renderPipeline.name() + " -> " + key + " drawn by " + pipeline.getProgram(key).getSourceName());
            }
        }
    }
}
