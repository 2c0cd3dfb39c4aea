// Stand-in of Iris's ShaderKey.
package net.irisshaders.iris.pipeline.programs;

import java.util.List;

import net.irisshaders.iris.gl.blending.AlphaTests;
import net.irisshaders.iris.gl.state.FogMode;
import net.irisshaders.iris.shaderpack.loading.ProgramId;
import net.irisshaders.iris.vertices.IrisVertexFormats;

public enum ShaderKey {
    ENTITIES_CUTOUT;

    public enum LightingModel { FULLBRIGHT, DIFFUSE }

    private final ProgramId program = ProgramId.Entities;
    private final AlphaTests alphaTest = AlphaTests.ONE_TENTH_ALPHA;
    private final IrisVertexFormats vertexFormat = IrisVertexFormats.ENTITY;
    private final FogMode fogMode = FogMode.PER_VERTEX;
    private final LightingModel lightingModel = LightingModel.DIFFUSE;

    public ProgramId getProgram() {
        return program;
    }

    public String toString() {
        return name() + List.of(program, alphaTest, vertexFormat, fogMode, lightingModel);
    }
}
