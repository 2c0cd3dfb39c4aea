// Stand-in of Iris's ProgramGroup.
package net.irisshaders.iris.shaderpack.loading;

public enum ProgramGroup {
    Gbuffers
}
