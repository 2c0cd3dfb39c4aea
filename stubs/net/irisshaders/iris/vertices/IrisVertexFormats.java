// Stand-in of Iris's IrisVertexFormats.
package net.irisshaders.iris.vertices;

public enum IrisVertexFormats {
    ENTITY
}
