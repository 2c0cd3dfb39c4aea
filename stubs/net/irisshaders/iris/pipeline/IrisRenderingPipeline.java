// Stand-in of Iris's IrisRenderingPipeline.
package net.irisshaders.iris.pipeline;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.irisshaders.iris.pipeline.programs.ShaderKey;
import net.irisshaders.iris.shaderpack.loading.ProgramId;

public class IrisRenderingPipeline {
    public final List<ProgramId> loadedPrograms;

    public IrisRenderingPipeline(Path shaderPack) {
        loadedPrograms = Stream.of(ProgramId.values()).filter(program -> Files.exists(shaderPack.resolve(program.getSourceName() + ".fsh"))).toList();
    }

    public ProgramId getProgram(ShaderKey key) {
        ProgramId program = key.getProgram();
        while (program != null && !loadedPrograms.contains(program)) {
            program = program.getFallback();
        }
        return program;
    }
}
