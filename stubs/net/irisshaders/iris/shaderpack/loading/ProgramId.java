// Stand-in of Iris's ProgramId.
package net.irisshaders.iris.shaderpack.loading;

public enum ProgramId {
    Entities(ProgramGroup.Gbuffers, "entities", null);

    private final String sourceName;
    private final ProgramId fallback;

    ProgramId(ProgramGroup group, String name, ProgramId fallback) {
        this.sourceName = group.name().toLowerCase() + "_" + name;
        this.fallback = fallback;
    }

    public String getSourceName() {
        return sourceName;
    }

    public ProgramId getFallback() {
        return fallback;
    }
}
